package com.drasatro.drasatro.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drasatro.drasatro.booking.model.BookingCompleteTransaction;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.DuplicateBookingRequest;
import com.drasatro.drasatro.booking.model.RequestOtpRequestModel;
import com.drasatro.drasatro.booking.model.VerifyOtpRequestModel;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.BlockedWrapper;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;
import com.drasatro.drasatro.logger.handylogger.model.EventLogResponse;
import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;
import com.drasatro.drasatro.core.model.response.MessageResponse;
import com.drasatro.drasatro.core.model.response.VerifyOtpResponseModel;
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback;
import com.drasatro.drasatro.notifications.model.HandyNotification;
import com.drasatro.drasatro.proprofiles.model.ProProfile;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviews;
import com.drasatro.drasatro.proprofiles.reviews.model.ProReviewsRequest;
import com.drasatro.drasatro.search.model.ProviderSearchRequest;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.services.model.ServiceCategories;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.mime.TypedInput;
import retrofit2.Call;
import com.drasatro.drasatro.booking.model.BookingCoupon;
import com.drasatro.drasatro.booking.model.BookingOptionsWrapper;
import com.drasatro.drasatro.booking.model.FinalizeBookingRequestPayload;
import com.drasatro.drasatro.booking.model.PromoCode;
import com.drasatro.drasatro.core.UserConfigPararms;

@Singleton
public class DataManager {

    /** Reads and writes the backend's JSON; dates travel as ISO 8601 with their offset. */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create();

    private final HandyRetrofitService          mService;
    private final DynamicBaseUrlServiceProvider mRetrofit2ServiceProvider;

    @Inject
    public DataManager(final HandyRetrofitService service,
            final DynamicBaseUrlServiceProvider retrofit2Service) {
        mService = service;
        mRetrofit2ServiceProvider = retrofit2Service;
    }

