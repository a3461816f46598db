/*
 * Loads the user's referral offer and nests a ReferralFragment to show it. The state lives in
 * mRequesting, mRequestCompleted and the loaded descriptor. onResume either shows an offer that is
 * already loaded or starts a request. A successful request stores the descriptor and marks the
 * load done, and updateDisplay then adds the child once. The done flag and the descriptor go into
 * the saved state, so a recreated fragment shows the offer without asking again, while a failed
 * request leaves the flag unset and the next resume retries.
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
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.FragmentReferralV2Binding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.referral.model.ReferralDescriptor;
import com.drasatro.drasatro.referral.model.ReferralResponse;

/**
 * The gift tab: loads the user's referral offer and shows it in a {@link ReferralFragment}. When the offer can't
 * be loaded, the error is shown and the tab asks again the next time it resumes.
 */
public class ReferralV2Fragment extends InjectedFragment {

    private static final String KEY_SOURCE            = "referral_source";
    private static final String KEY_REQUEST_COMPLETED = "request_completed";
    private static final String KEY_DESCRIPTOR        = "referral_descriptor";

    private FragmentReferralV2Binding mBinding;
    @Nullable
    private ReferralDescriptor        mReferralDescriptor;
    @Nullable
    private String                    mSource;
    /**
     * Set only by a successful answer, even one that holds no offer; it is saved and restored
     * together with the descriptor.
     */
    private boolean                   mRequestCompleted;
    /**
     * This flag is not saved, so a recreated fragment starts with no request in flight.
     */
    private boolean                   mRequesting;

    public static ReferralV2Fragment newInstance(@Nullable final String source) {
        final ReferralV2Fragment fragment = new ReferralV2Fragment();
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_SOURCE, source);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectReferralV2Fragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments may be missing, which leaves the source null.
        mSource = getArguments() == null ? null : getArguments().getString(KEY_SOURCE);
        // Restores the outcome of an earlier load, so onResume doesn't fetch again when that load
        // completed.
        if (savedInstanceState != null) {
            mRequestCompleted = savedInstanceState.getBoolean(KEY_REQUEST_COMPLETED);
            mReferralDescriptor = (ReferralDescriptor) savedInstanceState.getSerializable(KEY_DESCRIPTOR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentReferralV2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a failed request the flag is still false, so coming back to this tab asks again.
        if (mRequestCompleted) {
            updateDisplay();
        } else {
            fetchReferral();
        }
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_REQUEST_COMPLETED, mRequestCompleted);
        outState.putSerializable(KEY_DESCRIPTOR, mReferralDescriptor);
    }

    private void fetchReferral() {
        // A resume while an answer is still pending doesn't start a second request.
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        dataManager.requestPrepareReferrals(new DataManager.Callback<ReferralResponse>() {
            @Override
            public void onSuccess(final ReferralResponse response) {
                mRequesting = false;
                // A missing response still counts as completed; the descriptor is then null and
                // the child shows its unavailable text.
                mReferralDescriptor = response == null ? null : response.getReferralDescriptor();
                mRequestCompleted = true;
                // Skipped when the fragment was removed in the meantime; a later onResume shows
                // the stored offer.
                if (isAdded()) {
                    updateDisplay();
                }
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                mRequesting = false;
                // The toast appears only while the tab is on screen; nothing else changes, so the
                // next resume retries.
                if (isAdded() && isResumed()) {
                    showErrorToast(error);
                }
            }
        });
    }

    /**
     * Shows the offer once it is loaded (before the view exists, nothing happens).
     */
    private void updateDisplay() {
        // Waits for a view and a loaded offer. Once the child manager's state is saved a commit
        // would throw, so the display waits for the next resume.
        if (mBinding == null || !mRequestCompleted || getChildFragmentManager().isStateSaved()) {
            return;
        }
        // The tag lookup keeps a single child: a child restored after recreation, or one added at
        // an earlier resume, is left in place.
        if (getChildFragmentManager().findFragmentByTag(ReferralFragment.class.getName()) == null) {
            getChildFragmentManager().beginTransaction()
                                     .replace(R.id.referral_v2_main,
                                             ReferralFragment.newInstance(mReferralDescriptor, mSource),
                                             ReferralFragment.class.getName())
                                     .commit();
        }
    }
}
