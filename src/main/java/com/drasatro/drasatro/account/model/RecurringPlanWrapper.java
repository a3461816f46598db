/*
 * Pairs a recurring booking with a success flag for JSON binding; the flag is set only by parsing
 * and has no getter.
 */
package com.drasatro.drasatro.account.model;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.RecurringBooking;

public class RecurringPlanWrapper
{
    @SerializedName( "success" )
    private boolean mSuccess;

    @SerializedName( "recurring_booking" )
    private RecurringBooking mRecurringBooking;

    public RecurringPlanWrapper(RecurringBooking booking)
    {
        mRecurringBooking = booking;
    }

    public RecurringBooking getRecurringBooking()
    {
        return mRecurringBooking;
    }
}
