/*
 * newInstance stores the booking id and reasons in the arguments; onCreateView reads them back and
 * fills a pager with one child page per reason. Each page reports to onReasonAnswered, which
 * records the picks in mFeedback and turns the page or calls submit. On success submit shows the
 * confirmation and closes this dialog; on error it shows a message and stays open for another try.
 */
package com.drasatro.drasatro.booking.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.DialogRateImprovementBinding;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * After a poor rating: one page a reason ({@link RatingsGridFragment} to pick any of its options,
 * {@link RatingsRadioFragment} to pick one), then the answers go to the backend and
 * {@link RateImprovementConfirmationDialogFragment} thanks the user.
 */
public class RateImprovementDialogFragment extends BaseDialogFragment {

    public static final String TAG = RateImprovementDialogFragment.class.getName();

    static final String ARG_BOOKING_ID = "booking_id";

    private DialogRateImprovementBinding mBinding;
    private String mBookingId;
    private ArrayList<RateImprovementReason> mReasons;
    /**
     * Collects each page's answers until submit; it is held only in this field, not in the
     * arguments.
     */
    private final RatingFeedbackRequest mFeedback = new RatingFeedbackRequest();
    /**
     * True while a request is in flight, so another click cannot send a second one.
     */
    private boolean mSubmitting;

    @NonNull
    public static RateImprovementDialogFragment newInstance(@NonNull final String bookingId,
            @NonNull final ArrayList<RateImprovementReason> reasons) {
        final RateImprovementDialogFragment fragment = new RateImprovementDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        args.putSerializable(BundleKeys.PRO_RATING_REASONS_QUEUE, reasons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRateImprovementDialogFragment(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DialogRateImprovementBinding.inflate(inflater, container, false);
        mBookingId = requireArguments().getString(ARG_BOOKING_ID);
        mReasons = (ArrayList<RateImprovementReason>) requireArguments()
                .getSerializable(BundleKeys.PRO_RATING_REASONS_QUEUE);
        // pages turn by their buttons only
        mBinding.pager.setSwipeable(false);
        // The adapter uses the child fragment manager, which is why each page's
        // getParentFragment() is this dialog.
        mBinding.pager.setAdapter(new ReasonsAdapter());
        enableDismiss();
        return mBinding.getRoot();
    }

    /** The page shown now. */
    public int getCurrentPage() {
        return mBinding.pager.getCurrentItem();
    }

    /**
     * Takes a page's answer: goes to the next page, or after the last one sends the answers.
     */
    void onReasonAnswered(@NonNull final RateImprovementReason reason, @NonNull final List<String> optionKeys) {
        // An empty pick list removes the reason; a repeated answer replaces the earlier one.
        mFeedback.setReasonOptions(reason.getKey(), optionKeys);
        // indexOf matches by equals, which RateImprovementReason leaves as identity; a reason not
        // found gives -1 + 1 = 0, and the check below then sends the answers.
        final int next = mReasons.indexOf(reason) + 1;
        // E.g. with three reasons, answering the second turns to page 2 and answering the third
        // submits.
        if (next > 0 && next < mReasons.size()) {
            mBinding.pager.setCurrentItem(next, true);
        }
        else {
            submit();
        }
    }

    private void submit() {
        if (mSubmitting) {
            return;
        }
        mSubmitting = true;
        dataManager.submitRatingFeedback(mBookingId, mFeedback, new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void response) {
                mSubmitting = false;
                // The reply can arrive after the dialog is gone; getParentFragmentManager would
                // throw then, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                RateImprovementConfirmationDialogFragment.newInstance()
                        .show(getParentFragmentManager(), RateImprovementConfirmationDialogFragment.TAG);
                // Allows state loss because the reply may come after the host has saved its state,
                // when dismiss() would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                mSubmitting = false;
                if (!isAdded()) {
                    return;
                }
                showMessage(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.default_error_string));
            }
        });
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    private class ReasonsAdapter extends FragmentStatePagerAdapter {

        ReasonsAdapter() {
            // Only the shown page is resumed; the pages kept beside it stay started.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            final RateImprovementReason reason = mReasons.get(position);
            // The last page's button reads submit instead of next.
            final boolean last = position == mReasons.size() - 1;
            // Radio reasons get a one-choice list page; any other type, including a missing one,
            // gets the grid.
            return reason.isSingleChoice() ? RatingsRadioFragment.newInstance(reason, last)
                    : RatingsGridFragment.newInstance(reason, last);
        }

        @Override
        public int getCount() {
            return mReasons == null ? 0 : mReasons.size();
        }
    }
}
