/*
 * Hosts BookingDetailFragment and builds it from a parceled booking when the intent has one, or
 * else from the booking id alone.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * A booking's details; started with the booking, or with its id (from a push or a link) to load it.
 */
public class BookingDetailActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final Booking booking) {
        final Intent intent = new Intent(context, BookingDetailActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        // The id is stored as well, so both extras are present when a full booking is passed.
        intent.putExtra(BundleKeys.BOOKING_ID, booking.getId());
        return intent;
    }

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String bookingId) {
        final Intent intent = new Intent(context, BookingDetailActivity.class);
        intent.putExtra(BundleKeys.BOOKING_ID, bookingId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The full booking is used when present. Otherwise the fragment gets the id, which
        // getStringExtra returns as null if the intent has neither extra.
        final Booking booking = getIntent().getParcelableExtra(BundleKeys.BOOKING);
        if (booking != null) {
            return BookingDetailFragment.newInstance(booking);
        }
        return BookingDetailFragment.newInstance(getIntent().getStringExtra(BundleKeys.BOOKING_ID));
    }
}
