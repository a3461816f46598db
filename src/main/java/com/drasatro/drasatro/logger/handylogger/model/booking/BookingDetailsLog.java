/*
 * Builds event logs in the "booking_details" context, in two families that each share their fields
 * through an abstract base. The map logs all write the same booking id, number of pro locations
 * and location timestamps, and differ only in event type, such as "map_shown" or
 * "pro_location_updated". The reschedule logs write the provider, booking, service name, start
 * date and recurring id. The submitted and success logs add the reschedule type and whether
 * instant book is enabled, while the error log adds nothing. Every constructor hands only the
 * event type to the base, so the context is always "booking_details".
 */
package com.drasatro.drasatro.logger.handylogger.model.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.shared.core.logs.EventLog;

import java.util.Date;
import java.util.List;

/**
 * Logs of the booking details screen: its map of the pro's location, and rescheduling the booking.
 */
public abstract class BookingDetailsLog extends EventLog
{
    private static final String EVENT_CONTEXT = "booking_details";

    /**
     * Private, so only the classes nested here can extend it.
     */
    private BookingDetailsLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    // ============
    // = MAP      =
    // ============
    public static abstract class MapLog extends BookingDetailsLog
    {
        @SerializedName( "booking_id" )
        private final int mBookingId;

        @SerializedName( "num_pro_locations" )
        private final int mNumProLocations;

        /**
         * May be null. The count is passed separately and is not derived from this list.
         */
        @SerializedName( "pro_location_timestamps" )
        private final List<Date> mProLocationTimestamps;

        /**
         * Package-private; each concrete map log supplies its own event type.
         */
        MapLog(
                final String eventType,
                final int bookingId,
                final int numProLocations,
                @Nullable final List<Date> proLocationTimestamps
        )
        {
            super( eventType );
            mBookingId = bookingId;
            mNumProLocations = numProLocations;
            mProLocationTimestamps = proLocationTimestamps;
        }
    }

    public static class MapShown extends MapLog
    {
        private static final String EVENT_TYPE = "map_shown";

        public MapShown(
                final int bookingId,
                final int numProLocations,
                @Nullable final List<Date> proLocationTimestamps
        )
        {
            super( EVENT_TYPE, bookingId, numProLocations, proLocationTimestamps );
        }
    }

    public static class MapSelected extends MapLog
    {
        private static final String EVENT_TYPE = "map_selected";

        public MapSelected(
                final int bookingId,
                final int numProLocations,
                @Nullable final List<Date> proLocationTimestamps
        )
        {
            super( EVENT_TYPE, bookingId, numProLocations, proLocationTimestamps );
        }
    }

    public static class MapUpdated extends MapLog
    {
        private static final String EVENT_TYPE = "map_updated";

        public MapUpdated(
                final int bookingId,
                final int numProLocations,
                @Nullable final List<Date> proLocationTimestamps
        )
        {
            super( EVENT_TYPE, bookingId, numProLocations, proLocationTimestamps );
        }
    }

    public static class ProLocationUpdated extends MapLog
    {
        private static final String EVENT_TYPE = "pro_location_updated";

        public ProLocationUpdated(
                final int bookingId,
                final int numProLocations,
                @Nullable final List<Date> proLocationTimestamps
        )
        {
            super( EVENT_TYPE, bookingId, numProLocations, proLocationTimestamps );
        }
    }

    // ==============
    // = RESCHEDULE =
    // ==============
    public static abstract class RescheduleLog extends BookingDetailsLog
    {
        @SerializedName( "provider_id" )
        private final String mProviderId;

        @SerializedName( "booking_id" )
        private final String mBookingId;

        @SerializedName( "service" )
        private final String mServiceName;

        @SerializedName( "date_start" )
        private final Date mDateStart;

        @SerializedName( "recurring_id" )
        private final String mRecurringId;

        /**
         * Package-private; subclasses pass their event type first, then the shared fields.
         */
        RescheduleLog(
                final String eventType,
                @Nullable final String providerId,
                @NonNull final String bookingId,
                @Nullable final String serviceName,
                @Nullable final Date dateStart,
                @Nullable final String recurringId
        )
        {
            super( eventType );
            mProviderId = providerId;
            mBookingId = bookingId;
            mServiceName = serviceName;
            mDateStart = dateStart;
            mRecurringId = recurringId;
        }
    }

    public static class RescheduleSubmittedLog extends RescheduleLog
    {
        private static final String EVENT_TYPE = "reschedule_submitted";

        /**
         * May be null, unlike mIsInstantBookEnabled, which is a primitive and so is always
         * written.
         */
        @SerializedName( "reschedule_type" )
        private final BookingDetailFragment.RescheduleType mRescheduleType;

        @SerializedName( "instant_book_enabled" )
        private final boolean mIsInstantBookEnabled;

        public RescheduleSubmittedLog(
                @Nullable final String providerId,
                @NonNull final String bookingId,
                @Nullable final String serviceName,
                @Nullable final Date dateStart,
                @Nullable final String recurringId,
                @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
                final boolean isInstantBookEnabled
        )
        {
            super( EVENT_TYPE, providerId, bookingId, serviceName, dateStart, recurringId );
            mRescheduleType = rescheduleType;
            mIsInstantBookEnabled = isInstantBookEnabled;
        }
    }

    /**
     * Has the same extra fields as RescheduleSubmittedLog under the same keys; only its event type
     * "reschedule_success" differs.
     */
    public static class RescheduleSuccessLog extends RescheduleLog
    {
        private static final String EVENT_TYPE = "reschedule_success";

        @SerializedName( "reschedule_type" )
        private final BookingDetailFragment.RescheduleType mRescheduleType;

        @SerializedName( "instant_book_enabled" )
        private final boolean mIsInstantBookEnabled;

        public RescheduleSuccessLog(
                @Nullable final String providerId,
                @NonNull final String bookingId,
                @Nullable final String serviceName,
                @Nullable final Date dateStart,
                @Nullable final String recurringId,
                @Nullable final BookingDetailFragment.RescheduleType rescheduleType,
                final boolean isInstantBookEnabled
        )
        {
            super( EVENT_TYPE, providerId, bookingId, serviceName, dateStart, recurringId );
            mRescheduleType = rescheduleType;
            mIsInstantBookEnabled = isInstantBookEnabled;
        }
    }

    /**
     * Carries only the shared reschedule fields, so no reschedule type or instant book flag is
     * recorded for errors.
     */
    public static class RescheduleErrorLog extends RescheduleLog
    {
        private static final String EVENT_TYPE = "reschedule_error";

        public RescheduleErrorLog(
                @Nullable final String providerId,
                @NonNull final String bookingId,
                @Nullable final String serviceName,
                @Nullable final Date dateStart,
                @Nullable final String recurringId
        )
        {
            super( EVENT_TYPE, providerId, bookingId, serviceName, dateStart, recurringId );
        }
    }
}
