/*
 * Shows the redesigned log-in form and hands its actions to the hosting LoginActivity or to the
 * data manager. A log-in click validates both fields, disables the buttons, blocks the UI, then
 * calls LoginActivity.signIn. On success the activity's onLoginSuccess decides where to go. On
 * error the buttons are enabled again, fields the server named as invalid are highlighted, and a
 * toast shows. Forgot password requests a reset for the typed email; the login-link button opens
 * LoginLinkRequestActivity with that email, and the Facebook button only shows a toast.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.model.response.MessageResponse;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity;
import com.drasatro.drasatro.databinding.FragmentLoginNewDesignBinding;

/**
 * Log in with email and password: the redesigned screen (LoginActivity shows it when the configuration says so),
 * with the same choices as LoginFragment: forgot password, a login link by email, and Facebook's sign-in service
 * (not offered by this build).
 */
public final class LoginFragmentReDesign extends BookingFlowFragment {

    /**
     * Argument key for the email to pre-fill; its value may be null.
     */
    static final String EXTRA_EMAIL = "email";

    /**
     * Set in onCreateView and cleared in onDestroyView. Every handler that reads it assumes the
     * view is alive.
     */
    private FragmentLoginNewDesignBinding mBinding;

    @NonNull
    public static LoginFragmentReDesign newInstance(@Nullable final String email) {
        // The email travels in the arguments bundle, so it is still there when the system
        // recreates the fragment.
        final LoginFragmentReDesign fragment = new LoginFragmentReDesign();
        final Bundle args = new Bundle();
        args.putString(EXTRA_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectLoginFragmentReDesign(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentLoginNewDesignBinding.inflate(inflater, container, false);
        setupToolbar(mBinding.getRoot().findViewById(R.id.toolbar), getString(R.string.login_log_in));
        final String email = requireArguments().getString(EXTRA_EMAIL);
        if (!TextUtils.isEmpty(email)) {
            mBinding.emailText.setText(email);
            mBinding.welcomeText.setText(R.string.login_welcome_back);
        }
        mBinding.loginButton.setOnClickListener(view -> loginClicked());
        mBinding.forgotButton.setOnClickListener(view -> forgotClicked());
        // email() is read when the button is clicked, not when it is set up, so any edits made to
        // the field since then are used.
        mBinding.loginLinkRequestButton.setOnClickListener(view -> startActivity(
                LoginLinkRequestActivity.newIntent(requireContext(), email())));
        mBinding.facebookLoginButton.setOnClickListener(view -> showToast(R.string.login_facebook_unavailable));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    void loginClicked() {
        // Each field is validated into its own variable before the results are combined, so both
        // fields show their error state. A short-circuiting && in one expression would skip the
        // password check whenever the email fails.
        final boolean emailValid = mBinding.emailText.validate();
        final boolean passwordValid = mBinding.passwordText.validate();
        if (!emailValid || !passwordValid) {
            showToast(R.string.login_enter_email_and_password);
            return;
        }
        // The buttons stay disabled until the callback answers, so a second tap cannot send a
        // second sign-in.
        hideKeyboard();
        setInputsEnabled(false);
        showUiBlockers();
        ((LoginActivity) requireActivity()).signIn(email(), String.valueOf(mBinding.passwordText.getText()),
                new FragmentSafeCallback<User>(this) {
                    @Override
                    public void onCallbackSuccess(final User user) {
                        // On success only the blockers are removed; the buttons stay disabled
                        // while onLoginSuccess finishes the activity.
                        removeUiBlockers();
                        ((LoginActivity) requireActivity()).onLoginSuccess();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        setInputsEnabled(true);
                        // Only the keys "email" and "password" among the error's invalid inputs
                        // mark a field; any other key is ignored.
                        highlightInvalidInputs(error);
                        showErrorToast(error);
                    }
                });
    }

    /**
     * Forgot password: a reset link to the email entered (which has to be a valid one).
     */
    void forgotClicked() {
        // A reset needs only a valid email; the password field is not checked.
        if (!mBinding.emailText.validate()) {
            showToast(R.string.login_enter_email_to_reset);
            return;
        }
        showUiBlockers();
        dataManager.requestPasswordReset(email(), new FragmentSafeCallback<MessageResponse>(this) {
            @Override
            public void onCallbackSuccess(final MessageResponse response) {
                removeUiBlockers();
                // The server's own message is shown, so the wording of the outcome comes from the
                // response.
                showToast(response.getMessage());
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    @NonNull
    private String email() {
        // Trimmed so that spaces around the address do not reach the request; signIn trims the
        // email again.
        return String.valueOf(mBinding.emailText.getText()).trim();
    }

    private void highlightInvalidInputs(@Nullable final DataManager.DataManagerError error) {
        if (error == null || error.getInvalidInputs() == null) {
            return;
        }
        for (final String input : error.getInvalidInputs()) {
            if ("email".equals(input)) {
                mBinding.emailText.highlightError();
            } else if ("password".equals(input)) {
                mBinding.passwordText.highlightError();
            }
        }
    }

    /**
     * Only the three action buttons are toggled; the text fields stay editable, and the Facebook
     * button is never disabled.
     */
    private void setInputsEnabled(final boolean enabled) {
        mBinding.loginButton.setEnabled(enabled);
        mBinding.forgotButton.setEnabled(enabled);
        mBinding.loginLinkRequestButton.setEnabled(enabled);
    }

    private void hideKeyboard() {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the keyboard is left as it is.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
