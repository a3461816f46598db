package com.drasatro.drasatro.booking.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drasatro.drasatro.booking.model.BookingPostInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.FinalizeBookingRequestPayload;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The booking in progress across the steps of the booking flow (its request, quote, transaction, and what the
 * finish screens add), kept in the secure preferences; and the calls on booked jobs that several screens share.
 */
@Singleton
public class BookingManager {

    private static final String PREFS_KEY_REQUEST     = "booking_request";
    private static final String PREFS_KEY_QUOTE       = "booking_quote";
    private static final String PREFS_KEY_TRANSACTION = "booking_transaction";
    private static final String PREFS_KEY_POST_INFO   = "booking_post_info";
    private static final String PREFS_KEY_FINALIZE    = "booking_finalize_payload";

    private final EventBus                  mBus;
    private final SecurePreferencesManager  mSecurePreferencesManager;
    private final DefaultPreferencesManager mDefaultPreferencesManager;
    private final DataManager               mDataManager;

    @Inject
    public BookingManager(@NonNull final EventBus bus, @NonNull final SecurePreferencesManager securePreferencesManager,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager,
            @NonNull final DataManager dataManager) {
        mBus = bus;
        mSecurePreferencesManager = securePreferencesManager;
        mDefaultPreferencesManager = defaultPreferencesManager;
        mDataManager = dataManager;
    }

    private <T> T read(final String key, final Class<T> type) {
        final String json = mSecurePreferencesManager.getString(key);
        return json == null ? null : DataManager.GSON.fromJson(json, type);
    }

    private void write(final String key, @Nullable final Object value) {
        mSecurePreferencesManager.setString(key, value == null ? null : DataManager.GSON.toJson(value));
    }

    /**
     * What the user asked to book: the service and the zip code.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, String> getCurrentRequest() {
        return read(PREFS_KEY_REQUEST, HashMap.class);
    }

    public void setCurrentRequest(@Nullable final Map<String, String> request) {
        write(PREFS_KEY_REQUEST, request);
    }

    @Nullable
    public BookingQuote getCurrentQuote() {
        return read(PREFS_KEY_QUOTE, BookingQuote.class);
    }

    public void setCurrentQuote(@Nullable final BookingQuote quote) {
        write(PREFS_KEY_QUOTE, quote);
    }

    @Nullable
    public BookingTransaction getCurrentTransaction() {
        return read(PREFS_KEY_TRANSACTION, BookingTransaction.class);
    }

    public void setCurrentTransaction(@Nullable final BookingTransaction transaction) {
        write(PREFS_KEY_TRANSACTION, transaction);
    }

    @Nullable
    public BookingPostInfo getCurrentPostInfo() {
        return read(PREFS_KEY_POST_INFO, BookingPostInfo.class);
    }

    public void setCurrentPostInfo(@Nullable final BookingPostInfo postInfo) {
        write(PREFS_KEY_POST_INFO, postInfo);
    }

    @Nullable
    public FinalizeBookingRequestPayload getCurrentFinalizeBookingPayload() {
        return read(PREFS_KEY_FINALIZE, FinalizeBookingRequestPayload.class);
    }

    public void setCurrentFinalizeBookingPayload(@Nullable final FinalizeBookingRequestPayload payload) {
        write(PREFS_KEY_FINALIZE, payload);
    }

    /**
     * The transaction as the event logs summarize it.
     */
    @NonNull
    public String getTransactionSummary(@NonNull final BookingTransaction transaction) {
        return "service " + transaction.getServiceId()
                + (transaction.getBookingId() != null ? ", booking " + transaction.getBookingId() : "");
    }

    /**
     * Sends the transaction's choices for the booking and keeps the quote that comes back as the current one.
     */
    public void updateBookingTransaction(@NonNull final String bookingId, @NonNull final BookingTransaction transaction,
            @NonNull final DataManager.Callback<BookingQuote> callback) {
        mDataManager.updateBookingTransaction(bookingId, transaction, new DataManager.Callback<BookingQuote>() {
            @Override
            public void onSuccess(final BookingQuote quote) {
                setCurrentQuote(quote);
                setCurrentTransaction(transaction);
                callback.onSuccess(quote);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * A booking may be moved until it starts.
     */
    public boolean isRescheduleAllowed(@Nullable final Date startDate) {
        return startDate != null && startDate.after(new Date());
    }

    public void requestProAvailability(@NonNull final String bookingId,
            @NonNull final HandyRetrofit2Callback<ProAvailabilityResponse> callback) {
        mDataManager.requestProAvailability(bookingId, callback);
    }

    /**
     * Moves a booking to a new start, with the pro when one is chosen.
     */
    public void rescheduleBooking(@NonNull final String bookingId, @NonNull final Date newStartDate,
            final boolean rescheduleAll, @Nullable final String providerId, @Nullable final String source,
            @NonNull final DataManager.Callback<Pair<String, BookingQuote>> callback) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        mDataManager.rescheduleBooking(bookingId, format.format(newStartDate), rescheduleAll, null, providerId,
                source, callback);
    }

    // -- The user's booked jobs: the bookings tab and the booking's details ------------------------------------ //

    /**
     * The signed-in user's upcoming bookings (the one going on now among them), soonest first.
     */
    public void requestUpcomingBookings(
            @NonNull final DataManager.Callback<com.drasatro.drasatro.booking.model.UserBookingsWrapper> callback) {
        mDataManager.getBookings(DataManager.BOOKINGS_UPCOMING, callback);
    }

    /**
     * The signed-in user's past bookings, latest first.
     */
    public void requestPastBookings(
            @NonNull final DataManager.Callback<com.drasatro.drasatro.booking.model.UserBookingsWrapper> callback) {
        mDataManager.getBookings(DataManager.BOOKINGS_PAST, callback);
    }

    public void requestBooking(@NonNull final String bookingId,
            @NonNull final DataManager.Callback<com.drasatro.drasatro.booking.model.booking.Booking> callback) {
        mDataManager.getBooking(bookingId, callback);
    }

    /**
     * Whether the booking details show the banner that tells how to manage a booking: until the user dismisses it.
     */
    public boolean shouldShowManageBookingBanner() {
        return !mDefaultPreferencesManager.getBoolean(
                com.drasatro.drasatro.core.constant.PrefsKey.BOOKING_DETAIL_MANAGE_BOOKING_BANNER_DISMISSED, false);
    }

    public void dismissManageBookingBanner() {
        mDefaultPreferencesManager.setBoolean(
                com.drasatro.drasatro.core.constant.PrefsKey.BOOKING_DETAIL_MANAGE_BOOKING_BANNER_DISMISSED, true);
    }
}
