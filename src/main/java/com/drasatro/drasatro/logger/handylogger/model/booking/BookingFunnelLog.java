/*
 * Builds event logs in the "booking_funnel" context for each step of the funnel. Phone
 * verification logs share a quote id and form their event type as "twilio_verify_" plus a subtype,
 * so the shown log's type is "twilio_verify_shown". BookingRequestMadeLog takes its fields from
 * whichever of the quote, transaction, complete transaction and service are given, and leaves a
 * field null when its source is missing. BranchEventLogConversion reads the package name, device
 * uuid, current quote and completed transaction when it is constructed, so it records the state at
 * that moment.
 */
package com.drasatro.drasatro.logger.handylogger.model.booking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingCompleteTransaction;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.shared.core.logs.EventLog;

/**
 * Logs of the booking funnel: the scheduler, the phone verification by code, and the booking request.
 */
public abstract class BookingFunnelLog extends EventLog
{
    private static final String EVENT_CONTEXT = "booking_funnel";

    /**
     * The way the user entered the funnel.
     */
    public enum FunnelType
    {
        /**
         * These names make Gson write "default" and "quickbook" instead of the constant names.
         */
        @SerializedName( "default" )
        DEFAULT,
        @SerializedName( "quickbook" )
        QUICKBOOK
    }

    /**
     * Private, so only the classes nested here can extend it.
     */
    private BookingFunnelLog( final String eventType )
    {
        super( eventType, EVENT_CONTEXT );
    }

    public static class BookingSchedulerShownLog extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "scheduler_shown";

        @SerializedName( "funnel_type" )
        private final FunnelType mFunnelType;

