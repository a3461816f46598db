/*
 * Holds one card's data, filled once by the constructor and read through getters; no field changes
 * afterwards. Only the provider id is marked non-null. Rating and jobs count are boxed so an
 * absent value stays null instead of turning into zero, and callers must check them before
 * unboxing. The flags carry the card's state: team membership, favourite status, whether the
 * profile takes taps and whether the button is enabled.
 */
package com.drasatro.drasatro.library.ui.view.proteamcarousel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What a card of the pro carousel shows: the pro, and the card's button.
 */
public class ProCarouselDM {

    private final String mProviderId;
    private final String mDisplayName;
    private final String mImageUrl;
    /**
     * Null means no rating, which is not the same as a rating of 0.
     */
    private final Float mRating;
    private final Integer mJobsCount;
    private final boolean mIsProTeam;
    private final boolean mIsProTeamFavorite;
    private final boolean mIsProfileClickable;
    private final String mButtonText;
    private final boolean mIsButtonEnabled;

    /**
     * Stores each argument as given, without copying or checking; a null providerId is not
     * rejected here.
     */
    public ProCarouselDM(
            @NonNull final String providerId,
            @Nullable final String displayName,
            @Nullable final String imageUrl,
            @Nullable final Float rating,
            @Nullable final Integer jobsCount,
            final boolean isProTeam,
            final boolean isProTeamFavorite,
            final boolean isProfileClickable,
            @Nullable final String buttonText,
            final boolean isButtonEnabled
    ) {
        mProviderId = providerId;
        mDisplayName = displayName;
        mImageUrl = imageUrl;
        mRating = rating;
        mJobsCount = jobsCount;
        mIsProTeam = isProTeam;
        mIsProTeamFavorite = isProTeamFavorite;
        mIsProfileClickable = isProfileClickable;
        mButtonText = buttonText;
        mIsButtonEnabled = isButtonEnabled;
    }

    @NonNull
    public String getProviderId() {
        return mProviderId;
    }

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public Float getRating() {
        return mRating;
    }

    /**
     * Unboxing a null result into an int throws NullPointerException.
     */
    @Nullable
    public Integer getJobsCount() {
        return mJobsCount;
    }

    public boolean isProTeam() {
        return mIsProTeam;
    }

    public boolean isProTeamFavorite() {
        return mIsProTeamFavorite;
    }

    public boolean isProfileClickable() {
        return mIsProfileClickable;
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public boolean isButtonEnabled() {
        return mIsButtonEnabled;
    }
}
