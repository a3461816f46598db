package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

/**
 * What the user chose so far when rescheduling a booking: the new date, whether all following bookings move
 * too, and whether the partner's pro is kept.
 */
public class BookingRescheduleOptions implements Serializable {

    private Date mDate;
    private Boolean mRescheduleAll;
    private Boolean mIncludesPartnerPro;

    public BookingRescheduleOptions(@Nullable final Date date, @Nullable final Boolean rescheduleAll) {
        mDate = date;
        mRescheduleAll = rescheduleAll;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    public void setDate(@Nullable final Date date) {
        mDate = date;
    }

    /**
     * Whether all following bookings are rescheduled too, or null when the booking is not recurring.
     */
    @Nullable
    public Boolean getRescheduleAll() {
        return mRescheduleAll;
    }

    /**
     * Whether the partner's pro is kept, or null when not chosen yet.
     */
    @Nullable
    public Boolean getIncludesPartnerPro() {
        return mIncludesPartnerPro;
    }
}
