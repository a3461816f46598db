/*
 * Builds and reads the launch intent for moving a booking into its pro's open times. newIntent
 * stores the booking, the notice, the reschedule type and an optional pro id under BundleKeys.
 * createFragment reads them back, works out which pro to use, and hands everything to the fragment
 * with reschedule options seeded from the booking's current start. canRescheduleIntoAvailability
 * lets a caller check a booking before launching.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;

/**
 * Moves a booking to another of its pro's free times. Finishes with
 * {@link com.drasatro.drasatro.core.constant.ActivityResult#RESCHEDULE_NEW_DATE} once the booking is moved.
 */
public final class BookingRescheduleIntoAvailabilityActivity extends SingleFragmentActivity {

    /**
     * Whether the booking can be moved into its pro's free times: it has a pro and a start.
     */
    public static boolean canRescheduleIntoAvailability(@Nullable final Booking booking) {
        // Every part must hold: a null booking, no start, no provider, or a provider whose id is
        // null or empty each give false.
        return booking != null
                && booking.getStartDate() != null
                && booking.getProvider() != null
                && !TextUtils.isEmpty(booking.getProvider().getId());
    }

    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final String rescheduleNotice,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType) {
        // A null provider id here makes createFragment fall back to the booking's own pro.
        return newIntent(context, booking, rescheduleNotice, rescheduleType, null);
    }

    /**
     * @param providerId the pro to move the booking to, or null for the booking's pro
     */
    @NonNull
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final Booking booking,
            @Nullable final String rescheduleNotice,
            @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
            @Nullable final String providerId) {
        final Intent intent = new Intent(context, BookingRescheduleIntoAvailabilityActivity.class);
        intent.putExtra(BundleKeys.RESCHEDULE_BOOKING, booking);
        intent.putExtra(BundleKeys.RESCHEDULE_NOTICE, rescheduleNotice);
        intent.putExtra(BundleKeys.RESCHEDULE_TYPE, rescheduleType);
        intent.putExtra(BundleKeys.PROVIDER_ID, providerId);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The booking is dereferenced below, so the intent must carry one under
        // RESCHEDULE_BOOKING, which newIntent always stores.
        final Booking booking = getIntent().getParcelableExtra(BundleKeys.RESCHEDULE_BOOKING);
        final String providerId = getIntent().getStringExtra(BundleKeys.PROVIDER_ID);
        // An explicit PROVIDER_ID extra wins; without it the booking's provider id is used, and
        // with no provider the fragment gets null. The options start from the booking's current
        // start date, with their second value left null.
        return BookingRescheduleIntoAvailabilityFragment.newInstance(
                booking,
                getIntent().getStringExtra(BundleKeys.RESCHEDULE_NOTICE),
                (BookingDetailFragment.RescheduleType) getIntent().getSerializableExtra(BundleKeys.RESCHEDULE_TYPE),
                providerId != null ? providerId
                        : booking.getProvider() == null ? null : booking.getProvider().getId(),
                new BookingRescheduleOptions(booking.getStartDate(), null));
    }
}
