/*
 * A feedback step for a pending rate change asked for by the pro. It shows the pro, their note,
 * the new amount, and two checkboxes, accept and decline, that act as a single choice.
 * onViewCreated first checks that the request belongs to the signed-in client; if not, it moves
 * the flow on without filling the view. Next is on only while one box is checked and no answer is
 * being sent. onSubmit sends the answer through DataManager and moves on only after success; on
 * error the step stays for another try.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.FragmentRatingFlowRateAdjustBinding;
import com.drasatro.drasatro.databinding.FragmentRatingFlowRateAdjustmentReviewBinding;
import com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest;

import javax.inject.Inject;

/**
 * A feedback step when the pro asked for a new rate: the pro's note and the new rate, accepted or declined;
 * Next sends the answer.
 */
public class RatingFlowRateAdjustmentFragment extends RatingFlowFeedbackChildFragment
{
    /**
     * The argument key under which newInstance stores the request and onViewCreated reads it back.
     */
    static final String ARG_RATE_ADJUSTMENT_REQUEST = "rate_adjustment_request";

    /**
     * Set by Dagger through RatingFlowRateAdjustmentFragment_MembersInjector.injectUserManager.
     */
    @Inject
    UserManager userManager;

    private FragmentRatingFlowRateAdjustBinding mBinding;
    private FragmentRatingFlowRateAdjustmentReviewBinding mReviewBinding;
    private RateAdjustmentRequest mRequest;
    /**
     * True while an answer is in flight. updateNext reads it, so Next stays off for the whole
     * send.
     */
    private boolean mSending;

    @NonNull
    public static RatingFlowRateAdjustmentFragment newInstance(@NonNull final Booking booking,
            @NonNull final RateAdjustmentRequest request)
    {
        final RatingFlowRateAdjustmentFragment fragment = new RatingFlowRateAdjustmentFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putSerializable(ARG_RATE_ADJUSTMENT_REQUEST, request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowRateAdjustmentFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        // The review layout is inflated straight into the outer layout's section container; with
        // attach true, it becomes part of the root returned here.
        mBinding = FragmentRatingFlowRateAdjustBinding.inflate(inflater, container, false);
        mReviewBinding = FragmentRatingFlowRateAdjustmentReviewBinding.inflate(inflater,
                mBinding.ratingFlowSectionContainer, true);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final Booking booking = requireArguments().getParcelable(BundleKeys.BOOKING);
        // Read before the client check, because isForCurrentUser compares against this request's
        // client id.
        mRequest = (RateAdjustmentRequest) requireArguments().getSerializable(ARG_RATE_ADJUSTMENT_REQUEST);
        // When the request belongs to another client, the step hands over to the next one. That
        // hand-off is posted so it runs after the transaction now attaching this step has ended,
        // because proceed starts another transaction on the same fragment manager.
        if (!isForCurrentUser())
        {
            // a request for another client has nothing to answer here (on once this step is in place)
            view.post(this::proceed);
            // Returns before any binding below, so a skipped step leaves its views unfilled.
            return;
        }
        if (booking.getPro() != null)
        {
            mBinding.ratingFlowMiniProProfile.setProvider(booking.getPro());
        }
        // With no pro on the booking, every text below uses the generic your_pro wording instead
        // of a first name.
        final String proName = booking.getPro() == null ? getString(R.string.your_pro)
                : booking.getPro().getFirstName();
        mBinding.ratingFlowTitle.setText(getString(R.string.rate_adjust_title, proName));
        mBinding.ratingFlowProviderNoteText.setText(mRequest.getProviderNote());
        final String amount = mRequest.getRateAdjustment().getDisplayAmount();
        mReviewBinding.rateAdjustPriceIncrease.setText(getString(R.string.rate_adjust_price_increase, amount));
        mReviewBinding.rateAdjustAcceptText.setText(R.string.rate_adjust_accept);
        mReviewBinding.rateAdjustAcceptSubText.setText(getString(R.string.rate_adjust_accept_sub_text, proName));
        mReviewBinding.rateAdjustRejectText.setText(R.string.rate_adjust_reject);
        mReviewBinding.rateAdjustRejectSubText.setText(getString(R.string.rate_adjust_reject_sub_text, proName));
        // Opens a plain message dialog; its OK button has no listener of its own and only closes
        // it.
        mReviewBinding.rateAdjustMoreInformationButton.setOnClickListener(button ->
                new AlertDialog.Builder(requireContext()).setMessage(R.string.rate_adjust_more_information)
                                                         .setPositiveButton(R.string.ok, null)
                                                         .show());
        // one answer: checking one box clears the other
        mReviewBinding.rateAdjustAcceptCheckBox.setOnCheckedChangeListener((box, checked) -> {
            if (checked)
            {
                mReviewBinding.rateAdjustRejectCheckBox.setChecked(false);
            }
            updateNext();
        });
        // Mirrors the accept box. Unchecking the other box fires that box's listener too, but with
        // checked false it only runs updateNext.
        mReviewBinding.rateAdjustRejectCheckBox.setOnCheckedChangeListener((box, checked) -> {
            if (checked)
            {
                mReviewBinding.rateAdjustAcceptCheckBox.setChecked(false);
            }
            updateNext();
        });
        // Sets Next for the starting state, where neither box is checked.
        updateNext();
    }

    private boolean isForCurrentUser()
    {
        // A missing current user counts as not the request's client. The client id is turned into
        // a string before comparing, so client 42 matches only a user id of "42".
        return userManager.getCurrentUser() != null
                && String.valueOf(mRequest.getClientId()).equals(userManager.getCurrentUser().getId());
    }

    private void updateNext()
    {
        // Example: during a send, Next stays off even with a box checked; once mSending clears,
        // one checked box turns it on.
        setNextEnabled(!mSending && (mReviewBinding.rateAdjustAcceptCheckBox.isChecked()
                || mReviewBinding.rateAdjustRejectCheckBox.isChecked()));
    }

    @Override
    void onBack()
    {
    }

    @Override
    void onSubmit()
    {
        // Since each box clears the other, at most one is checked, and this flag alone gives the
        // answer.
        final boolean accepted = mReviewBinding.rateAdjustAcceptCheckBox.isChecked();
        if (!accepted && !mReviewBinding.rateAdjustRejectCheckBox.isChecked())
        {
            showToast(R.string.rate_adjust_choose);
            return;
        }
        // Set before the call, so a checkbox change during the send still leaves Next off through
        // updateNext.
        mSending = true;
        setNextEnabledAndLoading(false, true);
        dataManager.respondToRateAdjustmentRequest(mRequest.getId(), accepted,
                new DataManager.Callback<RateAdjustmentRequest>()
                {
                    @Override
                    public void onSuccess(final RateAdjustmentRequest response)
                    {
                        mSending = false;
                        setNextEnabledAndLoading(true, false);
                        // The flow moves on only after the server has taken the answer.
                        proceed();
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error)
                    {
                        mSending = false;
                        setNextEnabledAndLoading(true, false);
                        // The error toast is shown only while the fragment is still attached to an
                        // activity.
                        if (getActivity() != null)
                        {
                            showErrorToast(error);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView()
    {
        // Drops both bindings so they do not hold the view after it is destroyed.
        mBinding = null;
        mReviewBinding = null;
        super.onDestroyView();
    }
}
