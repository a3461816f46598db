/*
 * Gson-read position of a provider: a coordinate and the timestamp sent with it; either getter
 * gives null when the JSON lacks that field.
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ProviderLocation implements Serializable {

    @SerializedName("coordinate")
    private LocationCoordinate mCoordinate;

    @SerializedName("timestamp")
    private Date mTimestamp;

    @Nullable
    public LocationCoordinate getCoordinate() {
        return mCoordinate;
    }

    @Nullable
    public Date getTimestamp() {
        return mTimestamp;
    }
}
