/*
 * Draws a compact pro summary: title, profile image, a rating with a count, and the pro team,
 * handyman and premium marks. Every constructor calls init, which inflates the subclass's layout
 * into this frame, binds the views and sets the defaults. setProvider fills the title, image,
 * rating, pro team and handyman parts from a Provider, and each public setter changes one part.
 * The pro team marks depend on three flags plus whether the image container is visible.
 * updateProTeamIndicator recomputes them, and every setter that touches those inputs calls it.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

import java.text.DecimalFormat;

/**
 * A pro in short: image, name, rating with the count of jobs (or "no ratings yet"), and the pro
 * team, handyman and premium marks. The subclasses lay these out in their own layouts.
 */
public abstract class BaseMiniProProfile extends FrameLayout {

    @BindView(R.id.mini_pro_profile_title)
    TextView mTitleText;
    @BindView(R.id.mini_pro_profile_rating_and_jobs_count_container)
    ViewGroup mRatingAndJobsCountContainer;
    @BindView(R.id.mini_pro_profile_rating)
    TextView mRatingText;
    @BindView(R.id.mini_pro_profile_jobs_count)
    TextView mJobsCountText;
    @BindView(R.id.mini_pro_profile_image_container)
    ViewGroup mProfileImageContainer;
    @BindView(R.id.mini_pro_profile_image)
    HandyProfileCircle mProfileImage;
    @BindView(R.id.mini_pro_profile_pro_team_favorite_indicator_image)
    View mProTeamFavoriteIndicatorImage;
    @BindView(R.id.mini_pro_profile_pro_team_indicator_name)
    View mProTeamIndicatorName;
    @BindView(R.id.mini_pro_profile_handyman_indicator)
    View mHandymanIndicator;
    @BindView(R.id.mini_pro_profile_no_ratings_indicator)
    View mNoRatingsIndicator;
    @BindView(R.id.mini_pro_profile_premium_badge)
    View mPremiumBadge;

    /**
     * Pro team membership. A favorite sets it to true, and it stays true for as long as the
     * favorite flag holds.
     */
    private boolean mIsProTeam;
    private boolean mIsProTeamFavorite;
    /**
     * False by default, so no pro team mark shows until setProTeamIndicatorEnabled(true) is
     * called, whatever the provider.
     */
    private boolean mIsProTeamIndicatorEnabled;

    public BaseMiniProProfile(final Context context) {
        super(context);
        init();
    }

    public BaseMiniProProfile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseMiniProProfile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BaseMiniProProfile(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // getLayoutResourceId runs from the constructor, before any subclass field is initialized,
        // so it must return a constant id and not depend on subclass state.
        inflate(getContext(), getLayoutResourceId(), this);
        // Binding needs the inflated children, so it follows inflate. Every bound id must exist in
        // the subclass's layout, since each one is used right below.
        ButterKnife.bind(this);
        mHandymanIndicator.setVisibility(GONE);
        mPremiumBadge.setVisibility(GONE);
        // A null rating and count start the view in the no-ratings state.
        setRatingAndJobsCount(null, null);
        // With all three flags false at this point, both pro team marks start hidden.
        updateProTeamIndicator();
    }

    @LayoutRes
    protected abstract int getLayoutResourceId();

    /**
     * Shows the pro of a search result or booking: name, image, rating with the count of
     * reviews, pro team marks from the match preference, and the handyman mark.
     */
    public void setProvider(@NonNull final Provider provider) {
        // The display name is used when present; the full name is the fallback when it is null.
        setTitle(provider.getDisplayName() != null ? provider.getDisplayName() : provider.getFullName());
        setImage(provider.getImageUrl());
        // Unlike setRatingAndJobsCount, this counts reviews, with its own plural resource.
        setRatingAndCount(provider.getRating(), provider.getReviewCount(),
                          R.plurals.mini_pro_profile_reviews_count);
        final ProviderMatchPreference matchPreference = provider.getMatchPreference();
        // For example, PREFERRED on a non-favorite gives pro team membership without the favorite
        // mark. FAVORITE, or isFavorite, also sets mIsProTeam, through setIsProTeamFavorite(true).
        setIsProTeam(matchPreference == ProviderMatchPreference.PREFERRED);
        setIsProTeamFavorite(provider.isFavorite() || matchPreference == ProviderMatchPreference.FAVORITE);
        setHandymanIndicatorEnabled(provider.getCategoryType() == ProTeamCategoryType.HANDYMEN);
    }

