/*
 * Runs the feedback steps that follow the star rating as a queue of child fragments, shown one at
 * a time in a single container under a shared Next and Skip bar. onViewCreated builds the queue
 * from the prerate info and the rating. proceed then moves an index forward and swaps in each
 * step; after the last step, submitFeedback sends the RatingFeedbackRequest that the steps fill
 * through getFeedback. Next hands the click to the current step's onSubmit, and the shown steps
 * call proceed once their answer is taken; Skip calls proceed directly. While a send is running,
 * mSubmitting blocks Next, Skip and Back.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;
import com.drasatro.drasatro.booking.rating.RatingFeedbackRequest;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The feedback steps after the stars, one child at a time under a shared Next / Skip bar: a pending change of the
 * pro's rate ({@link RatingFlowRateAdjustmentFragment}), what could have been better after a poor rating
 * ({@link RatingFlowImprovementFragment}), a review ({@link RatingFlowReviewFragment}) and, after five stars,
 * sharing the pro ({@link RatingFlowShareProFragment}). The improvement reasons and the review go to the backend
 * together once the steps are done.
 */
public class RatingFlowFeedbackFragment extends InjectedFragment
{
    /** Below this rating the user is asked what could have been better. */
    public static final int IMPROVEMENT_BELOW_RATING = 4;

    @BindView(R.id.rating_flow_next_button)
    Button mNextButton;
    @BindView(R.id.rating_flow_skip_button)
    TextView mSkipCta;
    @BindView(R.id.rating_flow_progress_spinner)
    ProgressBar mProgressBar;

    private Booking mBooking;
    private PrerateProInfo mPrerateProInfo;
    private int mRating;
    /**
     * Shared with every step through getFeedback and never replaced, so answers already stored
     * stay when the user moves back and forth or the view is rebuilt.
     */
    private final RatingFeedbackRequest mFeedback = new RatingFeedbackRequest();
    private final List<RatingFlowFeedbackChildFragment> mSteps = new ArrayList<>();
    /**
     * Index into mSteps of the step on screen. It is -1 before the first step and equals
     * mSteps.size() once the queue is used up, and in both cases getCurrentStep returns null.
     */
    private int mStep = -1;
    /**
     * True from the start of a send until its callback runs.
     */
    private boolean mSubmitting;
    private Unbinder mUnbinder;

