package com.drasatro.drasatro.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.account.model.PaymentMethod;
import com.drasatro.drasatro.account.model.PlanEditInfo;
import com.drasatro.drasatro.account.model.RecurringPlanWrapper;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditFrequencyRequest;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest;
import com.drasatro.drasatro.booking.model.BookingCompleteTransaction;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.DuplicateBookingRequest;
import com.drasatro.drasatro.booking.model.RecurringBookingsResponse;
import com.drasatro.drasatro.booking.model.RequestOtpRequestModel;
import com.drasatro.drasatro.booking.model.VerifyOtpRequestModel;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.BlockedWrapper;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.model.request.UpdateUserRequest;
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

import java.util.Collections;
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

/**
 * Every backend call of the app. Calls on mService hand their answer to the caller's Callback
 * through a HandyRetrofitCallback kind. Retrofit 2 calls are enqueued with the caller's
 * HandyRetrofit2Callback. Either way the answer arrives later through the callback, never as a
 * return value.
 */
@Singleton
public class DataManager {

    /** Reads and writes the backend's JSON; dates travel as ISO 8601 with their offset. */
    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create();

    private final HandyRetrofitService          mService;
    /**
     * The Retrofit 2 service is asked of this provider on each call rather than kept, so each call
     * uses the one the provider gives at that moment.
     */
    private final DynamicBaseUrlServiceProvider mRetrofit2ServiceProvider;

    @Inject
    public DataManager(final HandyRetrofitService service,
            final DynamicBaseUrlServiceProvider retrofit2Service) {
        mService = service;
        mRetrofit2ServiceProvider = retrofit2Service;
    }

