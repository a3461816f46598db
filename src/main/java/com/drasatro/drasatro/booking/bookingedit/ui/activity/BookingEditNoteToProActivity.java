/*
 * Hosts one BookingEditNoteToProFragment, taking its booking from the launching intent's "booking"
 * Parcelable extra.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.activity;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditNoteToProFragment;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

public class BookingEditNoteToProActivity extends SingleFragmentActivity
{
    @Override
    protected final Fragment createFragment()
    {
        // Only the Parcelable extra is read here, so with none present the fragment gets a null
        // booking.
        final Booking booking = getIntent().getParcelableExtra( "booking" );
        return BookingEditNoteToProFragment.newInstance( booking );
    }
}