    /**
     * The booking, prerate info and rating go into the arguments, not fields, so a fragment
     * recreated by the system gets the same inputs back in onCreateView.
     */
    @NonNull
    public static RatingFlowFeedbackFragment newInstance(@NonNull final Booking booking,
            @NonNull final PrerateProInfo prerateProInfo, final int rating)
    {
        final RatingFlowFeedbackFragment fragment = new RatingFlowFeedbackFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putSerializable(BundleKeys.PRERATE_PRO_INFO, prerateProInfo);
        args.putInt(BundleKeys.PRO_RATING, rating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowFeedbackFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_rating_flow_feedback, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Read here, before onViewCreated builds the step queue from these values.
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        mPrerateProInfo = (PrerateProInfo) requireArguments().getSerializable(BundleKeys.PRERATE_PRO_INFO);
        mRating = requireArguments().getInt(BundleKeys.PRO_RATING);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mProgressBar.setVisibility(View.GONE);
        // Cleared so that a rebuilt view does not append a second copy of every step.
        mSteps.clear();
        // The rate-change step, when queued, always comes first.
        if (mPrerateProInfo.getRateAdjustmentRequest() != null)
        {
            mSteps.add(RatingFlowRateAdjustmentFragment.newInstance(mBooking,
                    mPrerateProInfo.getRateAdjustmentRequest()));
        }
        // The comparison is strict. For example, a rating of 3 with two reasons queues the
        // improvement step, but a rating of 4 never does; the reasons are copied into an ArrayList
        // so they can go into the step's arguments.
        if (mRating < IMPROVEMENT_BELOW_RATING && !mPrerateProInfo.getImprovementReasons().isEmpty())
        {
            mSteps.add(RatingFlowImprovementFragment.newInstance(mBooking, mRating,
                    new ArrayList<>(mPrerateProInfo.getImprovementReasons())));
        }
        // The review step is always queued, so the queue is never empty.
        mSteps.add(RatingFlowReviewFragment.newInstance(mBooking, mRating));
        // The share step is queued only for a full five-star rating, and it is always last.
        if (mRating == RatingFlowFiveStarsView.MAX_RATING)
        {
            mSteps.add(RatingFlowShareProFragment.newInstance(mBooking, mRating));
        }
        // Reset so that the first proceed lands on index 0 and shows the first step.
        mStep = -1;
        proceed();
    }

    /** The feedback gathered so far, which the steps fill in. */
    @NonNull
    RatingFeedbackRequest getFeedback()
    {
        return mFeedback;
    }

    /** The step shown now. */
    @Nullable
    RatingFlowFeedbackChildFragment getCurrentStep()
    {
        return mStep >= 0 && mStep < mSteps.size() ? mSteps.get(mStep) : null;
    }

    @OnClick(R.id.rating_flow_next_button)
    void onNextClicked()
    {
        final RatingFlowFeedbackChildFragment step = getCurrentStep();
        // Ignored while a send is running, and also once the index is past the last step.
        if (step != null && !mSubmitting)
        {
            step.onSubmit();
        }
    }

    @OnClick(R.id.rating_flow_skip_button)
    void onSkipClicked()
    {
        if (!mSubmitting)
        {
            proceed();
        }
    }

    /** Goes on to the next step, or after the last one sends the feedback. */
    void proceed()
    {
        // Example: with three steps, index 2 moves to 3, which equals the size, so the feedback is
        // sent instead of showing another step.
        mStep++;
        if (mStep < mSteps.size())
        {
            switchToFragment(mSteps.get(mStep));
        }
        else
        {
            submitFeedback();
        }
    }

    void switchToFragment(@NonNull final RatingFlowFeedbackChildFragment fragment)
    {
        // Next is turned off before each step appears; turning it back on is left to the step.
        mNextButton.setEnabled(false);
        // commitNow runs the swap before this method returns. The allowing-state-loss form does
        // not throw if the activity state has already been saved.
        getChildFragmentManager().beginTransaction()
                                 .replace(R.id.rating_flow_feedback_content, fragment)
                                 .commitNowAllowingStateLoss();
    }

    /**
     * Back from the current step to the one before.
     *
     * @return whether the back press was used
     */
    boolean onBackPressed()
    {
        final RatingFlowFeedbackChildFragment step = getCurrentStep();
        // Returns false, leaving the press to the caller, when no step is shown, on the first
        // step, or during a send.
        if (step == null || mStep == 0 || mSubmitting)
        {
            return false;
        }
        // The leaving step gets a chance to handle its answer before the previous step replaces
        // it.
        step.onBack();
        mStep--;
        switchToFragment(mSteps.get(mStep));
        return true;
    }

    private void submitFeedback()
    {
        // If the request reports itself empty, no call is made and the flow ends at once.
        if (mFeedback.isEmpty())
        {
            finish();
            return;
        }
        // From here until a callback runs, Next, Skip and Back do nothing.
        mSubmitting = true;
        mNextButton.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
        dataManager.submitRatingFeedback(mBooking.getId(), mFeedback, new DataManager.Callback<Void>()
        {
            @Override
            public void onSuccess(final Void response)
            {
                mSubmitting = false;
                finish();
            }

            @Override
            public void onError(final DataManager.DataManagerError error)
            {
                mSubmitting = false;
                // ButterKnife's unbind in onDestroyView nulls the bound views, so a null spinner
                // means there is no view left to update.
                if (mProgressBar == null)
                {
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
                // With the index back on the last step, Next reaches that step's onSubmit again.
                // Its proceed pushes the index past the end, which calls submitFeedback once more.
                mNextButton.setEnabled(true);
                // the user may send again from the last step
                mStep = mSteps.size() - 1;
                showErrorToast(error);
            }
        });
    }

    private void finish()
    {
        // Ends the flow only when the host is RatingFlowActivity; in any other host this does
        // nothing.
        if (getActivity() instanceof RatingFlowActivity)
        {
            ((RatingFlowActivity) getActivity()).onFeedbackFinished();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Drops the ButterKnife bindings. The null check and reset make a second call harmless.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
