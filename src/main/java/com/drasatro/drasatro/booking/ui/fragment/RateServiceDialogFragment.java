/*
 * Runs the main rating dialog for a booking. Star buttons set a rating, and a child
 * RateProTeamFragment asks whether to see the pro again. A TipFragment is added once the backend's
 * pre-rating info says tips are enabled. Views are bound in onCreateView, the team question is
 * attached in onViewCreated, and loadPrerateProInfo then fetches the info; submit stays disabled
 * until it arrives. updateSections derives which sections show and whether submit is enabled from
 * mRating, mSubmitting, mPrerateProInfo and mTipFragment, and every place that changes those calls
 * it. After a successful rating, showNext opens the follow-up dialog and this one closes.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.RateProResponse;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;
import com.drasatro.drasatro.booking.rating.RateImprovementDialogFragment;
import com.drasatro.drasatro.booking.rating.RateProRequest;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older rating dialog: the stars for a booking's pro, then a tip and whether the user wants the pro again;
 * a good rating goes on to a review ({@link RateServiceConfirmDialogFragment}), a poor one to what could have
 * been better ({@link RateImprovementDialogFragment}).
 */
public class RateServiceDialogFragment extends BaseDialogFragment {

    public static final String TAG = RateServiceDialogFragment.class.getName();

    static final String ARG_BOOKING_ID = "booking_id";
    static final String ARG_PRO_NAME = "pro_name";

    /** From this rating on, the rating counts as good: the user may tip, and is asked for a review. */
    public static final int GOOD_RATING = 4;

    @BindView(R.id.rate_dialog_service_icon)
    ImageView mServiceIcon;
    @BindView(R.id.rate_dialog_title_text)
    TextView mTitleText;
    @BindView(R.id.rate_dialog_pro_team_member)
    TextView mTextProTeamMember;
    @BindView(R.id.rate_dialog_submit_button)
    Button mSubmitButton;
    @BindView(R.id.rate_dialog_skip_button)
    Button mSkipButton;
    @BindView(R.id.rate_dialog_submit_progress)
    ProgressBar mSubmitProgress;
    @BindView(R.id.rate_dialog_ratings_layout)
    LinearLayout mRatingsLayout;
    @BindView(R.id.rate_dialog_submit_button_layout)
    View mSubmitButtonLayout;
    @BindView(R.id.rate_dialog_star_1)
    ImageView mStar1;
    @BindView(R.id.rate_dialog_star_2)
    ImageView mStar2;
    @BindView(R.id.rate_dialog_star_3)
    ImageView mStar3;
    @BindView(R.id.rate_dialog_star_4)
    ImageView mStar4;
    @BindView(R.id.rate_dialog_star_5)
    ImageView mStar5;
    @BindView(R.id.rate_dialog_tip_section)
    View mTipSection;
    @BindView(R.id.rate_dialog_pro_team_section)
    ViewGroup mProTeamSection;
    @BindView(R.id.rate_dialog_scrollview)
    ScrollView mScroll;
    @BindView(R.id.rate_pro_team_tip_divider)
    View mTipDivider;

    private String mBookingId;
    private String mProName;
    /**
     * 0 means no star chosen yet; otherwise it holds 1 to 5, set only through setRating.
     */
    private int mRating;
    /**
     * Null until loadPrerateProInfo succeeds; while it is null submit stays disabled, and showNext
     * would fall back to the review dialog.
     */
    @Nullable
    private PrerateProInfo mPrerateProInfo;
    /**
     * Null while the info is loading or when tips are disabled; then no tip is asked for and a tip
     * of 0 is sent.
     */
    @Nullable
    private TipFragment mTipFragment;
    @Nullable
    private RateProTeamFragment mRateProTeamFragment;
    private Unbinder mUnbinder;
    /**
     * True while a rating request is in flight; it blocks a second submit and keeps the submit
     * button disabled through updateSections.
     */
    private boolean mSubmitting;

