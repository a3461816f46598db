/*
 * Declares the event logs of the upcoming bookings screen, each built with the context
 * "upcoming_bookings". The event type is the modal's type joined by an underscore to a subtype, so
 * Shown logs "partner_welcome_modal_shown" and CtaSelected logs
 * "partner_welcome_modal_cta_selected". Gson writes the fields under their SerializedName keys, so
 * the partner and booking id go out with both events, and the cta only with CtaSelected.
 */
package com.drasatro.drasatro.logger.handylogger.model.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.shared.core.logs.EventLog;

/**
 * Logs of the upcoming bookings screen and of the modals shown over it.
 */
public abstract class UpcomingBookingsLog extends EventLog
{
    private static final String EVENT_CONTEXT = "upcoming_bookings";

    /**
     * Private, so only the classes nested in this file can extend it.
     */
    private UpcomingBookingsLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    public static abstract class PartnerWelcomeModal extends UpcomingBookingsLog
    {
        private static final String EVENT_TYPE = "partner_welcome_modal";

        @SerializedName( "partner" )
        private final String mPartnerMachineName;

        @SerializedName( "booking_id" )
        private final String mBookingId;

        /**
         * Private as well: Shown and CtaSelected are the only modal events, and each supplies its
         * own subtype.
         */
        private PartnerWelcomeModal(
                @NonNull final String eventSubType,
                @Nullable final String partnerMachineName,
                @Nullable final String bookingId
        )
        {
            // For example, "partner_welcome_modal" + "_" + "shown" gives
            // "partner_welcome_modal_shown".
            super( EVENT_TYPE + "_" + eventSubType );
            mPartnerMachineName = partnerMachineName;
            mBookingId = bookingId;
        }

        public static class Shown extends PartnerWelcomeModal
        {
            private static final String EVENT_SUB_TYPE = "shown";

            public Shown( @Nullable final String partnerMachineName, @Nullable final String bookingId )
            {
                super( EVENT_SUB_TYPE, partnerMachineName, bookingId );
            }
        }

        public static class CtaSelected extends PartnerWelcomeModal
        {
            private static final String EVENT_SUB_TYPE = "cta_selected";

            @SerializedName( "cta" )
            private final String mCta;

            public CtaSelected(
                    @Nullable final String partnerMachineName,
                    @Nullable final String bookingId,
                    @NonNull final String cta
            )
            {
                super( EVENT_SUB_TYPE, partnerMachineName, bookingId );
                mCta = cta;
            }
        }
    }
}
