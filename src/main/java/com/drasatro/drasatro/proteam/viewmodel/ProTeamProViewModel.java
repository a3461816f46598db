package com.drasatro.drasatro.proteam.viewmodel;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

/**
 * A pro of the user's pro team as a row shows it: name, picture, kind of service, rating and count of reviews,
 * whether the pro is the one of the booking at hand, and whether the pro can be booked at once.
 */
public class ProTeamProViewModel {

    private final Provider mProvider;
    private final boolean mIsCurrentlyAssigned;
    private final boolean mHasUnreadMessages;

    public ProTeamProViewModel(
            @NonNull final Provider provider,
            final boolean isCurrentlyAssigned,
            final boolean hasUnreadMessages
    ) {
        mProvider = provider;
        mIsCurrentlyAssigned = isCurrentlyAssigned;
        mHasUnreadMessages = hasUnreadMessages;
    }

    @NonNull
    public Provider getProvider() {
        return mProvider;
    }

    @NonNull
    public String getTitle() {
        return mProvider.getDisplayName() != null ? mProvider.getDisplayName() : mProvider.getFullName();
    }

    public boolean isCurrentlyAssigned() {
        return mIsCurrentlyAssigned;
    }

    public boolean hasUnreadMessages() {
        return mHasUnreadMessages;
    }

    public boolean isFavorite() {
        return mProvider.isFavorite() || mProvider.getMatchPreference() == ProviderMatchPreference.FAVORITE;
    }

    /**
     * A pro who takes bookings straight away, without a request.
     */
    public boolean isBookInstantly() {
        return mProvider.isBookable() && mProvider.isActive();
    }

    @Nullable
    public Float getRating() {
        return mProvider.getRating();
    }

    @Nullable
    public Integer getReviewCount() {
        return mProvider.getReviewCount();
    }

    /**
     * Whether there is a rating to show: a rating above zero with at least one review.
     */
    public boolean hasRating() {
        return getRating() != null && getRating() > 0f && getReviewCount() != null && getReviewCount() > 0;
    }

    @DrawableRes
    public int getServiceTypeIcon() {
        return mProvider.getCategoryType() == ProTeamCategoryType.HANDYMEN
                ? R.drawable.ic_profile_handyman_icon : R.drawable.ic_profile_cleaning_icon;
    }
}
