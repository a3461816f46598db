package com.norrino.library.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.norrino.library.R;

/**
 * Progress dialog that extends the new fragment system. However,
 * progress dialogs are only a barebones implementation and can not have as much customization as
 * full blown dialog fragments.
 */
@Instrumented
public class ProgressDialogSupport extends DialogFragment implements TraceFieldInterface {

    /**
     * Trace field set through TraceFieldInterface by the New Relic instrumentation.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Generates a new instance of the progress dialog.
     *
     * @param messageID The message ID to be displayed.
     * @return The progress dialog.
     */
    public static ProgressDialogSupport newInstanceWithMessage(int messageID) {
        ProgressDialogSupport instance = new ProgressDialogSupport();

        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_ID", messageID);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // Expects arguments set by newInstanceWithMessage. A missing key falls back to R.string.G.
        dialog.setMessage(getString(getArguments().getInt("MESSAGE_ID", R.string.G)));
        dialog.setIndeterminate(true);
        // Back and outside touches do not dismiss it, so the caller must dismiss the fragment.
        dialog.setCancelable(false);
        return dialog;
    }

}
