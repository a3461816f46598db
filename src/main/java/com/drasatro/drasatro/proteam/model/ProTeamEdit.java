/*
 * Carries one change to a pro team: which pro, in which kind of service, and the match preference
 * it should now have. Gson writes the fields under the names in their annotations, and the two
 * enums as their own serialized names, such as "handymen" and "never".
 */
package com.drasatro.drasatro.proteam.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A change to the user's pro team, sent in a {@link ProTeamEditWrapper}.
 */
public class ProTeamEdit {

    @SerializedName("provider_id")
    private String mProviderId;

    @SerializedName("category")
    private ProTeamCategoryType mCategory;

    @SerializedName("match_preference")
    private ProviderMatchPreference mMatchPreference;

    public ProTeamEdit(
            @NonNull final String providerId,
            @NonNull final ProTeamCategoryType category,
            @NonNull final ProviderMatchPreference matchPreference
    ) {
        mProviderId = providerId;
        mCategory = category;
        mMatchPreference = matchPreference;
    }

    @NonNull
    public String getProviderId() {
        return mProviderId;
    }

    @NonNull
    public ProTeamCategoryType getCategory() {
        return mCategory;
    }

    @NonNull
    public ProviderMatchPreference getMatchPreference() {
        return mMatchPreference;
    }
}
