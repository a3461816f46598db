/*
 * Holds the list found under "recurring_bookings"; the getter returns that same list, or null when
 * the key was absent.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecurringBookingsResponse {
    @SerializedName("recurring_bookings")
    private List<RecurringBooking> mRecurringBookings;

    public RecurringBookingsResponse(final List<RecurringBooking> recurringBookings) {
        mRecurringBookings = recurringBookings;
    }

    public List<RecurringBooking> getRecurringBookings() {
        return mRecurringBookings;
    }
}