    @NonNull
    public static RateServiceDialogFragment newInstance(@NonNull final String bookingId,
            @Nullable final String proName) {
        final RateServiceDialogFragment fragment = new RateServiceDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_BOOKING_ID, bookingId);
        args.putString(ARG_PRO_NAME, proName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRateServiceDialogFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_rate_service, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mBookingId = requireArguments().getString(ARG_BOOKING_ID);
        mProName = requireArguments().getString(ARG_PRO_NAME);
        mTitleText.setText(mProName == null ? getString(R.string.rate_service_title_no_name)
                : getString(R.string.rate_service_title, mProName));
        mTextProTeamMember.setText(R.string.rate_pro_team_section_title);

        // Star i (0-based) stands for rating i + 1, copied into a final local so each lambda keeps
        // its own value: the third star's listener calls setRating(3).
        final ImageView[] stars = {mStar1, mStar2, mStar3, mStar4, mStar5};
        for (int i = 0; i < stars.length; i++) {
            final int rating = i + 1;
            // The plural form is picked by the star count, so each star gets its own spoken
            // description.
            stars[i].setContentDescription(getResources().getQuantityString(R.plurals.rating_flow_stars, rating,
                    rating));
            stars[i].setOnClickListener(star -> setRating(rating));
        }
        mSkipButton.setOnClickListener(button -> dismiss());
        mSubmitButton.setOnClickListener(button -> submit());

        enableDismiss();
        // Starting at 0 dims every star, hides the pro-team and tip sections, and disables submit.
        setRating(0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here because its container is part of the view inflated in onCreateView; commitNow
        // attaches it at once, so getMatchPreference has a view to read when the user submits.
        mRateProTeamFragment = RateProTeamFragment.newInstance(mProName);
        getChildFragmentManager().beginTransaction()
                                 .replace(R.id.rate_pro_team_container, mRateProTeamFragment)
                                 .commitNow();
        loadPrerateProInfo();
    }

    private void loadPrerateProInfo() {
        dataManager.getPrerateProInfo(mBookingId, new DataManager.Callback<PrerateProInfo>() {
            @Override
            public void onSuccess(final PrerateProInfo info) {
                // The dialog may have closed before the info arrived; without this check the child
                // fragment manager and the views would be used after detachment.
                if (!isAdded()) {
                    return;
                }
                mPrerateProInfo = info;
                if (info.isTipEnabled()) {
                    // The tip amounts are copied into a new ArrayList before they are handed to
                    // the TipFragment.
                    mTipFragment = TipFragment.newInstance(new ArrayList<>(info.getTipAmounts()), null,
                            info.getCurrencySymbol());
                    // Committed with state loss allowed, because the callback can arrive after the
                    // host has saved its state.
                    getChildFragmentManager().beginTransaction()
                                             .replace(R.id.rate_dialog_tip_layout_container, mTipFragment)
                                             .commitNowAllowingStateLoss();
                }
                // Runs even when tips are off, since the arrival of the info is what enables
                // submit.
                updateSections();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (!isAdded()) {
                    return;
                }
                showMessage(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.default_error_string));
                // The dialog can't go on without the info, so a failed load shows the error and
                // closes it.
                dismissAllowingStateLoss();
            }
        });
    }

    /** Lights the stars up to the rating; a good rating shows the tip. */
    void setRating(final int rating) {
        mRating = rating;
        final ImageView[] stars = {mStar1, mStar2, mStar3, mStar4, mStar5};
        for (int i = 0; i < stars.length; i++) {
            // Stars below the rating are selected and fully opaque, and the rest are dimmed: for
            // rating 3, stars 1 to 3 are lit and stars 4 and 5 sit at 0.3 alpha; rating 0 dims all
            // five.
            stars[i].setSelected(i < rating);
            stars[i].setAlpha(i < rating ? 1f : 0.3f);
        }
        updateSections();
    }

    public int getRating() {
        return mRating;
    }

