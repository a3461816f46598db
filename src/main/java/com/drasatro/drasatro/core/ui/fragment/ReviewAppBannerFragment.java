/*
 * Runs a two-step banner whose step is held in mAskingToRate. It starts by asking whether the user
 * enjoys the app; yes switches the same views to the rate question, and yes there hides the banner
 * and starts ReviewAppManager's review. No at either step records a decline and hides the banner,
 * with a thanks toast only at the first step. Whether the banner shows at all is asked of
 * ReviewAppManager each time the view is created.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.manager.ReviewAppManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import javax.inject.Inject;

/**
 * The banner that asks the user to rate the app: first whether the user enjoys it; a user who does is asked to
 * rate it on Google Play (the in-app review). Whatever the answer, the banner goes; ReviewAppManager decides when
 * it comes back.
 */
public class ReviewAppBannerFragment extends InjectedFragment {

    TextView mTitle;
    Button   mNegativeButton;
    Button   mPositiveButton;

    @Inject
    ReviewAppManager mReviewAppManager;

    /**
     * False while the banner asks whether the user enjoys the app, and true once it asks for a
     * rating; the flag decides what each button does.
     */
    private boolean mAskingToRate;

    @NonNull
    public static ReviewAppBannerFragment newInstance() {
        return new ReviewAppBannerFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectReviewAppBannerFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_review_app_banner, container, false);
        ButterKnife.bind(this, view);
        mPositiveButton.setOnClickListener(button -> onPositiveClicked());
        mNegativeButton.setOnClickListener(button -> onNegativeClicked());
        // The step reached is not saved, so a recreated view starts again at the first question.
        showEnjoyingQuestion();
        // Visibility is decided once per view creation; ReviewAppManager is not asked again while
        // this view lives.
        view.setVisibility(mReviewAppManager.shouldShowReviewAppBanner() ? View.VISIBLE : View.GONE);
        return view;
    }

    void onPositiveClicked() {
        // The first yes only changes the question, and the banner stays visible.
        if (!mAskingToRate) {
            showRateQuestion();
            return;
        }
        // The banner hides before the review starts, so it is gone whatever the review then does.
        hideBanner();
        mReviewAppManager.launchReview(requireActivity(), null);
    }

    void onNegativeClicked() {
        // A decline is recorded at either step, so ReviewAppManager hears of a "not really" as
        // well as a "no thanks".
        mReviewAppManager.onReviewDeclined();
        hideBanner();
        // The thanks toast follows only a "not really" at the first question.
        if (!mAskingToRate) {
            showToast(R.string.review_app_banner_thanks);
        }
    }

    private void showEnjoyingQuestion() {
        mAskingToRate = false;
        mTitle.setText(R.string.review_app_banner_title);
        mPositiveButton.setText(R.string.review_app_banner_yes);
        mNegativeButton.setText(R.string.review_app_banner_not_really);
    }

    private void showRateQuestion() {
        mAskingToRate = true;
        mTitle.setText(R.string.review_app_banner_rate_title);
        mPositiveButton.setText(R.string.review_app_banner_rate);
        mNegativeButton.setText(R.string.review_app_banner_no_thanks);
    }

    private void hideBanner() {
        // getView is null once the view is gone, and then there is nothing to hide.
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }
}
