/*
 * Passes a booking, the new time, an optional pro, the reschedule type and a notice from newIntent
 * to the pro search fragment through intent extras. createFragment rebuilds them from those
 * extras. The time is stored in milliseconds and turned back into a Date, and the fragment's last
 * argument is always null.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

import java.util.Date;

/**
 * Moves a booking to a time of the user's choosing, with a pro we choose or one the user picks. Finishes with
 * {@link com.drasatro.drasatro.core.constant.ActivityResult#RESCHEDULE_NEW_DATE} once the booking is moved.
 */
public final class BookingRescheduleWithProSearchActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @NonNull final Date date,
            @Nullable final String providerId,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
            @Nullable final String rescheduleNotice) {
        final Intent intent = new Intent(context, BookingRescheduleWithProSearchActivity.class);
        intent.putExtra(BundleKeys.RESCHEDULE_BOOKING, booking);
        // Stored as epoch milliseconds, since createFragment reads it back with getLongExtra.
        intent.putExtra(BundleKeys.RESCHEDULE_NEW_DATE, date.getTime());
        intent.putExtra(BundleKeys.PROVIDER_ID, providerId);
        intent.putExtra(BundleKeys.RESCHEDULE_TYPE, rescheduleType);
        intent.putExtra(BundleKeys.RESCHEDULE_NOTICE, rescheduleNotice);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // Without a RESCHEDULE_NEW_DATE extra the date falls back to the current time, not to
        // zero. The provider id, type and notice come back null when absent, and the last argument
        // is null on every launch.
        return BookingRescheduleWithProSearchFragment.newInstance(
                (Booking) getIntent().getParcelableExtra(BundleKeys.RESCHEDULE_BOOKING),
                new Date(getIntent().getLongExtra(BundleKeys.RESCHEDULE_NEW_DATE, System.currentTimeMillis())),
                getIntent().getStringExtra(BundleKeys.PROVIDER_ID),
                (BookingDetailFragment.RescheduleType) getIntent().getSerializableExtra(BundleKeys.RESCHEDULE_TYPE),
                getIntent().getStringExtra(BundleKeys.RESCHEDULE_NOTICE),
                null);
    }
}
