/*
 * Holds a latitude and longitude as strings that Gson reads and writes under "latitude" and
 * "longitude"; the constructor turns doubles into text with String.valueOf, so 1.5 becomes "1.5".
 */
package com.drasatro.drasatro.booking.model.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationCoordinate implements Serializable {

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    public LocationCoordinate(final double latitude, final double longitude) {
        mLatitude = String.valueOf(latitude);
        mLongitude = String.valueOf(longitude);
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }
}
