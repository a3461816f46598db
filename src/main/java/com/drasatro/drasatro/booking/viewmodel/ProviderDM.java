/*
 * Wraps a Provider for booking screens and passes most getters straight through. A match
 * preference set locally through setMatchPreference overrides the provider's own. isFavorite,
 * getMatchPreference and isTeamProvider all read this override first, so setting or clearing it
 * changes all three together.
 */
package com.drasatro.drasatro.booking.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.ProfileConfiguration;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.proteam.util.ProTeamUtils;

import java.io.Serializable;

public class ProviderDM implements Serializable {

    private Provider mProvider;
    /**
     * Local override of the provider's match preference. A null value means the provider's own
     * values are used.
     */
    private ProviderMatchPreference mMatchPreference;

    public ProviderDM(@NonNull final Provider provider) {
        mProvider = provider;
    }

    /**
     * If the override is FAVORITE, this returns true. If the override is any other non-null value,
     * it returns false even when the provider is a favorite. If there is no override, the result
     * is the provider's isFavorite.
     */
    public boolean isFavorite() {
        return mMatchPreference != null
                ? mMatchPreference == ProviderMatchPreference.FAVORITE
                : mProvider.isFavorite();
    }

    @Nullable
    public Float getRating() {
        return mProvider.getRating();
    }

    public String getFirstName() {
        return mProvider.getFirstName();
    }

    public String getPhone() {
        return mProvider.getPhone();
    }

    @Nullable
    public Integer getReviewCount() {
        return mProvider.getReviewCount();
    }

    @NonNull
    public ProviderMatchPreference getMatchPreference() {
        // With no override, the result comes from the provider, so the NonNull promise depends on
        // the provider's value.
        return mMatchPreference == null ? mProvider.getMatchPreference() : mMatchPreference;
    }

    public String getCategoryName() {
        return getCategoryType().toString();
    }

    public String getDisplayName() {
        return mProvider.getDisplayName();
    }

    public ProTeamCategoryType getCategoryType() {
        return mProvider.getCategoryType();
    }

    @NonNull
    public ProfileConfiguration getProfileConfiguration() {
        return mProvider.getProfileConfiguration();
    }

    @NonNull
    public Provider getProvider() {
        return mProvider;
    }

    @NonNull
    public String getProviderId() {
        return mProvider.getId();
    }

    public String getShortName() {
        return mProvider.getShortName();
    }

    public boolean isBookable() {
        return mProvider.isBookable();
    }

    public boolean isTeamProvider() {
        // Team status follows the effective preference, so it reflects any override set here.
        return ProTeamUtils.isFavoriteOrPreferred(getMatchPreference());
    }

    public boolean isActive() {
        return mProvider.isActive();
    }

    public void setMatchPreference(@Nullable final ProviderMatchPreference matchPreference) {
        // Passing null clears the override and restores the provider's own preference and favorite
        // flag.
        mMatchPreference = matchPreference;
    }
}