    public void setTitle(@Nullable final String title) {
        mTitleText.setText(title);
    }

    public void setImage(@Nullable final String imageUrl) {
        // A visible image container moves the pro team mark from beside the name onto the image,
        // so the marks are recomputed.
        mProfileImageContainer.setVisibility(VISIBLE);
        mProfileImage.setImage(imageUrl);
        updateProTeamIndicator();
    }

    /**
     * Shows the rating (one decimal) and the count of jobs when the pro has both; otherwise the
     * "no ratings yet" mark.
     */
    public void setRatingAndJobsCount(@Nullable final Float rating, @Nullable final Integer jobsCount) {
        setRatingAndCount(rating, jobsCount, R.plurals.mini_pro_profile_jobs_count);
    }

    private void setRatingAndCount(
            @Nullable final Float rating,
            @Nullable final Integer count,
            @PluralsRes final int countPluralResId
    ) {
        // Both values must be present and positive. For example, rating 4.0 with count 0, or a
        // null rating, shows the no-ratings mark instead.
        if (rating != null && rating > 0f && count != null && count > 0) {
            // The pattern "0.0" always gives one decimal in the default locale's format; for
            // example, 4.66f shows as 4.7 and 5f as 5.0.
            final DecimalFormat format = new DecimalFormat("0.0");
            mRatingText.setText(format.format(rating));
            // count is passed twice: once to choose the plural form and once as the format
            // argument. For example, 1 picks the "one" form and 12 the "other" form.
            mJobsCountText.setText(getResources().getQuantityString(countPluralResId, count, count));
            mRatingAndJobsCountContainer.setVisibility(VISIBLE);
            mNoRatingsIndicator.setVisibility(GONE);
        }
        else {
            mRatingAndJobsCountContainer.setVisibility(GONE);
            mNoRatingsIndicator.setVisibility(VISIBLE);
        }
    }

    public void setHandymanIndicatorEnabled(final boolean handymanIndicatorEnabled) {
        mHandymanIndicator.setVisibility(handymanIndicatorEnabled ? VISIBLE : GONE);
    }

    public void setIsPremium(final boolean isPremium) {
        mPremiumBadge.setVisibility(isPremium ? VISIBLE : GONE);
    }

    /**
     * Whether the pro team marks show at all.
     */
    public void setProTeamIndicatorEnabled(final boolean proTeamIndicatorEnabled) {
        mIsProTeamIndicatorEnabled = proTeamIndicatorEnabled;
        updateProTeamIndicator();
    }

    public void setIsProTeam(final boolean isProTeam) {
        // A current favorite stays on the pro team even when false is passed. For example,
        // setIsProTeamFavorite(true) followed by setIsProTeam(false) still leaves mIsProTeam true.
        mIsProTeam = isProTeam || mIsProTeamFavorite;
        updateProTeamIndicator();
    }

    /**
     * A favorite is on the pro team too.
     */
    public void setIsProTeamFavorite(final boolean isProTeamFavorite) {
        mIsProTeamFavorite = isProTeamFavorite;
        // Clearing the favorite leaves mIsProTeam as it was; only setIsProTeam can clear it.
        if (isProTeamFavorite) {
            mIsProTeam = true;
        }
        updateProTeamIndicator();
    }

    /**
     * A pro team pro with an image shows the favorite mark on it when a favorite; without an
     * image, the pro team mark shows by the name.
     */
    private void updateProTeamIndicator() {
        // Both the enabled flag and membership are needed. With the image shown, a non-favorite
        // pro team pro gets no mark at all. Without the image, the name mark shows whether the pro
        // is a favorite or not.
        final boolean showProTeam = mIsProTeamIndicatorEnabled && mIsProTeam;
        final boolean imageShown = mProfileImageContainer.getVisibility() == VISIBLE;
        mProTeamFavoriteIndicatorImage.setVisibility(
                showProTeam && imageShown && mIsProTeamFavorite ? VISIBLE : GONE);
        mProTeamIndicatorName.setVisibility(showProTeam && !imageShown ? VISIBLE : GONE);
    }
}
