/*
 * Collects a written review after a rating and sends it for the booking through the data manager.
 * The booking id and pro name are read from the arguments in onCreateView. submit checks the text
 * and puts the dialog into a busy state through setSubmitting. Its callback ends the busy state:
 * on success it shows a thank-you and closes, and on failure it shows the error and stays open.
 * The mSubmitting flag, shared by submit and setSubmitting, keeps a second tap from sending the
 * review twice.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.rating.RatingFeedbackRequest;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.DialogRateServiceConfirmBinding;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

/**
 * Thanks the user for a good rating and asks for a review of the pro.
 */
public class RateServiceConfirmDialogFragment extends BaseDialogFragment {

    public static final String TAG = RateServiceConfirmDialogFragment.class.getName();

    static final String ARG_BOOKING_ID = "booking_id";
    static final String ARG_PRO_NAME = "pro_name";
    static final String ARG_RATING = "rating";

    private DialogRateServiceConfirmBinding mBinding;
    private String mBookingId;
    /**
     * True from the moment a review is sent until its callback runs; submit ignores taps while it
     * is set.
     */
    private boolean mSubmitting;

    @NonNull
    public static RateServiceConfirmDialogFragment newInstance(@NonNull final String bookingId,
            @Nullable final String proName, final int rating) {
        final RateServiceConfirmDialogFragment fragment = new RateServiceConfirmDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        args.putString(ARG_PRO_NAME, proName);
        args.putInt(ARG_RATING, rating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRateServiceConfirmDialogFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DialogRateServiceConfirmBinding.inflate(inflater, container, false);
        mBookingId = requireArguments().getString(ARG_BOOKING_ID);
        final String proName = requireArguments().getString(ARG_PRO_NAME);
        mBinding.titleText.setText(R.string.rate_confirm_title);
        mBinding.messageText.setText(proName == null ? getString(R.string.rate_confirm_message_no_name)
                : getString(R.string.rate_confirm_message, proName));
        mBinding.submitProgress.setVisibility(View.GONE);
        mBinding.submitButton.setOnClickListener(button -> submit());
        mBinding.skipButton.setOnClickListener(button -> dismiss());
        enableDismiss();
        return mBinding.getRoot();
    }

    private void submit() {
        if (mSubmitting) {
            return;
        }
        // A null Editable is treated as empty text, so it falls into the empty-review check below.
        final String review = mBinding.feedbackText.getText() == null ? ""
                : mBinding.feedbackText.getText().toString();
        // Text of only spaces counts as empty: "   " trims to "", so the user is asked to write
        // something and no request is sent.
        if (review.trim().isEmpty()) {
            showMessageRes(R.string.rate_review_empty);
            return;
        }
        final RatingFeedbackRequest request = new RatingFeedbackRequest();
        request.setReview(review);
        // The busy state is set before the call, so the buttons are already disabled when the
        // request goes out.
        setSubmitting(true);
        dataManager.submitRatingFeedback(mBookingId, request, new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void response) {
                // The dialog may have been closed while the request was in flight; without this
                // check setSubmitting would reach a binding that onDestroyView already cleared.
                if (!isAdded()) {
                    return;
                }
                setSubmitting(false);
                showMessageRes(R.string.rate_feedback_thanks);
                // The state-loss variant is used because the callback can arrive after the host
                // has saved its state, when a plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (!isAdded()) {
                    return;
                }
                setSubmitting(false);
                // Falls back to the generic error text when the error carries no message.
                showMessage(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.default_error_string));
            }
        });
    }

    private void setSubmitting(final boolean submitting) {
        mSubmitting = submitting;
        // Skip is disabled along with submit, so the skip button can't close the dialog in the
        // middle of a send.
        mBinding.submitProgress.setVisibility(submitting ? View.VISIBLE : View.GONE);
        mBinding.submitButton.setEnabled(!submitting);
        mBinding.skipButton.setEnabled(!submitting);
    }

    @Override
    public void onDestroyView() {
        // Cleared so the views can be freed; both callbacks check isAdded before they touch it.
        mBinding = null;
        super.onDestroyView();
    }
}
