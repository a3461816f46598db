/*
 * A dialog that inflates its own layout and closes when its done button is pressed;
 * RateImprovementDialogFragment shows it after the answers are sent.
 */
package com.drasatro.drasatro.booking.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

/**
 * Thanks the user for saying what could have been better.
 */
public class RateImprovementConfirmationDialogFragment extends BaseDialogFragment {

    /**
     * The class name, used as the fragment tag when this dialog is shown.
     */
    public static final String TAG = RateImprovementConfirmationDialogFragment.class.getName();

    @NonNull
    public static RateImprovementConfirmationDialogFragment newInstance() {
        // Takes no arguments, so nothing has to survive recreation.
        return new RateImprovementConfirmationDialogFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRateImprovementConfirmationDialogFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The view the base class returns is discarded; the layout inflated below is the one
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_rate_improvement_confirmation, container, false);
        // Pressing done just dismisses; nothing is sent or recorded.
        view.findViewById(R.id.rate_improvement_confirmation_done_button).setOnClickListener(button -> dismiss());
        enableDismiss();
        return view;
    }
}