    public void getBooking(@NonNull final String bookingId, @NonNull final Callback<Booking> cb) {
        mService.getBooking(bookingId, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }

    public void createBooking(@NonNull final BookingTransaction transaction,
            @NonNull final Callback<BookingCompleteTransaction> cb) {
        mService.createBooking(transaction, new TypedHandyRetrofitCallback<BookingCompleteTransaction>(cb) {});
    }

    public void duplicateBooking(@NonNull final String bookingId, @NonNull final Date startDate,
            @NonNull final Callback<BookingQuote> cb) {
        mService.duplicateBooking(bookingId, new DuplicateBookingRequest(startDate),
                new TypedHandyRetrofitCallback<BookingQuote>(cb) {});
    }

    /**
     * Moves a booking to a new start; the answer is a message, or a quote when the new time changes the price.
     */
    public void rescheduleBooking(@NonNull final String bookingId, @NonNull final String dateTime,
            final boolean rescheduleAll, @Nullable final String authToken, @Nullable final String providerId,
            @Nullable final String source, @NonNull final Callback<Pair<String, BookingQuote>> cb) {
        final Map<String, Object> body = new HashMap<>();
        body.put("date_start", dateTime);
        body.put("reschedule_all", rescheduleAll);
        body.put("auth_token", authToken);
        body.put("provider_id", providerId);
        body.put("source", source);
        mService.rescheduleBooking(bookingId, body, new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                final JSONObject quote = json.optJSONObject("quote");
                cb.onSuccess(new Pair<>(json.optString("message", null),
                        quote == null ? null : GSON.fromJson(quote.toString(), BookingQuote.class)));
            }
        });
    }

    public void getNotifications(@NonNull final String userId, @Nullable final Integer count,
            @Nullable final Integer sinceId, @Nullable final Integer untilId,
            @NonNull final Callback<HandyNotification.ResultSet> cb) {
        mService.getNotifications(userId, count, sinceId, untilId,
                new TypedHandyRetrofitCallback<HandyNotification.ResultSet>(cb) {});
    }

    public void getProProfile(@NonNull final String proId, @NonNull final Callback<ProProfile> cb) {
        mService.getProProfile(proId, new TypedHandyRetrofitCallback<ProProfile>(cb) {});
    }

    public void getProReviews(@NonNull final String proId, @NonNull final ProReviewsRequest request,
            @NonNull final Callback<ProReviews> cb) {
        final Map<String, String> query = new HashMap<>();
        for (final Map.Entry<String, JsonElement> entry : GSON.toJsonTree(request).getAsJsonObject().entrySet()) {
            query.put(entry.getKey(), entry.getValue().getAsString());
        }
        mService.getProReviews(proId, query, new TypedHandyRetrofitCallback<ProReviews>(cb) {});
    }

    public void requestOtp(@NonNull final String phone, @NonNull final Callback<VerifyOtpResponseModel> cb) {
        final RequestOtpRequestModel request = new RequestOtpRequestModel();
        request.setPhone(phone);
        mService.requestOtp(request, new TypedHandyRetrofitCallback<VerifyOtpResponseModel>(cb) {});
    }

    public void verifyOtp(@NonNull final String code, @NonNull final Callback<VerifyOtpResponseModel> cb) {
        final VerifyOtpRequestModel request = new VerifyOtpRequestModel();
        request.setCode(code);
        mService.verifyOtp(request, new TypedHandyRetrofitCallback<VerifyOtpResponseModel>(cb) {});
    }

    public void sendNotifyHelpContact(@NonNull final TypedInput body, @NonNull final Callback<Void> cb) {
        mService.sendNotifyHelpContact(body, new EmptyHandyRetroFitCallback(cb));
    }

    @NonNull
    public Call<ServiceCategories> getServiceCategories(@NonNull final HandyRetrofit2Callback<ServiceCategories> cb) {
        final Call<ServiceCategories> call = mRetrofit2ServiceProvider.getHandyRetrofit2Service().getServiceCategories();
        call.enqueue(cb);
        return call;
    }

    public void searchProviders(@NonNull final ProviderSearchRequest request,
            @NonNull final HandyRetrofit2Callback<ProviderSearchResults> cb) {
        mRetrofit2ServiceProvider.getHandyRetrofit2Service().searchProviders(request).enqueue(cb);
    }

    public void requestLoginLink(@NonNull final String email, @NonNull final HandyRetrofit2Callback<MessageResponse> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("email", email);
        mRetrofit2ServiceProvider.getHandyRetrofit2Service().requestLoginLink(body).enqueue(cb);
    }

    public void getConfiguration(@NonNull final Callback<Configuration> cb) {
        mService.getConfiguration(new ConfigurationHandyRetrofitCallback(cb));
    }

    public void checkAppBlocked(final int versionCode, @NonNull final Callback<BlockedWrapper> cb) {
        mService.checkAppBlocked(versionCode, new TypedHandyRetrofitCallback<BlockedWrapper>(cb) {});
    }

    public void getUser(@NonNull final String userId, @NonNull final String authToken, @NonNull final Callback<User> cb) {
        mService.getUser(userId, authToken, new TypedHandyRetrofitCallback<User>(cb) {});
    }

    public void getServices(@NonNull final Callback<List<Service>> cb) {
        mService.getServices(new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                final JSONArray services = json.optJSONArray("services");
                cb.onSuccess(GSON.fromJson(services == null ? "[]" : services.toString(),
                        new TypeToken<List<Service>>() {}.getType()));
            }
        });
    }

    public void postLogs(@NonNull final JsonObject eventLogBundle, @NonNull final Callback<EventLogResponse> cb) {
        mService.postLogs(eventLogBundle, new TypedHandyRetrofitCallback<EventLogResponse>(cb) {});
    }

    public void updateBookingTransaction(@NonNull final String bookingId, @NonNull final BookingTransaction transaction,
            @NonNull final Callback<BookingQuote> cb) {
        mService.updateBookingTransaction(bookingId, transaction, new TypedHandyRetrofitCallback<BookingQuote>(cb) {});
    }

    public void getProviderSettings(@NonNull final Callback<ProviderSettingsResponse> cb) {
        mService.getProviderSettings(new TypedHandyRetrofitCallback<ProviderSettingsResponse>(cb) {});
    }

    public void requestProAvailability(@NonNull final String bookingId,
            @NonNull final HandyRetrofit2Callback<ProAvailabilityResponse> cb) {
        mRetrofit2ServiceProvider.getHandyRetrofit2Service().getProAvailability(bookingId).enqueue(cb);
    }

    /**
     * Maps a failed HTTP answer to an error: its JSON body's message (or last of its messages or errors), code
     * and invalid inputs; a 4xx status is the client's error, any other the server's.
     */
    @NonNull
    public static DataManagerError errorFromResponse(final int status, @Nullable final String body) {
        String message = null;
        String code = null;
        String[] invalidInputs = null;
        try {
            final JsonElement element = body == null ? null : JsonParser.parseString(body);
            if (element != null && element.isJsonObject()) {
                final JsonObject json = element.getAsJsonObject();
                message = lastString(json, "message", "messages", "errors");
                if (json.has("code") && !json.get("code").isJsonNull()) {
                    code = json.get("code").getAsString();
                }
                if (json.has("invalid_inputs") && json.get("invalid_inputs").isJsonArray()) {
                    invalidInputs = GSON.fromJson(json.get("invalid_inputs"), String[].class);
                }
            }
        } catch (final RuntimeException ignored) {
            // not JSON: the status alone tells the error
        }
        final DataManagerError error =
                new DataManagerError(status >= 400 && status < 500 ? Type.CLIENT : Type.SERVER, message);
        error.setCode(code);
        error.setInvalidInputs(invalidInputs);
        return error;
    }

    @Nullable
    private static String lastString(final JsonObject json, final String... keys) {
        for (final String key : keys) {
            final JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonArray()) {
                final JsonArray array = value.getAsJsonArray();
                if (array.size() > 0) {
                    return array.get(array.size() - 1).getAsString();
                }
            } else {
                return value.getAsString();
            }
        }
        return null;
    }

    public enum Type {
        OTHER, SERVER, CLIENT, NETWORK
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(DataManagerError error);
    }

    public static class DataManagerError {
        private final Type     mType;
        private final String   mMessage;
        private       String   mCode;
        private       String[] mInvalidInputs;

        public DataManagerError(final Type type) {
            this(type, null);
        }

        public DataManagerError(final Type type, @Nullable final String message) {
            mType = type;
            mMessage = message;
        }

        @NonNull
        public Type getType() {
            return mType;
        }

        @Nullable
        public String getMessage() {
            return mMessage;
        }

        @Nullable
        public String getErrorMessage() {
            return mMessage;
        }

        @Nullable
        public String getCode() {
            return mCode;
        }

        public void setCode(@Nullable final String code) {
            mCode = code;
        }

        @Nullable
        public String[] getInvalidInputs() {
            return mInvalidInputs;
        }

        public void setInvalidInputs(@Nullable final String[] invalidInputs) {
            mInvalidInputs = invalidInputs;
        }

        @Override
        public String toString() {
            return mType + (mCode != null ? " " + mCode : "") + (mMessage != null ? ": " + mMessage : "");
        }
    }

    // -- Booking flow (jobs B4-B9, B11, B12) ------------------------------------------------------------------- //

    /**
     * The questions of a service's booking flow, with the time zone of its bookings.
     */
    public void getQuoteOptions(final int serviceId, @Nullable final String userId,
            @NonNull final Callback<BookingOptionsWrapper> cb) {
        mService.getQuoteOptions(serviceId, userId, new BookingOptionsWrapperHandyRetroFitCallback(cb));
    }

    /**
     * A quote for a service at a zip code and a time, priced from the answers to its questions.
     */
    public void createQuote(final int serviceId, @NonNull final String zipCode, @Nullable final String email,
            @Nullable final String userId, @NonNull final Date startDate, @NonNull final Map<String, String> options,
            @Nullable final String promoCode, @Nullable final String providerId,
            @NonNull final Callback<BookingQuote> cb) {
        final Map<String, Object> request = new HashMap<>();
        request.put("service_id", serviceId);
        request.put("zipcode", zipCode);
        request.put("email", email);
        request.put("user_id", userId);
        request.put("date_start", startDate);
        request.put("options", options);
        request.put("promo_code", promoCode);
        request.put("provider_id", providerId);
        mService.createQuote(request, new TypedHandyRetrofitCallback<BookingQuote>(cb) {});
    }

    /**
     * Moves a quote to another start, as the peak pricing table offers; the quote comes back priced anew.
     */
    public void updateQuoteDate(final int quoteId, @NonNull final Date startDate,
            @NonNull final Callback<BookingQuote> cb) {
        final Map<String, Object> body = new HashMap<>();
        body.put("date_start", startDate);
        mService.updateQuoteDate(quoteId, body, new TypedHandyRetrofitCallback<BookingQuote>(cb) {});
    }

    public void applyCoupon(final int quoteId, @NonNull final String code, @NonNull final Callback<BookingCoupon> cb) {
        final Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        mService.applyCoupon(quoteId, body, new BookingCouponCallback(cb));
    }

    public void removeCoupon(final int quoteId, @NonNull final Callback<BookingCoupon> cb) {
        mService.removeCoupon(quoteId, new BookingCouponCallback(cb));
    }

    /**
     * What a promo code gives and the service it is for.
     */
    public void getPromo(@NonNull final String code, @NonNull final Callback<PromoCode> cb) {
        mService.getPromo(code, new TypedHandyRetrofitCallback<PromoCode>(cb) {});
    }

    /**
     * Adds what the finish screens collected (entry, preferences, a new user's password) to a new booking.
     */
    public void finalizeBooking(@NonNull final String bookingId, @NonNull final FinalizeBookingRequestPayload payload,
            @NonNull final Callback<Void> cb) {
        mService.finalizeBooking(bookingId, payload, new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * The user's settings for the home screens, such as the quick-book card of the bookings tab.
     */
    public void getUserConfigParams(@NonNull final String userId, @NonNull final Callback<UserConfigPararms> cb) {
        mService.getUserConfigParams(userId, new TypedHandyRetrofitCallback<UserConfigPararms>(cb) {});
    }

    /** Reads a coupon answer as BookingCoupon does. */
    private static class BookingCouponCallback extends HandyRetrofitCallback {

        BookingCouponCallback(final Callback<BookingCoupon> callback) {
            super(callback);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onSuccess(final JSONObject json) {
            callback.onSuccess(BookingCoupon.fromJson(json.toString()));
        }
    }
}
