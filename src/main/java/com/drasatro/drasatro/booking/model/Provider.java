/*
 * Describes a pro as the server sends it, with Gson filling each field by its annotated name;
 * being Serializable lets it travel inside a Booking parcel. Most getters return the raw field. A
 * few derive or default a value: the joined full name, a match preference and profile
 * configuration that fall back when absent, and an active check that reads the activity state.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

import java.io.Serializable;

public class Provider implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("display_name")
    private String mDisplayName;

    @SerializedName("short_name")
    private String mShortName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("image_url")
    private String mImageUrl;

    /**
     * Boxed, so a rating left out of the response stays null instead of reading as 0; the review
     * count below works the same way.
     */
    @SerializedName("rating")
    private Float mRating;

    @SerializedName("review_count")
    private Integer mReviewCount;

    @SerializedName("is_favorite")
    private boolean mIsFavorite;

    @SerializedName("match_preference")
    private ProviderMatchPreference mMatchPreference;

    @SerializedName("category_type")
    private ProTeamCategoryType mCategoryType;

    @SerializedName("profile_configuration")
    private ProfileConfiguration mProfileConfiguration;

    @SerializedName("activity_state")
    private ProviderActivityState mActivityState;

    @SerializedName("bookable")
    private boolean mIsBookable;

    @SerializedName("prioritized")
    private boolean mIsPrioritized;

    @NonNull
    public String getId() {
        return mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    /**
     * The first and the last name, as far as they are known.
     */
    @NonNull
    public String getFullName() {
        // Adds the space only when both names contribute text. "Ana" and "Ruiz" give "Ana Ruiz",
        // null and "Ruiz" give "Ruiz", and "Ana" and "" give "Ana"; with both missing the result
        // is empty.
        final StringBuilder builder = new StringBuilder();
        if (mFirstName != null) {
            builder.append(mFirstName);
        }
        if (mLastName != null && !mLastName.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(mLastName);
        }
        return builder.toString();
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getShortName() {
        return mShortName;
    }

    public String getPhone() {
        return mPhone;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public Float getRating() {
        return mRating;
    }

    @Nullable
    public Integer getReviewCount() {
        return mReviewCount;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    @NonNull
    public ProviderMatchPreference getMatchPreference() {
        // A missing preference reads as INDIFFERENT, so callers never get null here.
        return mMatchPreference == null ? ProviderMatchPreference.INDIFFERENT : mMatchPreference;
    }

    public ProTeamCategoryType getCategoryType() {
        return mCategoryType;
    }

    @NonNull
    public ProfileConfiguration getProfileConfiguration() {
        // When the server sent no configuration, each call builds a new default object and does
        // not store it, so changes made to it are lost.
        return mProfileConfiguration == null ? new ProfileConfiguration() : mProfileConfiguration;
    }

    @Nullable
    public ProviderActivityState getActivityState() {
        return mActivityState;
    }

    /**
     * Whether the pro has been active lately, as told by the activity state.
     */
    public boolean isActive() {
        // False when no activity state came with the pro.
        return mActivityState != null
                && mActivityState.getActiveState() == ProviderActivityState.ActiveState.Active;
    }

    public boolean isBookable() {
        return mIsBookable;
    }

    public boolean isPrioritized() {
        return mIsPrioritized;
    }
}
