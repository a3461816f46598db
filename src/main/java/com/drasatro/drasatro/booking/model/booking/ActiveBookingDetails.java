package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.JobStatus;

import java.io.Serializable;

public class ActiveBookingDetails implements Serializable {

    @SerializedName("provider_location_visible")
    private boolean mIsProviderLocationVisible;

    @SerializedName("map_enabled")
    private boolean mIsMapEnabled;

    @SerializedName("milestone")
    private JobStatus.Milestone mMilestone;

    @NonNull
    public JobStatus.Milestone getMilestone() {
        return mMilestone;
    }

    public boolean getMapEnabled() {
        return mIsMapEnabled;
    }

    public boolean getProviderLocationVisible() {
        return mIsProviderLocationVisible;
    }
}
