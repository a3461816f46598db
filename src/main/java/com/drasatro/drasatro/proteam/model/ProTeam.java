/*
 * Holds the user's pro team as two per-service groups and answers questions about it without
 * returning null: getCategory stands in an empty group for a missing one, and the group getters
 * stand in empty lists, so the loops in getTeamPros and getFavorite need no null checks. The whole
 * object crosses parcels as one Gson JSON string, written in writeToParcel and parsed back in the
 * Parcel constructor.
 */
package com.drasatro.drasatro.proteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.Provider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's pro team.
 */
public class ProTeam implements Parcelable {

    public static final Creator<ProTeam> CREATOR = new Creator<ProTeam>() {
        @Override
        public ProTeam createFromParcel(final Parcel in) {
            return new ProTeam(in);
        }

        @Override
        public ProTeam[] newArray(final int size) {
            return new ProTeam[size];
        }
    };

    public ProTeam() {
    }

    protected ProTeam(final Parcel in) {
        // Parses into a temporary object and copies its fields over, since a constructor cannot
        // replace this; a field added to the class must be copied here too or it is lost after
        // parceling.
        final ProTeam proTeam = new Gson().fromJson(in.readString(), ProTeam.class);
        mCleaning = proTeam.mCleaning;
        mHandymen = proTeam.mHandymen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @SerializedName("cleaning")
    private ProTeamCategory mCleaning;

    @SerializedName("handymen")
    private ProTeamCategory mHandymen;

    /**
     * The user's pros of a kind of service.
     */
    @NonNull
    public ProTeamCategory getCategory(@NonNull final ProTeamCategoryType type) {
        // Any type other than HANDYMEN reads the cleaning group.
        final ProTeamCategory category = type == ProTeamCategoryType.HANDYMEN ? mHandymen : mCleaning;
        // A missing group yields a fresh empty one on each call, so changes made to it are not
        // kept on the team.
        return category == null ? new ProTeamCategory() : category;
    }

    /**
     * The pros on the team, of every kind of service: the favorites first.
     */
    @NonNull
    public List<Provider> getTeamPros() {
        final List<Provider> favorites = new ArrayList<>();
        final List<Provider> others = new ArrayList<>();
        // Types go in declaration order and only the preferred lists are read, split by each pro's
        // own match preference; e.g. cleaning [A favorite, B preferred] and handymen [C preferred,
        // D favorite] give [A, D, B, C].
        for (final ProTeamCategoryType type : ProTeamCategoryType.values()) {
            for (final Provider provider : getCategory(type).getPreferred()) {
                if (provider.getMatchPreference() == ProviderMatchPreference.FAVORITE) {
                    favorites.add(provider);
                } else {
                    others.add(provider);
                }
            }
        }
        favorites.addAll(others);
        return favorites;
    }

    /**
     * The favorite pro of a kind of service, if the user chose one.
     */
    @Nullable
    public Provider getFavorite(@NonNull final ProTeamCategoryType type) {
        // The first favorite in the group's preferred list wins; null when none is marked
        // favorite.
        for (final Provider provider : getCategory(type).getPreferred()) {
            if (provider.getMatchPreference() == ProviderMatchPreference.FAVORITE) {
                return provider;
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return getTeamPros().isEmpty();
    }

    /**
     * The pros of one kind of service: those on the team (favorite or preferred), those the user had but did not
     * add (indifferent), and those the user never wants again (blocked).
     */
    public static class ProTeamCategory implements Serializable {

        @SerializedName("preferred")
        private List<Provider> mPreferred;

        @SerializedName("indifferent")
        private List<Provider> mIndifferent;

        @SerializedName("never")
        private List<Provider> mNever;

        @NonNull
        public List<Provider> getPreferred() {
            // A present list is returned itself, so callers that add to it must copy it first; a
            // missing one gives a new list that is not stored.
            return mPreferred == null ? new ArrayList<Provider>() : mPreferred;
        }

        @NonNull
        public List<Provider> getIndifferent() {
            return mIndifferent == null ? new ArrayList<Provider>() : mIndifferent;
        }

        @NonNull
        public List<Provider> getNever() {
            return mNever == null ? new ArrayList<Provider>() : mNever;
        }
    }
}
