package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingReschedulePreferencesFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Rescheduling by what matters more to the user: a new time, or the booking's time with another pro. Finishes
 * with {@link com.drasatro.drasatro.core.constant.ActivityResult#RESCHEDULE_NEW_DATE} once the booking is moved.
 */
public final class BookingReschedulePreferencesActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final Booking booking) {
        final Intent intent = new Intent(context, BookingReschedulePreferencesActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return BookingReschedulePreferencesFragment.newInstance(
                (Booking) getIntent().getParcelableExtra(BundleKeys.BOOKING));
    }
}
