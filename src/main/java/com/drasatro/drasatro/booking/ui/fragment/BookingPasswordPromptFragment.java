/*
 * Password page of finishing a booking. The entered password is checked with the input's own
 * validate. If it passes, the password goes to continueFinalize; if not, a too-short toast is
 * shown and the page stays open.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

/**
 * The last page of finishing a booking that made the user's account: a password, to sign in with later.
 */
public class BookingPasswordPromptFragment extends BookingFlowFragment {

    TextView              mHeaderText;
    Button                mNextButton;
    PasswordInputTextView mPasswordText;

    @NonNull
    public static BookingPasswordPromptFragment newInstance(@Nullable final Bundle args) {
        final BookingPasswordPromptFragment fragment = new BookingPasswordPromptFragment();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingPasswordPromptFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The view from the base class is cast to a ViewGroup and this page's layout is added
        // inside it, so binding and the toolbar setup below work on the combined tree.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_password_prompt, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_finalize_title), false);
        mHeaderText.setText(R.string.booking_password_header);
        mNextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    void onNextButtonClicked() {
        // A failed check returns before continueFinalize, so nothing is passed on.
        if (!mPasswordText.validate()) {
            showToast(getString(R.string.booking_password_too_short));
            return;
        }
        continueFinalize(mPasswordText.getPassword());
    }
}
