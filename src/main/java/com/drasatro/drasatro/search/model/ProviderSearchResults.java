/*
 * Holds a provider search response: the main result list, an optional pro team list, and two more
 * lists that callers fill. It also carries the error fields of HandyErrorResponseModel.
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.core.model.response.HandyErrorResponseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProviderSearchResults extends HandyErrorResponseModel implements Serializable {

    @SerializedName("results")
    @NonNull
    private List<ProviderSearchResult> mResults;

    @SerializedName("pro_team")
    @Nullable
    private List<ProviderSearchResult> mProTeam;

    /**
     * No serialized name; created lazily by the getters below and filled through the add methods.
     */
    private List<ProviderSearchResult> mProTeamAvailable;
    private List<ProviderSearchResult> mProTeamOtherAvailable;

    /**
     * Creates the list on first call, so callers always get a list they can add to, and later
     * calls return that same list.
     */
    @NonNull
    public List<ProviderSearchResult> getProTeamAvailable() {
        if (mProTeamAvailable == null) {
            mProTeamAvailable = new ArrayList<>();
        }
        return mProTeamAvailable;
    }

    @NonNull
    public List<ProviderSearchResult> getProTeamOtherAvailable() {
        if (mProTeamOtherAvailable == null) {
            mProTeamOtherAvailable = new ArrayList<>();
        }
        return mProTeamOtherAvailable;
    }

    public void addProTeamAvailable(@NonNull final ProviderSearchResult providerSearchResult) {
        getProTeamAvailable().add(providerSearchResult);
    }

    public void addProTeamOtherAvailable(@NonNull final ProviderSearchResult providerSearchResult) {
        getProTeamOtherAvailable().add(providerSearchResult);
    }

    /**
     * Returns the held list itself, so removing from it changes this response;
     * ProviderSearchManager.searchProvidersExcluding relies on this to drop a pro.
     */
    @Nullable
    public List<ProviderSearchResult> getProTeam() {
        return mProTeam;
    }

    @NonNull
    public List<ProviderSearchResult> getResults() {
        return mResults;
    }
}
