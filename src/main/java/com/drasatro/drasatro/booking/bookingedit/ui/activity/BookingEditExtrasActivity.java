/*
 * Hosts one BookingEditExtrasFragment, built from the launching intent's "booking" Parcelable, or
 * from its "booking_id" string when that extra is absent.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.activity;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditExtrasFragment;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public final class BookingEditExtrasActivity extends SingleFragmentActivity
{
    @Override
    protected final Fragment createFragment()
    {
        final Booking booking = getIntent().getParcelableExtra( "booking" );
        if ( booking != null )
        {
            return BookingEditExtrasFragment.newInstance( booking );
        }
        else
        {
            // getStringExtra gives null when "booking_id" is also missing, and that null is passed
            // on.
            final String bookingId = getIntent().getStringExtra( "booking_id" );
            return BookingEditExtrasFragment.newInstanceWithBookingId( bookingId );
        }
    }
}
