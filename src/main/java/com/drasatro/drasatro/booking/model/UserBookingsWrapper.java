/*
 * Holds a user's one-off bookings and recurring bookings from one response, on top of the fields
 * of the error response model it extends.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.model.response.HandyErrorResponseModel;

import java.util.List;

public final class UserBookingsWrapper extends HandyErrorResponseModel
{
	/**
	 * Null when the "bookings" key is absent; the getters return the stored lists themselves.
	 */
	@SerializedName ( "bookings" )
	private List< Booking > mBookings;

	@SerializedName ( "user_recurring_bookings" )
	private List< RecurringBooking > mRecurringBookings;

	public final List< Booking > getBookings()
	{
		return mBookings;
	}

	public final List< RecurringBooking > getRecurringBookings()
	{
		return mRecurringBookings;
	}
}
