/*
 * Hosts BookingDateFragment and passes it this activity's intent extras. A plain start belongs to
 * the booking flow, while newIntent starts the same step for rescheduling an existing booking.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * The booking flow's date and time step: when the pro comes.
 */
public class BookingDateActivity extends SingleFragmentActivity {

    /**
     * The same step moving a booking to another time (the booking's pro, or the one given).
     */
    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final String rescheduleNotice,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
            @Nullable final String providerId,
            @Nullable final String source) {
        // Every optional value is put even when null, so the extras carry each key. The booking
        // goes under RESCHEDULE_BOOKING, not BOOKING, so the fragment can tell a reschedule from a
        // new booking.
        final Intent intent = new Intent(context, BookingDateActivity.class);
        intent.putExtra(BundleKeys.RESCHEDULE_BOOKING, booking);
        intent.putExtra(BundleKeys.RESCHEDULE_NOTICE, rescheduleNotice);
        intent.putExtra(BundleKeys.RESCHEDULE_TYPE, rescheduleType);
        intent.putExtra(BundleKeys.PROVIDER_ID, providerId);
        intent.putExtra(BundleKeys.RESCHEDULE_SOURCE, source);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectBookingDateActivity(this);
        // Injection has already run above, so members are set before the base activity's own
        // creation code runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        // The extras are passed as they are, so the keys set by newIntent reach the fragment.
        return BookingDateFragment.newInstance(getIntent().getExtras());
    }
}
