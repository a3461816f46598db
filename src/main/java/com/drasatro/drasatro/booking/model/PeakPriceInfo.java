package com.drasatro.drasatro.booking.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * A time slot of the peak pricing table, with its price.
 */
public class PeakPriceInfo implements Serializable {

    public static final String TYPE_PEAK = "peak";
    public static final String TYPE_REGULAR = "reg";
    public static final String TYPE_OFF_PEAK = "off_peak";

    @SerializedName("date")
    private Date mDate;

    @SerializedName("type")
    private String mType;

    @SerializedName("price")
    private float mPrice;

    /**
     * The start of the slot.
     */
    public Date getDate() {
        return mDate;
    }

    /**
     * Whether the slot is in high demand (peak), at the regular price, or cheaper (off peak).
     */
    public String getType() {
        return mType;
    }

    public boolean isPeak() {
        return TYPE_PEAK.equals(mType);
    }

    public boolean isOffPeak() {
        return TYPE_OFF_PEAK.equals(mType);
    }

    /**
     * The price of the booking at this slot, in dollars.
     */
    public float getPrice() {
        return mPrice;
    }
}
