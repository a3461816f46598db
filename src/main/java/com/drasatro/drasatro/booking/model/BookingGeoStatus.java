package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The server's answer about where a booking's pro is, relative to the booking's place.
 */
public class BookingGeoStatus implements Serializable {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("notice_text")
    private String mNoticeText;

    @SerializedName("pro_lat")
    private Double mProLat;

    @SerializedName("pro_lng")
    private Double mProLng;

    @SerializedName("in_progress")
    private boolean mInProgress;

    @SerializedName("pro_coord_timestamp")
    private Date mTimeStamp;

    @SerializedName("eta_minutes")
    private Integer mEtaMinutes;

    /**
     * The code of the pro's status, as in {@link com.drasatro.drasatro.booking.model.booking.ActiveBookingDetails.ActiveStatus}.
     */
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    /**
     * The status as the user reads it.
     */
    @Nullable
    public String getNoticeText() {
        return mNoticeText;
    }

    @Nullable
    public Double getProLat() {
        return mProLat;
    }

    @Nullable
    public Double getProLng() {
        return mProLng;
    }

    /**
     * Whether the server knows where the pro is.
     */
    public boolean hasProLocation() {
        return mProLat != null && mProLng != null && (mProLat != 0 || mProLng != 0);
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    /**
     * When the pro was at the location given.
     */
    @Nullable
    public Date getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * The minutes until the pro arrives, while on the way; null otherwise.
     */
    @Nullable
    public Integer getEtaMinutes() {
        return mEtaMinutes;
    }
}