    public void getBooking(@NonNull final String bookingId, @NonNull final Callback<Booking> cb) {
        // The trailing {} makes an anonymous subclass, so the type argument (Booking here) is kept
        // in its generic superclass, where reflection can read it at run time. A plain instance
        // would lose it to erasure. Every TypedHandyRetrofitCallback below is made the same way.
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
        // authToken, providerId and source may be null; they go into the body map as null values.
        body.put("auth_token", authToken);
        body.put("provider_id", providerId);
        body.put("source", source);
        // The answer is read from the raw JSONObject here because it is split into a message and a
        // quote.
        mService.rescheduleBooking(bookingId, body, new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                // A missing "quote", or one that is not an object, gives a null second half of the
                // pair.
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
        // GSON turns the request into JSON, and each top-level field becomes one query parameter;
        // for example, a field page = 2 becomes page=2. GSON leaves null fields out, so they are
        // not sent. A field holding an object can't be read as a string and throws.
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
        // The Call is handed back so the caller can cancel it; the other Retrofit 2 calls here
        // don't return theirs.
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
                // A missing "services" array gives an empty list, not null.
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
        // Anything that throws while reading the body is caught, whether the body isn't JSON or a
        // value has the wrong shape. What was read before the throw stays, so a message can come
        // back without its code.
        try {
            // A null body skips the parse. A body that parses to an array or a primitive is
            // ignored like one that doesn't parse.
            final JsonElement element = body == null ? null : JsonParser.parseString(body);
            if (element != null && element.isJsonObject()) {
                final JsonObject json = element.getAsJsonObject();
                // The keys are tried in this order, and the first one present and not null wins;
                // an empty array is passed over. For example, {"messages":["a","b"]} gives "b".
                message = lastString(json, "message", "messages", "errors");
                if (json.has("code") && !json.get("code").isJsonNull()) {
                    code = json.get("code").getAsString();
                }
                if (json.has("invalid_inputs") && json.get("invalid_inputs").isJsonArray()) {
                    // Read only when it is an array; any other value leaves invalidInputs null.
                    invalidInputs = GSON.fromJson(json.get("invalid_inputs"), String[].class);
                }
            }
        } catch (final RuntimeException ignored) {
            // not JSON: the status alone tells the error
        }
        // For example, 422 with {"message":"x","code":"c"} gives CLIENT, "x" and "c", while 500
        // with an HTML page gives SERVER with no message. A status under 400 also counts as
        // SERVER.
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
                    // The last element is taken. An element that is an object makes getAsString
                    // throw, and errorFromResponse catches that.
                    return array.get(array.size() - 1).getAsString();
                }
            } else {
                return value.getAsString();
            }
        }
        return null;
    }

    /**
     * errorFromResponse only yields SERVER or CLIENT; OTHER and NETWORK come only from a
     * DataManagerError built directly.
     */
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
        /**
         * Code and invalid inputs are set after construction; type and message are fixed.
         */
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

        /**
         * Same value as getMessage.
         */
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
            // For example, CLIENT with code "c" and message "x" prints "CLIENT c: x"; with
            // neither, it prints just "CLIENT".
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
        // type is sent as given, with no check against the two constants.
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
        // The body is, for example, {"extras":["a","b"],"apply_to_recurring":false}; an empty list
        // is sent as [].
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
        // GSON leaves the address's null fields out of the body.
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
        // A null extraEntryInfo is added as a JSON null, not left out.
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
        // A null field is left out of the body rather than sent as null; apply_to_recurring is
        // always sent.
        if (transaction.getMessageToPro() != null) {
            body.addProperty("msg_to_pro", transaction.getMessageToPro());
        }
        if (transaction.getCustomerPreferences() != null) {
            body.add("instructions", GSON.toJsonTree(transaction.getCustomerPreferences()));
        }
        body.addProperty("apply_to_recurring", applyToRecurring);
        mService.editBookingPreferences(bookingId, body, new TypedHandyRetrofitCallback<Booking>(cb) {});
    }
    // -- Account: contact info, password, payment card, membership ------------------------------------------ //

    public void updateUserContactInfo(@NonNull final String userId, @NonNull final UpdateUserRequest request,
            @NonNull final Callback<User> cb) {
        mService.updateUserContactInfo(userId, request, new TypedHandyRetrofitCallback<User>(cb) {});
    }

    public void updateUserPassword(@NonNull final String userId, @NonNull final UpdateUserRequest request,
            @NonNull final Callback<User> cb) {
        mService.updateUserPassword(userId, request, new TypedHandyRetrofitCallback<User>(cb) {});
    }

    public void getUserPaymentMethod(@NonNull final String userId, @NonNull final Callback<PaymentMethod> cb) {
        mService.getUserPaymentMethod(userId, new TypedHandyRetrofitCallback<PaymentMethod>(cb) {});
    }

    /**
     * Puts the card of a Stripe token on file as the user's payment method.
     */
    public void updateUserPaymentMethod(@NonNull final String userId, @NonNull final String stripeToken,
            @NonNull final Callback<PaymentMethod> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("stripe_token", stripeToken);
        mService.updateUserPaymentMethod(userId, body, new TypedHandyRetrofitCallback<PaymentMethod>(cb) {});
    }

    public void getUserMembership(@NonNull final String userId, @NonNull final Callback<Membership.Wrapper> cb) {
        mService.getUserMembership(userId, new TypedHandyRetrofitCallback<Membership.Wrapper>(cb) {});
    }

    // -- Plans (recurring bookings) of the signed-in user ------------------------------------------------ //

    public void getPlans(@NonNull final Callback<RecurringBookingsResponse> cb) {
        mService.getPlans(new TypedHandyRetrofitCallback<RecurringBookingsResponse>(cb) {});
    }

    public void getPlan(final int planId, @NonNull final Callback<RecurringPlanWrapper> cb) {
        mService.getPlan(planId, new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    public void getPlanEditInfo(final int planId, @NonNull final Callback<PlanEditInfo> cb) {
        mService.getPlanEditInfo(planId, new TypedHandyRetrofitCallback<PlanEditInfo>(cb) {});
    }

    public void updatePlanFrequency(final int planId, final int frequency,
            @NonNull final Callback<RecurringPlanWrapper> cb) {
        final BookingEditFrequencyRequest request = new BookingEditFrequencyRequest();
        request.setRecurringFrequency(frequency);
        mService.updatePlanFrequency(planId, request, new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    public void updatePlanHours(final int planId, final double hours,
            @NonNull final Callback<RecurringPlanWrapper> cb) {
        final BookingEditHoursRequest request = new BookingEditHoursRequest();
        request.setNewBaseHrs(hours);
        // Hours set through a plan always apply to the recurring plan.
        request.setApplyToRecurring(true);
        mService.updatePlanHours(planId, request, new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    public void updatePlanExtras(final int planId, @NonNull final List<String> extrasMachineNames,
            @NonNull final Callback<RecurringPlanWrapper> cb) {
        final Map<String, List<String>> body = new HashMap<>();
        body.put("extras", extrasMachineNames);
        mService.updatePlanExtras(planId, body, new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    public void updatePlanAddress(final int planId, @NonNull final String address1, @Nullable final String address2,
            @NonNull final String city, @NonNull final String state, @NonNull final String zipCode,
            @NonNull final Callback<RecurringPlanWrapper> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("address1", address1);
        // address2 may be null and goes into the map as such.
        body.put("address2", address2);
        body.put("city", city);
        body.put("state", state);
        body.put("zipcode", zipCode);
        mService.updatePlanAddress(planId, body, new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    public void resumePlan(final int planId, @NonNull final Callback<RecurringPlanWrapper> cb) {
        mService.resumePlan(planId, new HashMap<String, String>(),
                new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    /**
     * Keeps a paused plan paused for one more period of the plan.
     */
    public void extendPlanPause(final int planId, @NonNull final Callback<RecurringPlanWrapper> cb) {
        mService.extendPlanPause(planId, new HashMap<String, String>(),
                new TypedHandyRetrofitCallback<RecurringPlanWrapper>(cb) {});
    }

    /**
     * Has the server email the user a link that cancels the plan.
     */
    public void sendPlanCancellationEmail(final int planId, @NonNull final Callback<MessageResponse> cb) {
        mService.sendPlanCancellationEmail(planId, new HashMap<String, String>(),
                new TypedHandyRetrofitCallback<MessageResponse>(cb) {});
    }

    // -- Changes to a booked job: reschedule, cancel or skip, cancel a recurring plan, report an issue ---------- //

    /**
     * The notice to show before a booking is moved (such as a late change fee), or null when there is none.
     */
    public void getPreRescheduleInfo(@NonNull final String bookingId, @NonNull final Callback<String> cb) {
        mService.getPreRescheduleInfo(bookingId, new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                // isNull is true both for a missing key and for a JSON null, so either gives null
                // and never the text "null".
                cb.onSuccess(json.isNull("notice") ? null : json.optString("notice"));
            }
        });
    }

    public void getBookingCancellationData(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.BookingCancellationData> cb) {
        mService.getBookingCancellationData(bookingId,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.booking.model.BookingCancellationData>(cb) {});
    }

    /**
     * Cancels a booking (skips it when it belongs to a recurring plan), with the reason the user chose; the
     * answer is the message to show.
     */
    public void cancelBooking(@NonNull final String bookingId, @Nullable final Integer reasonId,
            @NonNull final Callback<String> cb) {
        final Map<String, Object> body = new HashMap<>();
        // A null reasonId goes into the body as a null value.
        body.put("cancellation_reason", reasonId);
        mService.cancelBooking(bookingId, body, new MessageCallback(cb));
    }

    public void getBookingMilestones(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.JobStatus> cb) {
        mService.getBookingMilestones(bookingId, new BookingMilestonesCallback(cb));
    }

    /**
     * Records an issue with a booking, one of the report links of its milestones; the answer is the message to
     * show.
     */
    public void reportBookingIssue(@NonNull final String bookingId, @NonNull final String issue,
            @NonNull final Callback<String> cb) {
        final Map<String, Object> body = new HashMap<>();
        body.put("issue", issue);
        mService.reportBookingIssue(bookingId, body, new MessageCallback(cb));
    }

    /**
     * The user's recurring plans.
     */
    public void getRecurringBookings(
            @NonNull final Callback<List<com.drasatro.drasatro.booking.model.RecurringBooking>> cb) {
        mService.getRecurringBookings(new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                final com.drasatro.drasatro.booking.model.RecurringBookingsResponse response = GSON.fromJson(
                        json.toString(), com.drasatro.drasatro.booking.model.RecurringBookingsResponse.class);
                // A missing list gives an empty list, not null.
                cb.onSuccess(response.getRecurringBookings() == null
                        ? new java.util.ArrayList<com.drasatro.drasatro.booking.model.RecurringBooking>()
                        : response.getRecurringBookings());
            }
        });
    }

    /**
     * Cancels a recurring plan with its upcoming bookings; the answer is the message to show.
     */
    public void cancelRecurringBooking(final int recurringId, @NonNull final Callback<String> cb) {
        mService.cancelRecurringBooking(recurringId, new HashMap<String, Object>(), new MessageCallback(cb));
    }

    /**
     * The user's upcoming bookings that may be moved, to reschedule one with the given pro.
     */
    public void getBookingsForReschedule(@NonNull final String providerId,
            @NonNull final Callback<List<Booking>> cb) {
        mService.getBookingsForReschedule(providerId, new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                final com.drasatro.drasatro.booking.model.UserBookingsWrapper wrapper = GSON.fromJson(
                        json.toString(), com.drasatro.drasatro.booking.model.UserBookingsWrapper.class);
                // A missing list gives an empty list, not null.
                cb.onSuccess(wrapper.getBookings() == null ? new java.util.ArrayList<Booking>() : wrapper.getBookings());
            }
        });
    }

    /**
     * Hands on the "message" of an answer.
     */
    private static final class MessageCallback extends HandyRetrofitCallback {

        MessageCallback(@NonNull final Callback<String> callback) {
            super(callback);
        }

        /**
         * The unchecked call is on the callback that the base class holds without its type
         * argument. This class is only built with a Callback<String>, so a String or null is what
         * that callback takes.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected void onSuccess(final JSONObject json) {
            // As in getPreRescheduleInfo, a missing or JSON-null "message" gives null.
            callback.onSuccess(json.isNull("message") ? null : json.optString("message"));
        }
    }

    // -- App start and session -------------------------------------------------------------------------------- //

    /**
     * Signs in with email and password: the user, with the auth token of the new session.
     */
    public void authUser(@NonNull final String email, @NonNull final String password,
            @NonNull final Callback<User> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        mService.createUserSession(body, new TypedHandyRetrofitCallback<User>(cb) {});
    }

    /**
     * Ends the session of the given auth token on the backend.
     */
    public void signOut(@NonNull final String authToken, @NonNull final Callback<Void> cb) {
        mService.deleteUserSession(authToken, new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * Asks the backend to email the account of the given address a link to reset its password.
     */
    public void requestPasswordReset(@NonNull final String email,
            @NonNull final Callback<com.drasatro.drasatro.core.model.response.MessageResponse> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("email", email);
        mService.requestPasswordReset(body,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.core.model.response.MessageResponse>(cb) {});
    }

    /**
     * Whether the backend serves a zip code: the answer's zip area is null when it doesn't.
     */
    public void validateZip(@NonNull final String zipCode,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.ZipValidationResponse> cb) {
        mService.validateZip(zipCode,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.booking.model.ZipValidationResponse>(cb) {});
    }

    /**
     * The splash promo the signed-in user has not seen yet; one without an id when there is none.
     */
    public void getAvailableSplashPromo(@NonNull final Callback<com.drasatro.drasatro.promos.splash.SplashPromo> cb) {
        mService.getAvailableSplashPromo(new AvailableSplashPromoRetrofitCallback(cb));
    }

    public void markSplashPromoAsDisplayed(@NonNull final String splashPromoId, @NonNull final Callback<Void> cb) {
        // An empty JSON object is the body of both splash promo marks.
        mService.markSplashPromoAsDisplayed(splashPromoId, new JsonObject(), new EmptyHandyRetroFitCallback(cb));
    }

    public void markSplashPromoAsAccepted(@NonNull final String splashPromoId, @NonNull final Callback<Void> cb) {
        mService.markSplashPromoAsAccepted(splashPromoId, new JsonObject(), new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * The referral to offer the signed-in user as the app starts; null when there is none.
     */
    public void getAppLaunchReferral(
            @NonNull final Callback<com.drasatro.drasatro.referral.model.ReferralResponse> cb) {
        mService.getAppLaunchReferral(new HandyRetrofitCallback(cb) {
            @Override
            protected void onSuccess(final JSONObject json) {
                // optJSONObject gives null when "referral_modal" is missing or is not an object,
                // and the callback then gets null.
                final JSONObject referral = json.optJSONObject("referral_modal");
                cb.onSuccess(referral == null ? null : GSON.fromJson(referral.toString(),
                        com.drasatro.drasatro.referral.model.ReferralResponse.class));
            }
        });
    }

    // -- Pro team and pro matching settings ------------------------------------------------------------------ //

    /**
     * The user's pro team: for each kind of service, the pros on it, those the user had, and those blocked.
     */
    public void getProTeam(@NonNull final String userId,
            @NonNull final Callback<com.drasatro.drasatro.proteam.model.ProTeam> cb) {
        mService.getProTeam(userId,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.proteam.model.ProTeam>(cb) {});
    }

    /**
     * Changes the match preference of pros of the user's pro team; the answer is the team as it is then.
     */
    public void updateProTeam(@NonNull final String userId,
            @NonNull final com.drasatro.drasatro.proteam.model.ProTeamEditWrapper edits,
            @NonNull final Callback<com.drasatro.drasatro.proteam.model.ProTeam> cb) {
        mService.updateProTeam(userId, edits,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.proteam.model.ProTeam>(cb) {});
    }

    public void updateProviderSettings(
            @NonNull final com.drasatro.drasatro.proteam.model.ProviderSettingsRequest request,
            @NonNull final Callback<ProviderSettingsResponse> cb) {
        mService.updateProviderSettings(request.toRequestBody(),
                new TypedHandyRetrofitCallback<ProviderSettingsResponse>(cb) {});
    }

    // -- Booking flow ------------------------------------------------------------------------------------------ //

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
        // The options map is sent as a nested object. A null email, userId, promoCode or
        // providerId goes in as a null value.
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
            // The whole answer goes to BookingCoupon.fromJson, not just one field of it.
            callback.onSuccess(BookingCoupon.fromJson(json.toString()));
        }
    }

    // -- A pro's referral ---------------------------------------------------------------------------------------- //

    /**
     * The link that books a pro, with what the referral says on each channel.
     */
    public void getProReferral(@NonNull final String providerId,
            @NonNull final Callback<com.drasatro.drasatro.proteam.model.ProReferral> cb) {
        mService.getProReferral(providerId,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.proteam.model.ProReferral>(cb) {});
    }

    // -- Rating, tipping and the rewards game ------------------------------------------------------------------- //

    /**
     * What the rating of a booking's pro offers: the tip amounts, the improvement reasons, a pending rate change.
     */
    public void getPrerateProInfo(@NonNull final String bookingId,
            @NonNull final Callback<com.drasatro.drasatro.booking.rating.PrerateProInfo> cb) {
        mService.getPrerateProInfo(bookingId,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.booking.rating.PrerateProInfo>(cb) {});
    }

    /**
     * Rates a booking's pro, with a tip and the match preference when given.
     */
    public void ratePro(@NonNull final String bookingId,
            @NonNull final com.drasatro.drasatro.booking.rating.RateProRequest request,
            @NonNull final Callback<com.drasatro.drasatro.booking.model.RateProResponse> cb) {
        mService.ratePro(bookingId, request,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.booking.model.RateProResponse>(cb) {});
    }

    /**
     * Adds the improvement reasons and the review to a booking's rating.
     */
    public void submitRatingFeedback(@NonNull final String bookingId,
            @NonNull final com.drasatro.drasatro.booking.rating.RatingFeedbackRequest request,
            @NonNull final Callback<Void> cb) {
        mService.submitRatingFeedback(bookingId, request, new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * Tips a booking's pro the amount in cents.
     */
    public void tipPro(@NonNull final String bookingId, final int tipAmountCents, @NonNull final Callback<Void> cb) {
        // In cents, for example 500 for 5.00.
        mService.tipPro(bookingId, new com.drasatro.drasatro.booking.rating.TipRequest(tipAmountCents),
                new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * Accepts or rejects a pro's new rate.
     */
    public void respondToRateAdjustmentRequest(final long requestId, final boolean accepted,
            @NonNull final Callback<com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest> cb) {
        final Map<String, Object> body = new java.util.HashMap<>();
        // The body's status is the value the enum constant's getValue gives, not the constant's
        // name.
        body.put("status", accepted
                ? com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest.Status.Accepted.getValue()
                : com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest.Status.Rejected.getValue());
        mService.respondToRateAdjustmentRequest(requestId, body,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.ratingflow.model.RateAdjustmentRequest>(cb) {});
    }

    /**
     * Asks the help team about a rated booking.
     */
    public void sendRatingFlowHelp(@NonNull final String bookingId, @NonNull final String text,
            @NonNull final Callback<Void> cb) {
        final Map<String, Object> body = new java.util.HashMap<>();
        body.put("text", text);
        mService.sendRatingFlowHelp(bookingId, body, new EmptyHandyRetroFitCallback(cb));
    }

    // -- Help center, notifications feed, referrals and invites ------------------------------------------------ //

    /**
     * The help center's root node: the help center's web page, the suggested actions and, for a signed-in user,
     * the most recent booking.
     */
    public void getHelpCenter(@Nullable final String userId,
            @NonNull final Callback<com.drasatro.drasatro.helpcenter.model.HelpNodeWrapper> cb) {
        mService.getHelpCenter(userId,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.helpcenter.model.HelpNodeWrapper>(cb) {});
    }

    /**
     * The signed-in user's referral offer, with the texts to share it through each channel.
     */
    public void requestPrepareReferrals(
            @NonNull final Callback<com.drasatro.drasatro.referral.model.ReferralResponse> cb) {
        mService.getReferrals(
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.referral.model.ReferralResponse>(cb) {});
    }

    /**
     * Records that the user shared the referral through a channel ("sms", "email", ...).
     */
    public void createReferralShare(@NonNull final String channel, @NonNull final Callback<Void> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("channel", channel);
        mService.createReferralShare(body, new EmptyHandyRetroFitCallback(cb));
    }

    /**
     * The invite of the given referral guid: its sender and the coupon it gives.
     */
    public void getRedemptionDetails(@NonNull final String guid,
            @NonNull final Callback<com.drasatro.drasatro.referral.model.RedemptionDetails> cb) {
        mService.getRedemptionDetails(guid,
                new TypedHandyRetrofitCallback<com.drasatro.drasatro.referral.model.RedemptionDetails>(cb) {});
    }

    /**
     * Signs a new user up with an invite: the user, signed in (with an auth token), the invite's coupon applied.
     */
    public void createUserWithRedemption(@NonNull final String guid, @NonNull final String email,
            @NonNull final String password, @NonNull final Callback<User> cb) {
        final Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        mService.createUserWithRedemption(guid, body, new TypedHandyRetrofitCallback<User>(cb) {});
    }
}
