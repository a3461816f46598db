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
import com.drasatro.drasatro.booking.model.BookingCoupon;
import com.drasatro.drasatro.core.User;

/**
 * The booking in progress across the steps of the booking flow (its request, quote, transaction, and what the
 * finish screens add), kept in the secure preferences; and the calls on booked jobs that several screens share.
 */
@Singleton
public class BookingManager {

    /**
     * Stored data is found by these keys; renaming one loses what was saved under the old name.
     */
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

    /**
     * Null when nothing is stored under the key.
     */
    private <T> T read(final String key, final Class<T> type) {
        final String json = mSecurePreferencesManager.getString(key);
        return json == null ? null : DataManager.GSON.fromJson(json, type);
    }

    private void write(final String key, @Nullable final Object value) {
        // Storing null for a value replaces what was kept under the key.
        mSecurePreferencesManager.setString(key, value == null ? null : DataManager.GSON.toJson(value));
    }

    /**
     * What the user asked to book: the service and the zip code.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, String> getCurrentRequest() {
        // The unchecked cast holds only because this key is written from a Map of strings to
        // strings.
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
        // For example "service 12, booking 345", or just "service 12" before there is a booking.
        return "service " + transaction.getServiceId()
                + (transaction.getBookingId() != null ? ", booking " + transaction.getBookingId() : "");
    }

    /**
     * Sends the transaction's choices for the booking and keeps the quote that comes back as the current one.
     */
    public void updateBookingTransaction(@NonNull final String bookingId, @NonNull final BookingTransaction transaction,
            @NonNull final DataManager.Callback<BookingQuote> callback) {
        // Both are stored before the caller hears of success. An error leaves the stored quote and
        // transaction as they were.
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
        // Strictly after now. A null start, or one that has passed, is never allowed.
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
        // ISO 8601 in the device's time zone, with the offset as "+02:00", or "Z" for UTC. A new
        // format per call, since SimpleDateFormat is not thread-safe.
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

    // -- The booking flow: what was asked, the answers, the quote and the transaction -- //

    /** Keys of the current request (getCurrentRequest). */
    public static final String REQUEST_SERVICE_ID           = "service_id";
    /**
     * Keys inside the stored request map; renaming one loses values kept under the old name.
     */
    public static final String REQUEST_SERVICE_MACHINE_NAME = "service_machine_name";
    public static final String REQUEST_SERVICE_NAME         = "service_name";
    public static final String REQUEST_ZIP_CODE             = "zipcode";
    public static final String REQUEST_EMAIL                = "email";
    public static final String REQUEST_PROVIDER_ID          = "provider_id";
    public static final String REQUEST_PROMO_CODE           = "promo_code";
    public static final String REQUEST_TIME_ZONE            = "timezone";
    public static final String REQUEST_DATE_START           = "date_start";

    private static final String PREFS_KEY_OPTIONS          = "booking_options";
    private static final String PREFS_KEY_PROMO_TAB_COUPON = "booking_promo_tab_coupon";

    /**
     * Starts a new booking of a service: forgets the booking in progress and keeps what is asked.
     */
    public void startRequest(final int serviceId, @Nullable final String machineName,
            @Nullable final String serviceName, @Nullable final String promoCode, @Nullable final String providerId) {
        // Clears first, so no options, quote or transaction of an earlier booking carry into this
        // one.
        clear();
        final Map<String, String> request = new HashMap<>();
        // Stored as text because the request map holds only strings.
        request.put(REQUEST_SERVICE_ID, String.valueOf(serviceId));
        request.put(REQUEST_SERVICE_MACHINE_NAME, machineName);
        request.put(REQUEST_SERVICE_NAME, serviceName);
        // Without a code of its own, the booking takes the one saved on the promos screen.
        request.put(REQUEST_PROMO_CODE, promoCode != null ? promoCode : getPromoTabCoupon());
        request.put(REQUEST_PROVIDER_ID, providerId);
        setCurrentRequest(request);
    }

    /**
     * A value of the current request, or null.
     */
    @Nullable
    public String getRequestValue(@NonNull final String key) {
        final Map<String, String> request = getCurrentRequest();
        return request == null ? null : request.get(key);
    }

    public void setRequestValue(@NonNull final String key, @Nullable final String value) {
        // Reads, changes and writes back the whole map. A missing request starts empty.
        Map<String, String> request = getCurrentRequest();
        if (request == null) {
            request = new HashMap<>();
        }
        request.put(key, value);
        setCurrentRequest(request);
    }

    public int getRequestServiceId() {
        final String serviceId = getRequestValue(REQUEST_SERVICE_ID);
        try {
            // 0 when there is no service id or it isn't a number.
            return serviceId == null ? 0 : Integer.parseInt(serviceId);
        } catch (final NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The answers given to the service's questions, by their keys.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Map<String, String> getCurrentOptions() {
        final Map<String, String> options = read(PREFS_KEY_OPTIONS, HashMap.class);
        // Never null. Changes to the returned map are kept only once passed to setCurrentOptions.
        return options == null ? new HashMap<String, String>() : options;
    }

    public void setCurrentOptions(@Nullable final Map<String, String> options) {
        write(PREFS_KEY_OPTIONS, options);
    }

    /**
     * Forgets the booking in progress (the promo code saved for the next booking stays).
     */
    public void clear() {
        // The promo tab coupon is left as it is.
        setCurrentRequest(null);
        setCurrentOptions(null);
        setCurrentQuote(null);
        setCurrentTransaction(null);
        setCurrentPostInfo(null);
        setCurrentFinalizeBookingPayload(null);
    }

    /**
     * The promo code saved on the promos screen, for the next booking.
     */
    @Nullable
    public String getPromoTabCoupon() {
        return mSecurePreferencesManager.getString(PREFS_KEY_PROMO_TAB_COUPON);
    }

    public void setPromoTabCoupon(@Nullable final String code) {
        mSecurePreferencesManager.setString(PREFS_KEY_PROMO_TAB_COUPON, code);
    }

    /**
     * Asks for a quote of the current request at the given start, with the answers given; the quote that comes
     * back becomes the current one, with a new transaction for it.
     */
    public void requestQuote(@NonNull final Date startDate, @Nullable final User user,
            @NonNull final DataManager.Callback<BookingQuote> callback) {
        // A signed-in user's email wins over the one typed into the request.
        final String email = user != null ? user.getEmail() : getRequestValue(REQUEST_EMAIL);
        // The date as Gson writes it, without the surrounding quotes.
        setRequestValue(REQUEST_DATE_START, DataManager.GSON.toJson(startDate).replace("\"", ""));
        mDataManager.createQuote(getRequestServiceId(), String.valueOf(getRequestValue(REQUEST_ZIP_CODE)), email,
                user != null ? user.getId() : null, startDate, getCurrentOptions(),
                getRequestValue(REQUEST_PROMO_CODE), getRequestValue(REQUEST_PROVIDER_ID),
                new DataManager.Callback<BookingQuote>() {
                    @Override
                    public void onSuccess(final BookingQuote quote) {
                        final BookingTransaction transaction = BookingTransaction.fromQuote(quote);
                        if (user != null) {
                            // A guest transaction takes the email the quote comes back with.
                            transaction.setUser(user);
                        } else {
                            transaction.setEmail(quote.getEmail());
                        }
                        if (quote.getCoupon() != null) {
                            transaction.setCouponCode(quote.getCoupon().getCode());
                            // Compared ignoring case. The saved code is dropped so that a later
                            // booking doesn't use it again. With no saved code this is false.
                            if (quote.getCoupon().getCode().equalsIgnoreCase(getPromoTabCoupon())) {
                                // the code saved for the next booking went into this one
                                setPromoTabCoupon(null);
                            }
                        }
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
     * Moves the current quote to another start; the quote priced anew becomes the current one.
     */
    public void updateQuoteDate(@NonNull final Date startDate,
            @NonNull final DataManager.Callback<BookingQuote> callback) {
        final BookingQuote quote = getCurrentQuote();
        // Precondition: a current quote exists. Only the quote is replaced; the transaction stays
        // as it was.
        mDataManager.updateQuoteDate(quote.getId(), startDate, new DataManager.Callback<BookingQuote>() {
            @Override
            public void onSuccess(final BookingQuote updated) {
                setCurrentQuote(updated);
                callback.onSuccess(updated);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Applies a coupon to the current quote, whose prices then have it.
     */
    public void applyCoupon(@NonNull final String code, @NonNull final DataManager.Callback<BookingCoupon> callback) {
        final BookingQuote quote = getCurrentQuote();
        // Spaces around the code are trimmed before it is sent.
        mDataManager.applyCoupon(quote.getId(), code.trim(), couponCallback(callback));
    }

    public void removeCoupon(@NonNull final DataManager.Callback<BookingCoupon> callback) {
        mDataManager.removeCoupon(getCurrentQuote().getId(), couponCallback(callback));
    }

    private DataManager.Callback<BookingCoupon> couponCallback(
            @NonNull final DataManager.Callback<BookingCoupon> callback) {
        return new DataManager.Callback<BookingCoupon>() {
            @Override
            public void onSuccess(final BookingCoupon coupon) {
                // The stored quote and the stored transaction each take the coupon only when they
                // exist.
                final BookingQuote quote = getCurrentQuote();
                if (quote != null) {
                    quote.applyCoupon(coupon);
                    setCurrentQuote(quote);
                }
                final BookingTransaction transaction = getCurrentTransaction();
                if (transaction != null) {
                    transaction.setCouponCode(coupon.getCode());
                    setCurrentTransaction(transaction);
                }
                callback.onSuccess(coupon);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Sends what the finish screens collected for the booking just made.
     */
    public void finalizeBooking(@NonNull final FinalizeBookingRequestPayload payload,
            @NonNull final DataManager.Callback<Void> callback) {
        // Stored before sending, so it is kept even if the call fails. Precondition: the current
        // transaction has a booking id.
        setCurrentFinalizeBookingPayload(payload);
        mDataManager.finalizeBooking(getCurrentTransaction().getBookingId(), payload, callback);
    }
}
