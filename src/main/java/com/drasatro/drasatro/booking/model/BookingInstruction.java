/*
 * Models one customer instruction read by Gson; its requested flag decides both whether it is
 * shown and whether it is checked. A missing or null requested value reads as false in
 * shouldDisplay and isRequested, and setRequested replaces it with a non-null value.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.io.Serializable;

/**
 * One of the customer's instructions to the pro; only the requested ones are shown.
 */
public class BookingInstruction implements Serializable {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("requested")
    private Boolean mIsRequested;

    public boolean shouldDisplay() {
        return mIsRequested != null && mIsRequested;
    }

    @DrawableRes
    public int getIcon() {
        // Every instruction returns the same drawable, whatever its machine name or title.
        return R.drawable.ic_booking_instruction;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    @SerializedName("machine_name")
    private String mMachineName;

    public String getMachineName() {
        return mMachineName;
    }

    public boolean isRequested() {
        return mIsRequested != null && mIsRequested;
    }

    public void setRequested(final boolean requested) {
        mIsRequested = requested;
    }
}
