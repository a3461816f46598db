/*
 * Shows a friend's invite and lets the new user choose how to sign up with it. The invite comes in
 * through the arguments. The view fills a title, which names the sender when the invite has one,
 * and a subtitle, both with the formatted coupon. Choosing email sign-up pushes the email form
 * into the parent fragment's child container, and the login button opens the login screen.
 */
package com.drasatro.drasatro.referral.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.databinding.FragmentRedemptionSignUpBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.referral.model.RedemptionDetails;

/**
 * The invite's offer (who sent it, the coupon it gives) with the ways to sign up with it; a user with an account
 * logs in instead.
 */
public class RedemptionSignUpFragment extends InjectedFragment {

    private static final String KEY_REDEMPTION_DETAILS = "redemption_details";

    private FragmentRedemptionSignUpBinding mBinding;
    private RedemptionDetails               mRedemptionDetails;

    /**
     * Build the fragment only through this method: onCreate reads the invite with
     * requireArguments, which throws when no arguments were set.
     */
    public static RedemptionSignUpFragment newInstance(@NonNull final RedemptionDetails details) {
        final RedemptionSignUpFragment fragment = new RedemptionSignUpFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_REDEMPTION_DETAILS, details);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectRedemptionSignUpFragment(this);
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
        mBinding = FragmentRedemptionSignUpBinding.inflate(inflater, container, false);
        // Formatted once and used in both texts: 1500 cents shows as "$15" and 1250 as "$12.50",
        // with "$" used when the invite has no currency symbol.
        final String amount = mRedemptionDetails.getFormattedReceiverCouponAmount();
        // A null sender name picks the format string that has no sender, so the word "null" never
        // appears in the title.
        mBinding.title.setText(mRedemptionDetails.getSenderFirstName() == null
                ? getString(R.string.redemption_title_formatted, amount)
                : getString(R.string.redemption_title_with_sender_formatted,
                        mRedemptionDetails.getSenderFirstName(), amount));
        mBinding.subtitle.setText(getString(R.string.redemption_subtitle_formatted, amount));
        mBinding.emailRegisterButton.setText(R.string.redemption_sign_up_with_email);
        mBinding.emailRegisterButton.setOnClickListener(view -> showEmailSignUp());
        // signing up through Facebook is not offered with an invite
        mBinding.facebookRegisterButton.setVisibility(View.GONE);
        // No email is passed here, unlike the email form's login button, because nothing has been
        // typed yet.
        mBinding.loginButton.setOnClickListener(
                view -> startActivity(LoginActivity.newIntent(requireContext(), null)));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    private void showEmailSignUp() {
        // requireParentFragment throws unless this fragment is nested in another. The form
        // replaces this one in the parent's child container and goes on the back stack, so the
        // form's back button returns here.
        requireParentFragment().getChildFragmentManager()
                               .beginTransaction()
                               .replace(R.id.child_fragment_container,
                                       RedemptionEmailSignUpFragment.newInstance(mRedemptionDetails))
                               .addToBackStack(null)
                               .commit();
    }
}
