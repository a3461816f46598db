/*
 * Base dialog fragment that adds an injected DataManager, a dismissal flag and centered toast
 * helpers. onCreateView makes the window background transparent and then applies canDismiss to
 * back-press cancel, outside-touch cancel and a key listener. Subclasses start with a dialog that
 * cannot be dismissed and call enableDismiss to relax it at runtime. Error events are recorded to
 * Crashlytics and then shown as a short toast whose text depends on the error type.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.HandyEvent;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends InjectedDialogFragment
{
    @Inject
    public DataManager dataManager;

    /**
     * Starts false, so a new dialog ignores back presses and outside touches until enableDismiss
     * sets it.
     */
    public boolean canDismiss;

    /**
     * Uses getDialog(), so it only works once the dialog exists, which is why it first runs from
     * onCreateView rather than earlier.
     */
    private void applyCancelable() {
        getDialog().setCancelable(canDismiss);
        getDialog().setCanceledOnTouchOutside(canDismiss);
        // The listener reads canDismiss when a key arrives, so reinstalling it here only keeps it
        // in place; the flag value is what matters.
        installKeyListener();
    }

    protected void enableDismiss() {
        canDismiss = true;
        applyCancelable();
    }

    protected void showReceiveErrorEvent(HandyEvent.ReceiveErrorEvent event) {
        // The recorded message is the event's class name, a colon and the error message, so the
        // Crashlytics report names the event type.
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException(event
                .getClass()
                .getName() + ":" + event.error.getMessage()));

        // Only NETWORK errors get the connectivity message; every other type, including other
        // DataManager types, gets the generic string.
        if (event.error.getType() == DataManager.Type.NETWORK) {
            showMessageRes(R.string.error_fetching_connectivity_issue);
        }
        else {
            showMessageRes(R.string.default_error_string);
        }
    }

    protected void showToast(final String text, final int length) {
        // Needs the fragment to be attached, because getActivity() returns null once it is
        // detached and this call would then throw.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), text, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
        return dialog;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The window can be null, so the transparent background is applied only when one exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        applyCancelable();

        return view;
    }

    protected void installKeyListener() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(
                    final DialogInterface dialog,
                    final int keyCode,
                    final KeyEvent event
            ) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key, so back cancels the dialog only while
                    // canDismiss is true; other keys fall through.
                    return !canDismiss;
                }
                return false;
            }
        });
    }

    protected void showMessageRes(final int resId) {
        showMessage(getString(resId));
    }

    protected void showMessageResWithDuration(final int resid, final int duration) {
        showToast(getString(resid), duration);
    }

    protected void showMessage(final String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }
}
