/*
 * Carries a booking, the chosen new time, an optional pro, the reschedule type and an instant-book
 * flag from newIntent to the options fragment. newIntent writes them as intent extras, and
 * createFragment reads them back in the same argument order, turning the stored millisecond time
 * back into a Date.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleOptionsFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

import java.util.Date;

/**
 * The last question before a booking is moved to a chosen time: whether the bookings that go with it (the
 * following ones of its plan, or its partner's booking) move too. Finishes with
 * {@link com.drasatro.drasatro.core.constant.ActivityResult#RESCHEDULE_NEW_DATE} once the booking is moved.
 */
public final class BookingRescheduleOptionsActivity extends SingleFragmentActivity {

    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @NonNull final Date date,
            @Nullable final String providerId,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
            final boolean isInstantBookEnabled) {
        final Intent intent = new Intent(context, BookingRescheduleOptionsActivity.class);
        intent.putExtra(BundleKeys.RESCHEDULE_BOOKING, booking);
        // The date travels as its millisecond value and is rebuilt into a Date in createFragment.
        intent.putExtra(BundleKeys.RESCHEDULE_NEW_DATE, date.getTime());
        intent.putExtra(BundleKeys.PROVIDER_ID, providerId);
        intent.putExtra(BundleKeys.RESCHEDULE_TYPE, rescheduleType);
        // Stored as a primitive boolean, so it is always present when the screen is launched
        // through newIntent.
        intent.putExtra(BundleKeys.RESCHEDULE_IS_INSTANT_BOOK_ENABLED, isInstantBookEnabled);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // Missing extras fall back to defaults: no RESCHEDULE_NEW_DATE gives a Date at zero
        // milliseconds (the epoch), no instant-book flag gives false, and an absent pro id or type
        // comes back null.
        return BookingRescheduleOptionsFragment.newInstance(
                (Booking) getIntent().getParcelableExtra(BundleKeys.RESCHEDULE_BOOKING),
                new Date(getIntent().getLongExtra(BundleKeys.RESCHEDULE_NEW_DATE, 0)),
                getIntent().getStringExtra(BundleKeys.PROVIDER_ID),
                (BookingDetailFragment.RescheduleType) getIntent().getSerializableExtra(BundleKeys.RESCHEDULE_TYPE),
                getIntent().getBooleanExtra(BundleKeys.RESCHEDULE_IS_INSTANT_BOOK_ENABLED, false));
    }
}
