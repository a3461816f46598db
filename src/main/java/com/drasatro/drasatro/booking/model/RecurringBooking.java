package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A recurring plan of bookings.
 */
public class RecurringBooking implements Serializable {

    @SerializedName("id")
    private int mId;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("next_booking_date")
    private Date mNextBookingDate;

    public int getId() {
        return mId;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getNextBookingDate() {
        return mNextBookingDate;
    }
}
