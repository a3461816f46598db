/*
 * A written-review step in the feedback flow: it shows the pro's image with the given stars, a
 * title naming the pro when known, and a text field. Next stays enabled while the trimmed text is
 * not empty. onSubmit copies the review into the parent feedback fragment's feedback, then calls
 * proceed. The view binding lives from onCreateView to onDestroyView.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.databinding.FragmentRatingFlowReviewBinding;

/**
 * A feedback step: a written review of the pro; Next takes it once there is text.
 */
public class RatingFlowReviewFragment extends RatingFlowFeedbackChildFragment
{
    /**
     * Null outside the view's lifetime.
     */
    private FragmentRatingFlowReviewBinding mBinding;

    @NonNull
    public static RatingFlowReviewFragment newInstance(@NonNull final Booking booking, final int rating)
    {
        final RatingFlowReviewFragment fragment = new RatingFlowReviewFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putInt(BundleKeys.PRO_RATING, rating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowReviewFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        mBinding = FragmentRatingFlowReviewBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments each time the view is created rather than kept in fields.
        final Booking booking = requireArguments().getParcelable(BundleKeys.BOOKING);
        final int rating = requireArguments().getInt(BundleKeys.PRO_RATING);
        mBinding.ratingFlowProfileImageAndRatingStars.bindBooking(booking, rating);
        // Uses the title without a name when the booking has no pro or the pro has no first name.
        final String proName = booking.getPro() == null ? null : booking.getPro().getFirstName();
        mBinding.ratingFlowSectionTitle.setText(proName == null ? getString(R.string.rating_flow_review_title_no_name)
                : getString(R.string.rating_flow_review_title, proName));
        mBinding.ratingFlowSectionHelperText.setText(R.string.rating_flow_review_helper);
        mBinding.ratingFlowReviewEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
                // Text made only of spaces counts as empty, e.g. "  " trims to nothing and keeps
                // Next disabled.
                setNextEnabled(!getReview().isEmpty());
            }
        });
        // Sets the starting state, since the watcher fires only on later edits.
        setNextEnabled(!getReview().isEmpty());
    }

    @NonNull
    private String getReview()
    {
        // A null text counts as no review, so callers can call isEmpty without a null check.
        return mBinding.ratingFlowReviewEditText.getText() == null ? ""
                : mBinding.ratingFlowReviewEditText.getText().toString().trim();
    }

    @Override
    void onBack()
    {
        // the text stays, for when the user comes back
    }

    @Override
    void onSubmit()
    {
        final String review = getReview();
        // Checked again at submit, so an empty review never reaches the feedback.
        if (review.isEmpty())
        {
            showToast(R.string.rate_review_empty);
            return;
        }
        // The review is stored only when the parent is a RatingFlowFeedbackFragment; proceed runs
        // either way.
        final Fragment parent = getParentFragment();
        if (parent instanceof RatingFlowFeedbackFragment)
        {
            ((RatingFlowFeedbackFragment) parent).getFeedback().setReview(review);
        }
        proceed();
    }

    @Override
    public void onDestroyView()
    {
        // Drops the binding so its views are not held after the view is destroyed.
        mBinding = null;
        super.onDestroyView();
    }
}
