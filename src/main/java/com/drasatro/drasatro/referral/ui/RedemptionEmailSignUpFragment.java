/*
 * Collects an email and a password and creates an account tied to the invite's guid. newInstance
 * stores the invite in the arguments, onCreate reads it back, and onCreateView wires the buttons.
 * Sign-up validates both fields, shows a spinner and asks the data manager to create the user.
 * When the answer is a user with an auth token, the user is stored as current and the app restarts
 * at home in a fresh task. On failure, or on a user without a token, the error goes to the
 * field-aware error handler.
 */
package com.drasatro.drasatro.referral.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.databinding.FragmentRedemptionEmailSignUpBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.InputTextField;
import com.drasatro.drasatro.referral.model.RedemptionDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs a new user up with an email and a password, with the invite's coupon: the new user is signed in and goes
 * home.
 */
public class RedemptionEmailSignUpFragment extends InjectedFragment {

    private static final String KEY_REDEMPTION_DETAILS = "redemption_details";

    private FragmentRedemptionEmailSignUpBinding mBinding;
    private RedemptionDetails                    mRedemptionDetails;

    /**
     * Build the fragment only through this method: onCreate uses requireArguments, which throws
     * when no arguments were set.
     */
    public static RedemptionEmailSignUpFragment newInstance(@NonNull final RedemptionDetails details) {
        final RedemptionEmailSignUpFragment fragment = new RedemptionEmailSignUpFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_REDEMPTION_DETAILS, details);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectRedemptionEmailSignUpFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRedemptionDetails = (RedemptionDetails) requireArguments().getSerializable(KEY_REDEMPTION_DETAILS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentRedemptionEmailSignUpBinding.inflate(inflater, container, false);
        mBinding.navText.setText(R.string.redemption_sign_up_with_email);
        mBinding.signUpButton.setText(R.string.sign_up);
        // The parent manager is the child manager that RedemptionSignUpFragment pushed this form
        // onto with addToBackStack, so popping returns to the offer screen.
        mBinding.backButton.setOnClickListener(view -> getParentFragmentManager().popBackStack());
        // Passes the typed email to the login screen, so a user who already has an account need
        // not type it again.
        mBinding.loginButton.setOnClickListener(
                view -> startActivity(LoginActivity.newIntent(requireContext(), mBinding.email.getEmail())));
        mBinding.signUpButton.setOnClickListener(view -> signUp());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding once the view is gone; the error callback checks it before touching
        // any field.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Signs up when the email and the password are valid (each field shows its own mistake).
     */
    void signUp() {
        // Both validations run before either result is tested. A bad email therefore doesn't stop
        // the password field from showing its own mistake, as a short-circuiting && inside the if
        // would.
        final boolean emailValid = mBinding.email.validate();
        final boolean passwordValid = mBinding.password.validate();
        if (!emailValid || !passwordValid) {
            showToast(R.string.redemption_fix_fields);
            return;
        }
        showProgressSpinner(true);
        // The email is trimmed of surrounding spaces; the password is sent as typed.
        dataManager.createUserWithRedemption(mRedemptionDetails.getGuid(), mBinding.email.getEmail().trim(),
                mBinding.password.getPassword(), new DataManager.Callback<User>() {
                    @Override
                    public void onSuccess(final User user) {
                        removeProgressSpinner();
                        // A user without an auth token can't be signed in, so this case goes
                        // through this callback's own onError like a server error.
                        if (user == null || user.getAuthToken() == null || user.getAuthToken().isEmpty()) {
                            onError(new DataManager.DataManagerError(DataManager.Type.SERVER));
                            return;
                        }
                        // The user is set as current before the isAdded check, so the account is
                        // signed in even if the fragment left the screen in the meantime.
                        userManager.setCurrentUser(user);
                        if (!isAdded()) {
                            return;
                        }
                        final Intent home = BottomNavActivity.newIntent(requireContext(), null);
                        // NEW_TASK together with CLEAR_TASK removes every activity already in the
                        // task, so pressing back at home doesn't return to the redemption screens.
                        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(home);
                        requireActivity().finish();
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // The answer can arrive after the view was destroyed; without this check
                        // the binding would be null.
                        if (isAdded() && mBinding != null) {
                            // Pairs the names "email" and "password" with their inputs and gives
                            // the map to the error handler along with the error.
                            final Map<String, InputTextField> fields = new HashMap<>();
                            fields.put("email", mBinding.email);
                            fields.put("password", mBinding.password);
                            dataManagerErrorHandler.showErrorWithFields(requireContext(), error, fields);
                        }
                    }
                });
    }
}
