/*
 * Maps a ProviderMatchPreference to the indicator drawable and status string that a pro profile
 * shows. Each constant stores a preference plus two resource ids. fromProviderMatchPreference
 * picks the constant for a preference, and the getters hand its resource ids to the view.
 */
package com.drasatro.drasatro.proprofiles.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

public enum ProTeamMemberType {
    FAVORITE(
            ProviderMatchPreference.FAVORITE,
            R.drawable.circle_green_pro_list,
            R.string.pro_profile_status_favorite_pro
    ),
    PREFERRED(
            ProviderMatchPreference.PREFERRED,
            R.drawable.circle_blue,
            R.string.pro_profile_status_on_pro_team
    ),
    INDIFFERENT(
            ProviderMatchPreference.INDIFFERENT,
            R.drawable.circle_gray_pro_list,
            R.string.pro_profile_status_not_on_pro_team
    ),
    /**
     * Uses the same gray indicator as INDIFFERENT but has its own blocked status text.
     */
    NEVER(
            ProviderMatchPreference.INDIFFERENT,
            R.drawable.circle_gray_pro_list,
            R.string.pro_profile_status_blocked
    );

    private ProviderMatchPreference mProviderMatchPreference;

    @DrawableRes
    private int mIndicator;

    @StringRes
    private int mStatus;

    ProTeamMemberType(
            final ProviderMatchPreference providerMatchPreference,
            @DrawableRes final int indicator,
            @StringRes final int status
    ) {
        mProviderMatchPreference = providerMatchPreference;
        mIndicator = indicator;
        mStatus = status;
    }

    /**
     * Returns the constant whose name matches the preference, so FAVORITE gives FAVORITE and NEVER
     * gives NEVER. Any preference outside the four listed cases falls to default and returns null,
     * so callers must handle null.
     */
    @Nullable
    public static ProTeamMemberType fromProviderMatchPreference(
            @NonNull final ProviderMatchPreference providerMatchPreference
    ) {
        switch (providerMatchPreference) {
            case PREFERRED:
                return PREFERRED;
            case FAVORITE:
                return FAVORITE;
            case INDIFFERENT:
                return INDIFFERENT;
            case NEVER:
                return NEVER;
            default:
                return null;
        }
    }

    @DrawableRes
    public int getIndicator() {
        return mIndicator;
    }

    @StringRes
    public int getStatus() {
        return mStatus;
    }
}
