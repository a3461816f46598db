package com.drasatro.drasatro.booking.rating;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a rating: the stars, the tip (cents, none for 0) and, when asked, whether the user wants the pro
 * again ({@link #MATCH_FAVORITE}, {@link #MATCH_TEAM} or {@link #MATCH_NEVER}).
 */
public class RateProRequest {

    public static final String MATCH_FAVORITE = "favorite";
    public static final String MATCH_TEAM = "team";
    public static final String MATCH_NEVER = "never";

    @SerializedName("rating")
    private final int mRating;
    @SerializedName("tip_amount")
    private final int mTipAmount;
    @SerializedName("match_preference")
    private final String mMatchPreference;

    public RateProRequest(final int rating, final int tipAmount, @Nullable final String matchPreference) {
        mRating = rating;
        mTipAmount = tipAmount;
        mMatchPreference = matchPreference;
    }

    public int getRating() {
        return mRating;
    }

    public int getTipAmount() {
        return mTipAmount;
    }

    @Nullable
    public String getMatchPreference() {
        return mMatchPreference;
    }
}