    private void updateSections() {
        final boolean rated = mRating > 0;
        // The tip shows only for a good rating once a TipFragment exists: rating 4 with tips
        // enabled shows it, while rating 3, or any rating with tips disabled, hides it and its
        // divider.
        final boolean tip = mRating >= GOOD_RATING && mTipFragment != null;
        // the next step after the rating rests on what the backend offers for the booking
        mSubmitButton.setEnabled(rated && !mSubmitting && mPrerateProInfo != null);
        mProTeamSection.setVisibility(rated ? View.VISIBLE : View.GONE);
        mTipSection.setVisibility(tip ? View.VISIBLE : View.GONE);
        mTipDivider.setVisibility(tip ? View.VISIBLE : View.GONE);
    }

    private void setSubmitting(final boolean submitting) {
        mSubmitting = submitting;
        mSubmitProgress.setVisibility(submitting ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE, so the submit button keeps its place in the layout while the
        // progress bar shows.
        mSubmitButton.setVisibility(submitting ? View.INVISIBLE : View.VISIBLE);
        mSkipButton.setEnabled(!submitting);
        // With mSubmitting now set, updateSections also disables submit, so it stays disabled when
        // it is shown again until a new state is set.
        updateSections();
    }

    private void submit() {
        if (mSubmitting) {
            return;
        }
        if (mRating == 0) {
            showMessageRes(R.string.rate_choose_rating);
            return;
        }
        // The tip stays 0 for ratings below GOOD_RATING or when tips are off, even if the
        // TipFragment holds an amount.
        int tip = 0;
        if (mRating >= GOOD_RATING && mTipFragment != null) {
            tip = mTipFragment.getTipAmount();
            // INVALID_AMOUNT stops the submit, so the user enters a usable tip before anything is
            // sent.
            if (tip == TipFragment.INVALID_AMOUNT) {
                showMessageRes(R.string.tip_enter_amount);
                return;
            }
        }
        // A null preference means the team question was left unanswered, and it is sent as null.
        final String matchPreference = mRateProTeamFragment == null ? null
                : mRateProTeamFragment.getMatchPreference();
        // Copied before the call because the stars stay tappable while the request is in flight;
        // showNext gets the rating that was actually sent.
        final int rating = mRating;
        setSubmitting(true);
        dataManager.ratePro(mBookingId, new RateProRequest(rating, tip, matchPreference),
                new DataManager.Callback<RateProResponse>() {
                    @Override
                    public void onSuccess(final RateProResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        setSubmitting(false);
                        showNext(rating);
                        // showNext runs first, while this dialog is still attached and its parent
                        // manager can still be reached.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        if (!isAdded()) {
                            return;
                        }
                        setSubmitting(false);
                        showMessage(error.getMessage() != null ? error.getMessage()
                                : getString(R.string.default_error_string));
                    }
                });
    }

    /** After the rating: a review for a good one, the improvement reasons for a poor one. */
    private void showNext(final int rating) {
        // The follow-up goes on the parent manager because this dialog is dismissed right after,
        // and its own child manager would go with it.
        final FragmentManager fragmentManager = getParentFragmentManager();
        // The improvement dialog follows only a poor rating with reasons to offer; in every other
        // case the review dialog follows. For example, rating 2 with an empty reason list still
        // opens the review dialog.
        if (rating < GOOD_RATING && mPrerateProInfo != null && !mPrerateProInfo.getImprovementReasons().isEmpty()) {
            RateImprovementDialogFragment.newInstance(mBookingId,
                    new ArrayList<>(mPrerateProInfo.getImprovementReasons()))
                                         .show(fragmentManager, RateImprovementDialogFragment.TAG);
        }
        else {
            RateServiceConfirmDialogFragment.newInstance(mBookingId, mProName, rating)
                                            .show(fragmentManager, RateServiceConfirmDialogFragment.TAG);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views; nulling the Unbinder keeps a later onDestroyView from
        // unbinding twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
