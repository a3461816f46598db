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

    // -- The user's bookings, an active booking's status, and the edits of a booking's details ----------------- //

    /** The bookings still to come (the one going on now among them), as {@link #getBookings} takes them. */
    public static final String BOOKINGS_UPCOMING = "upcoming";
    /** The bookings that are over. */
    public static final String BOOKINGS_PAST = "past";

    /**
     * The signed-in user's bookings of one kind, {@link #BOOKINGS_UPCOMING} or {@link #BOOKINGS_PAST}, with the
     * user's recurring plans.
     */
    public void getBookings(@NonNull final String type,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.UserBookingsWrapper> cb) {
        mService.getBookings(type,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.booking.model.UserBookingsWrapper>(cb) {});
    }

    /**
     * Where a booking's pro is and how soon the pro arrives.
     */
    public void getBookingGeoStatus(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.BookingGeoStatus> cb) {
        mService.getBookingGeoStatus(bookingId, new BookingGeoStatusHandyRetrofitCallback(cb));
    }

    /**
     * The active booking's status: whether its map and its pro's location are shown, and where the pro is with
     * the job.
     */
    public void getBookingLocationStatus(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.booking.ActiveBookingDetails> cb) {
        mService.getBookingLocationStatus(bookingId, new BookingLocationStatusHandyRetrofitCallback(cb));
    }

    /**
     * The hours a booking can be changed to, with their prices.
     */
    public void getEditHoursInfo(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse> cb) {
        mService.getEditHoursInfo(bookingId, new EditHoursInfoHandyRetroFitCallback(cb));
    }

    /**
     * Changes a booking's hours (and its recurring plan's, when asked); the answer is the booking as changed.
     */
    public void editBookingHours(@NonNull final String bookingId,
            @NonNull final com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest request,
            @NonNull final Callback<Booking> cb) {
        mService.editBookingHours(bookingId, request, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }

    /**
     * The extras a booking can have, with their hours and prices, the chosen ones marked.
     */
    public void getEditExtrasInfo(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.bookingedit.model.BookingEditExtrasInfoResponse> cb) {
        mService.getEditExtrasInfo(bookingId, new EditExtrasInfoHandyRetroFitCallback(cb));
    }

    /**
     * Sets a booking's extras to the ones given by machine name; the answer is the booking as changed.
     */
    public void editBookingExtras(@NonNull final String bookingId, @NonNull final List<String> extras,
            final boolean applyToRecurring, @NonNull final Callback<Booking> cb) {
        final JsonObject body = new JsonObject();
        body.add("extras", GSON.toJsonTree(extras));
        body.addProperty("apply_to_recurring", applyToRecurring);
        mService.editBookingExtras(bookingId, body, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }

    /**
     * Moves a booking to another address; the answer is the booking as changed.
     */
    public void editBookingAddress(@NonNull final String bookingId,
            @NonNull final com.drasatro.drasatro.booking.model.booking.Address address,
            @NonNull final Callback<Booking> cb) {
        mService.editBookingAddress(bookingId, GSON.toJsonTree(address).getAsJsonObject(),
                new TypedHandyRetrofitCallback<Booking>(cb) {});
    }

    /**
     * The ways the pro can get in, the booking's one selected.
     */
    public void getEntryMethodsInfo(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.EntryMethodsInfo> cb) {
        mService.getEntryMethodsInfo(bookingId, new EntryMethodsInfoHandyRetroFitCallback(cb));
    }

    /**
     * Sets how the pro gets in (an entry option's machine name) and what the user adds about it; the answer is
     * the booking as changed.
     */
    public void editBookingEntryInformation(@NonNull final String bookingId, @NonNull final String entryMethod,
            @Nullable final String extraEntryInfo, @NonNull final Callback<Booking> cb) {
        final JsonObject body = new JsonObject();
        body.addProperty("entry_method", entryMethod);
        body.addProperty("getintxt", extraEntryInfo);
        mService.editBookingEntryInformation(bookingId, body, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }

    /**
     * Changes a booking's note to the pro and its instructions, as far as the transaction sets them (and its
     * recurring plan's, when asked); the answer is the booking as changed.
     */
    public void editBookingPreferences(@NonNull final String bookingId,
            @NonNull final com.drasatro.drasatro.booking.bookingedit.model.BookingUpdateNoteToProTransaction transaction,
            final boolean applyToRecurring, @NonNull final Callback<Booking> cb) {
        final JsonObject body = new JsonObject();
        if (transaction.getMessageToPro() != null) {
            body.addProperty("msg_to_pro", transaction.getMessageToPro());
        }
        if (transaction.getCustomerPreferences() != null) {
            body.add("instructions", GSON.toJsonTree(transaction.getCustomerPreferences()));
        }
        body.addProperty("apply_to_recurring", applyToRecurring);
        mService.editBookingPreferences(bookingId, body, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }
}