        /**
         * Written as "funnel_type".
         */
        public BookingSchedulerShownLog( @NonNull final FunnelType funnelType )
        {
            super( EVENT_TYPE );
            mFunnelType = funnelType;
        }
    }

    // ==================
    // = VERIFY BY CODE =
    // ==================
    public static abstract class BookingTwilioVerifyLog extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "twilio_verify";

        @SerializedName( "quote_id" )
        private final int mQuoteId;

        /**
         * Package-private. Each of the six verify logs passes its own subtype literal, so "resend"
         * gives the event type "twilio_verify_resend".
         */
        BookingTwilioVerifyLog( final String eventSubType, final int quoteId )
        {
            super( EVENT_TYPE + "_" + eventSubType );
            mQuoteId = quoteId;
        }
    }

    public static class BookingTwilioVerifyShownLog extends BookingTwilioVerifyLog
    {
        public BookingTwilioVerifyShownLog( final int quoteId )
        {
            super( "shown", quoteId );
        }
    }

    public static class BookingTwilioVerifyResendLog extends BookingTwilioVerifyLog
    {
        public BookingTwilioVerifyResendLog( final int quoteId )
        {
            super( "resend", quoteId );
        }
    }

    public static class BookingTwilioVerifyCompleteBookingLog extends BookingTwilioVerifyLog
    {
        public BookingTwilioVerifyCompleteBookingLog( final int quoteId )
        {
            super( "complete_booking", quoteId );
        }
    }

    public static class BookingTwilioVerifySkippedLog extends BookingTwilioVerifyLog
    {
        public BookingTwilioVerifySkippedLog( final int quoteId )
        {
            super( "skipped", quoteId );
        }
    }

    public static class BookingTwilioVerifySuccessLog extends BookingTwilioVerifyLog
    {
        public BookingTwilioVerifySuccessLog( final int quoteId )
        {
            super( "success", quoteId );
        }
    }

    public static class BookingTwilioVerifyErrorLog extends BookingTwilioVerifyLog
    {
        @SerializedName( "error_message" )
        private final String mErrorMessage;

        @SerializedName( "error_code" )
        private final String mErrorCode;

        /**
         * Both error fields may be null, and the quote id is written either way.
         */
        public BookingTwilioVerifyErrorLog(
                @Nullable final String errorMessage,
                @Nullable final String errorCode,
                final int quoteId
        )
        {
            super( "error", quoteId );
            mErrorMessage = errorMessage;
            mErrorCode = errorCode;
        }
    }

    // ===================
    // = BOOKING REQUEST =
    // ===================
    public static class BookingRequestMadeLog extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "booking_request_made";

        /**
         * Boxed types let each of these fields be null when its source object is absent, unlike
         * mSuccess, which is always true or false.
         */
        @SerializedName( "quote_id" )
        private final Integer mQuoteId;

        @SerializedName( "booking_id" )
        private final String mBookingId;

        @SerializedName( "service_id" )
        private final Integer mServiceId;

        @SerializedName( "service_machine_name" )
        private final String mServiceMachineName;

        @SerializedName( "price" )
        private final Long mPriceCents;

        @SerializedName( "new_user" )
        private final Boolean mIsNewUser;

        @SerializedName( "transaction_summary" )
        private final Object mTransactionSummary;

        @SerializedName( "request" )
        private final Object mRequest;

        @SerializedName( "funnel_type" )
        private final FunnelType mFunnelType;

        @SerializedName( "success" )
        private final boolean mSuccess;

        public BookingRequestMadeLog(
                @Nullable final BookingQuote quote,
                @Nullable final BookingTransaction transaction,
                @Nullable final BookingCompleteTransaction completeTransaction,
                @Nullable final Object transactionSummary,
                @Nullable final Service service,
                @Nullable final Object request,
                @Nullable final FunnelType funnelType,
                final boolean success
        )
        {
            super( EVENT_TYPE );
            mQuoteId = quote == null ? null : quote.getId();
            // The complete transaction's booking id comes first. Without one, the plain
            // transaction's booking id is used, and with neither the field is null.
            mBookingId = completeTransaction != null
                    ? completeTransaction.getBookingId()
                    : transaction == null ? null : transaction.getBookingId();
            // The service's id comes first, with the transaction's service id as the fallback. A
            // null service and a transaction with service id 7 give 7, and with neither the field
            // is null.
            mServiceId = service != null
                    ? Integer.valueOf( service.getId() )
                    : transaction == null ? null : transaction.getServiceId();
            mServiceMachineName = service == null ? null : service.getMachineName();
            // The price and the new-user flag come only from the complete transaction, so both are
            // null until one exists.
            mPriceCents = completeTransaction == null ? null : completeTransaction.getPrice();
            mIsNewUser = completeTransaction == null ? null : completeTransaction.isNewUser();
            // The summary and the request are stored exactly as the caller passes them.
            mTransactionSummary = transactionSummary;
            mRequest = request;
            mFunnelType = funnelType;
            mSuccess = success;
        }
    }

    public static class BookingRequestSuccessLog extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "booking_request_success";

        @SerializedName( "booking_id" )
        private final String mBookingId;

        public BookingRequestSuccessLog( @Nullable final String bookingId )
        {
            super( EVENT_TYPE );
            mBookingId = bookingId;
        }
    }

    public static class BookingRequestErrorLog extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "booking_request_error";

        @SerializedName( "error_message" )
        private final String mErrorMessage;

        public BookingRequestErrorLog( @Nullable final String errorMessage )
        {
            super( EVENT_TYPE );
            mErrorMessage = errorMessage;
        }
    }

    /**
     * The conversion of a completed booking, for the marketing attribution.
     */
    public static class BranchEventLogConversion extends BookingFunnelLog
    {
        private static final String EVENT_TYPE = "branch_conversion";

        @SerializedName( "app_id" )
        private final String mAppId;

        @SerializedName( "device_uuid" )
        private final String mDeviceUuid;

        @SerializedName( "booking_id" )
        private final String mBookingId;

        @SerializedName( "revenue" )
        private final long mRevenueCents;

        @SerializedName( "currency" )
        private final String mCurrencyCode;

        @SerializedName( "new_user" )
        private final boolean mIsNewUser;

        public BranchEventLogConversion(
                @NonNull final Context context,
                @NonNull final BookingCompleteTransaction completeTransaction,
                @NonNull final BookingManager bookingManager,
                @NonNull final DefaultPreferencesManager defaultPreferencesManager
        )
        {
            super( EVENT_TYPE );
            // The currency comes from the booking manager's current quote, not from the
            // transaction, so with no current quote the currency is null.
            final BookingQuote quote = bookingManager.getCurrentQuote();
            mAppId = context.getPackageName();
            mDeviceUuid = defaultPreferencesManager.getUuid();
            mBookingId = completeTransaction.getBookingId();
            // The complete transaction's price is recorded as the revenue and written as
            // "revenue".
            mRevenueCents = completeTransaction.getPrice();
            mCurrencyCode = quote == null ? null : quote.getCurrencyCode();
            mIsNewUser = completeTransaction.isNewUser();
        }
    }
}
