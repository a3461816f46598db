/*
 * Opens a friend's invite for someone who is not yet signed in. onCreate reads the invite's guid
 * from the arguments. Once the view exists, a signed-in user is sent home and a missing guid
 * closes the screen. Otherwise the invite details are fetched and handed to a sign-up fragment
 * placed in the child container. A failed fetch shows the error and closes the screen.
 */
package com.drasatro.drasatro.referral.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.FragmentRedemptionBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.referral.model.RedemptionDetails;

/**
 * A friend's invite: loads who sent it and the coupon it gives, then offers signing up with it
 * ({@link RedemptionSignUpFragment}). An invite is for new users: a signed-in user goes home.
 */
public class RedemptionFragment extends InjectedFragment {

    private static final String KEY_REFERRAL_GUID = "referral_guid";

    private FragmentRedemptionBinding mBinding;
    @Nullable
    private String                    mReferralGuid;

    /**
     * The guid may be null here; onViewCreated treats a null or empty guid as a bad invite.
     */
    public static RedemptionFragment newInstance(@Nullable final String referralGuid) {
        final RedemptionFragment fragment = new RedemptionFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_REFERRAL_GUID, referralGuid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectRedemptionFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // sets.
        mReferralGuid = requireArguments().getString(KEY_REFERRAL_GUID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentRedemptionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation, if the sign-up fragment was already restored into the container,
        // nothing is loaded again. Without this check the invite would be fetched and the child
        // replaced a second time.
        if (savedInstanceState != null
                && getChildFragmentManager().findFragmentById(R.id.child_fragment_container) != null) {
            return;
        }
        // The signed-in check runs before the guid check, so a signed-in user goes home even with
        // a bad guid.
        if (userManager.isUserLoggedIn()) {
            showToast(R.string.redemption_already_signed_in);
            goHome();
            return;
        }
        if (TextUtils.isEmpty(mReferralGuid)) {
            showToast(R.string.redemption_invalid_invite);
            requireActivity().finish();
            return;
        }
        loadInvite();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the call to super. The success callback tests it to learn that the view
        // is gone.
        mBinding = null;
        super.onDestroyView();
    }

    private void loadInvite() {
        showProgressSpinner(true);
        dataManager.getRedemptionDetails(mReferralGuid, new DataManager.Callback<RedemptionDetails>() {
            @Override
            public void onSuccess(final RedemptionDetails details) {
                // The spinner is removed before the view checks, so it never stays up even when
                // the answer is dropped.
                removeProgressSpinner();
                if (mBinding == null || !isAdded()) {
                    return;
                }
                // commitAllowingStateLoss places the child even if the answer arrives after state
                // was saved, when a plain commit would throw.
                getChildFragmentManager().beginTransaction()
                                         .replace(R.id.child_fragment_container,
                                                 RedemptionSignUpFragment.newInstance(details))
                                         .commitAllowingStateLoss();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                removeProgressSpinner();
                // A detached fragment has no activity to show a toast in or to finish, so the
                // error is dropped.
                if (!isAdded()) {
                    return;
                }
                showErrorToast(error);
                requireActivity().finish();
            }
        });
    }

    private void goHome() {
        final Intent home = BottomNavActivity.newIntent(requireContext(), null);
        // NEW_TASK combined with CLEAR_TASK starts home in a fresh task, so pressing back does not
        // return to the invite.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        requireActivity().finish();
    }
}
