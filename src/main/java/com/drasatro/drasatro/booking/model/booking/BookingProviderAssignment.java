/*
 * The pro-assignment status of a booking, read by Gson: a state, the title and subtitle text, and
 * flags for a pro-team match, changing the pro and showing the profile image.
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingProviderAssignment implements Serializable {

    @SerializedName("state")
    private State mState;

    @SerializedName("subtitle")
    private String mSubtitle;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("pro_team_match")
    private boolean mProTeamMatch;

    @SerializedName("change_pro_enabled")
    private boolean mIsChangeProEnabled;

    /**
     * Read from "show_profile_image"; unlike the other fields it has no m prefix.
     */
    @SerializedName("show_profile_image")
    private boolean shouldShowProfileImage;

    @NonNull
    public State getState() {
        return mState;
    }

    @NonNull
    public String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    public boolean getChangeProEnabled() {
        return mIsChangeProEnabled;
    }

    public boolean getProTeamMatch() {
        return mProTeamMatch;
    }

    public boolean getShouldShowProfileImage() {
        return shouldShowProfileImage;
    }

    /**
     * Gson matches the lower-case strings below; any other value in "state" gives a null state.
     */
    public enum State {
        @SerializedName("none")
        NONE,

        @SerializedName("pending")
        PENDING,

        @SerializedName("assigned")
        ASSIGNED,
    }
}
