/*
 * Declares the app's Retrofit 1 calls to its backend, most of them grouped under section comments
 * by feature: bookings, account, plans, booking changes, sessions, pro team, the booking flow,
 * ratings and referrals. Every method returns void and takes a HandyRetrofitCallback as its last
 * argument, which Retrofit 1 treats as an asynchronous call whose outcome reaches that callback
 * instead of a return value. The annotated path is appended to the URL of the endpoint the adapter
 * is built with, and @Path and @Query arguments fill the placeholders and the query string. Bodies
 * are typed models, loose maps, JsonObject or TypedInput, so for the untyped ones the caller alone
 * decides the keys sent.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditFrequencyRequest;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.DuplicateBookingRequest;
import com.drasatro.drasatro.booking.model.RequestOtpRequestModel;
import com.drasatro.drasatro.booking.model.VerifyOtpRequestModel;
import com.drasatro.drasatro.core.model.request.UpdateUserRequest;
import com.drasatro.drasatro.vegas.model.WrappedId;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedInput;
import com.drasatro.drasatro.booking.model.FinalizeBookingRequestPayload;
import retrofit.http.DELETE;

/**
 * The Retrofit 1 API of the app's REST backend, relative to the endpoint of {@link HandyRetrofitEndpoint}.
 */
public interface HandyRetrofitService {

    /**
     * The id fills the {id} placeholder, so getBooking("123", cb) requests /v3/bookings/123;
     * Retrofit 1 refuses a null path value and throws before any request is made.
     */
    @GET("/v3/bookings/{id}")
    void getBooking(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * Sends the whole BookingTransaction as the body; updateBookingTransaction sends the same type
     * with PUT against a booking that already exists.
     */
    @POST("/v3/bookings")
    void createBooking(@Body BookingTransaction transaction, HandyRetrofitCallback cb);

    /**
     * The source booking's id goes in the path and everything else about the copy travels in the
     * DuplicateBookingRequest body.
     */
    @POST("/v3/bookings/{id}/duplicate")
    void duplicateBooking(@Path("id") String bookingId, @Body DuplicateBookingRequest request,
            HandyRetrofitCallback cb);

    /**
     * The body is a free-form map, so key names and value types are set by the caller and no model
     * checks them.
     */
    @PUT("/v3/bookings/{id}/reschedule")
    void rescheduleBooking(@Path("id") String bookingId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    /**
     * The three Integer parameters are boxed so they can be null, and Retrofit 1 leaves null query
     * values out: getNotifications("42", 20, null, null, cb) requests
     * /v3/users/42/notifications?count=20, and passing sinceId 7 as well gives
     * ?count=20&since_id=7.
     */
    @GET("/v3/users/{id}/notifications")
    void getNotifications(@Path("id") String userId, @Query("count") Integer count,
            @Query("since_id") Integer sinceId, @Query("until_id") Integer untilId, HandyRetrofitCallback cb);

    @GET("/v3/providers/{id}/profile")
    void getProProfile(@Path("id") String proId, HandyRetrofitCallback cb);

    /**
     * Each map entry becomes one query parameter, so the caller chooses the keys, and the map's
     * own iteration order sets their order in the URL.
     */
    @GET("/v3/providers/{id}/reviews")
    void getProReviews(@Path("id") String proId, @QueryMap Map<String, String> request, HandyRetrofitCallback cb);

    /**
     * requestOtp and verifyOtp share no state here; any order between requesting and verifying is
     * kept by the caller and the backend.
     */
    @POST("/v3/otp/request")
    void requestOtp(@Body RequestOtpRequestModel request, HandyRetrofitCallback cb);

    @POST("/v3/otp/verify")
    void verifyOtp(@Body VerifyOtpRequestModel request, HandyRetrofitCallback cb);

    /**
     * Unlike most POSTs here, the body is a TypedInput, so the caller builds the content and its
     * media type itself instead of passing a model.
     */
    @POST("/v3/help/contact")
    void sendNotifyHelpContact(@Body TypedInput body, HandyRetrofitCallback cb);

    @GET("/v3/configuration")
    void getConfiguration(HandyRetrofitCallback cb);

    /**
     * version_code is a primitive int, so it can never be left out; a version code of 250 gives
     * /v3/app_blocked?version_code=250.
     */
    @GET("/v3/app_blocked")
    void checkAppBlocked(@Query("version_code") int versionCode, HandyRetrofitCallback cb);

    /**
     * The auth token travels as a query parameter here, whereas deleteUserSession sends its token
     * in the X-Auth-Token header.
     */
    @GET("/v3/users/{id}")
    void getUser(@Path("id") String userId, @Query("auth_token") String authToken, HandyRetrofitCallback cb);

    @GET("/v3/services")
    void getServices(HandyRetrofitCallback cb);

    /**
     * Posts an event-log bundle already assembled as a JsonObject, with no model in between.
     */
    @POST("/v3/events")
    void postLogs(@Body JsonObject eventLogBundle, HandyRetrofitCallback cb);

    /**
     * A PUT of the same model that createBooking POSTs, addressed to the transaction of the
     * booking named by id.
     */
    @PUT("/v3/bookings/{id}/transaction")
    void updateBookingTransaction(@Path("id") String bookingId, @Body BookingTransaction transaction,
            HandyRetrofitCallback cb);

    @GET("/v3/provider_settings")
    void getProviderSettings(HandyRetrofitCallback cb);

    @GET("/v3/rewards")
    void getRewards(HandyRetrofitCallback cb);

    /**
     * The reward id is wrapped in a WrappedId object rather than sent as a bare value.
     */
    @POST("/v3/rewards/claim")
    void claimReward(@Body WrappedId rewardId, HandyRetrofitCallback cb);

    // -- The user's bookings, an active booking's status, and the edits of a booking's details ----------------- //

    @GET("/v3/bookings")
    void getBookings(@Query("type") String type, HandyRetrofitCallback cb);

    /**
     * geo_status and location_status are two separate endpoints for the same booking id; a caller
     * needing both makes two calls.
     */
    @GET("/v3/bookings/{id}/geo_status")
    void getBookingGeoStatus(@Path("id") String bookingId, HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/location_status")
    void getBookingLocationStatus(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * Reading and submitting share the edit_hours path and differ only in GET versus POST; the
     * extras pair below follows the same pattern.
     */
    @GET("/v3/bookings/{id}/edit_hours")
    void getEditHoursInfo(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * The request type is written fully qualified although it is also imported; both name the same
     * BookingEditHoursRequest class that updatePlanHours takes.
     */
    @POST("/v3/bookings/{id}/edit_hours")
    void editBookingHours(@Path("id") String bookingId,
            @Body com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest request,
            HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/edit_extras")
    void getEditExtrasInfo(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * Extras, address, entry information and preferences edits all take a JsonObject body, so
     * their fields are built by the caller.
     */
    @POST("/v3/bookings/{id}/edit_extras")
    void editBookingExtras(@Path("id") String bookingId, @Body JsonObject body, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/edit_address")
    void editBookingAddress(@Path("id") String bookingId, @Body JsonObject body, HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/entry_methods")
    void getEntryMethodsInfo(@Path("id") String bookingId, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/entry_information")
    void editBookingEntryInformation(@Path("id") String bookingId, @Body JsonObject body, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/preferences")
    void editBookingPreferences(@Path("id") String bookingId, @Body JsonObject body, HandyRetrofitCallback cb);
    // -- Account: contact info, password, payment card, membership ------------------------------------------ //

    @PUT("/v3/users/{id}")
    void updateUserContactInfo(@Path("id") String userId, @Body UpdateUserRequest request, HandyRetrofitCallback cb);

    /**
     * Shares the UpdateUserRequest body type with updateUserContactInfo; only the path differs, so
     * the fields the caller fills decide what each request carries.
     */
    @PUT("/v3/users/{id}/password")
    void updateUserPassword(@Path("id") String userId, @Body UpdateUserRequest request, HandyRetrofitCallback cb);

    @GET("/v3/users/{id}/payment_method")
    void getUserPaymentMethod(@Path("id") String userId, HandyRetrofitCallback cb);

    /**
     * The payment method is sent as a string-to-string map rather than a typed model.
     */
    @PUT("/v3/users/{id}/payment_method")
    void updateUserPaymentMethod(@Path("id") String userId, @Body Map<String, String> body, HandyRetrofitCallback cb);

    @GET("/v3/users/{id}/membership")
    void getUserMembership(@Path("id") String userId, HandyRetrofitCallback cb);

    // -- Plans (recurring bookings) of the signed-in user ------------------------------------------------ //

    @GET("/v3/plans")
    void getPlans(HandyRetrofitCallback cb);

    /**
     * Plan ids are int, unlike booking ids, which are String; planId 17 gives /v3/plans/17.
     */
    @GET("/v3/plans/{id}")
    void getPlan(@Path("id") int planId, HandyRetrofitCallback cb);

    @GET("/v3/plans/{id}/edit_info")
    void getPlanEditInfo(@Path("id") int planId, HandyRetrofitCallback cb);

    @PUT("/v3/plans/{id}/frequency")
    void updatePlanFrequency(@Path("id") int planId, @Body BookingEditFrequencyRequest request,
            HandyRetrofitCallback cb);

    @PUT("/v3/plans/{id}/hours")
    void updatePlanHours(@Path("id") int planId, @Body BookingEditHoursRequest request, HandyRetrofitCallback cb);

    /**
     * The only body here whose map values are lists of strings; the other plan edits send flat
     * string maps.
     */
    @PUT("/v3/plans/{id}/extras")
    void updatePlanExtras(@Path("id") int planId, @Body Map<String, List<String>> body, HandyRetrofitCallback cb);

    @PUT("/v3/plans/{id}/address")
    void updatePlanAddress(@Path("id") int planId, @Body Map<String, String> body, HandyRetrofitCallback cb);

    @PUT("/v3/plans/{id}/resume")
    void resumePlan(@Path("id") int planId, @Body Map<String, String> body, HandyRetrofitCallback cb);

    @PUT("/v3/plans/{id}/extend_pause")
    void extendPlanPause(@Path("id") int planId, @Body Map<String, String> body, HandyRetrofitCallback cb);

    /**
     * POST rather than PUT, unlike the other calls under /v3/plans/{id}.
     */
    @POST("/v3/plans/{id}/cancellation_email")
    void sendPlanCancellationEmail(@Path("id") int planId, @Body Map<String, String> body, HandyRetrofitCallback cb);

    // -- Changes to a booked job: reschedule, cancel or skip, cancel a recurring plan, report an issue ---------- //

    @GET("/v3/bookings/{id}/reschedule_info")
    void getPreRescheduleInfo(@Path("id") String bookingId, HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/cancellation_data")
    void getBookingCancellationData(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * The cancellation details go in a free-form map body; getBookingCancellationData reads from
     * the same booking's path.
     */
    @POST("/v3/bookings/{id}/cancel")
    void cancelBooking(@Path("id") String bookingId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/milestones")
    void getBookingMilestones(@Path("id") String bookingId, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/issues")
    void reportBookingIssue(@Path("id") String bookingId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @GET("/v3/recurring_bookings")
    void getRecurringBookings(HandyRetrofitCallback cb);

    /**
     * Recurring bookings are addressed by an int id, unlike single bookings.
     */
    @POST("/v3/recurring_bookings/{id}/cancel")
    void cancelRecurringBooking(@Path("id") int recurringId, @Body Map<String, Object> body,
            HandyRetrofitCallback cb);

    /**
     * The path id here is a provider's id, not the user's or a booking's.
     */
    @GET("/v3/providers/{id}/reschedulable_bookings")
    void getBookingsForReschedule(@Path("id") String providerId, HandyRetrofitCallback cb);

    // -- App start and session -------------------------------------------------------------------------------- //

    @POST("/v3/user_sessions")
    void createUserSession(@Body Map<String, String> body, HandyRetrofitCallback cb);

    /**
     * DELETE is written fully qualified here though the import exists; there is no body, and the
     * token rides in the X-Auth-Token header, which Retrofit 1 omits if the value is null.
     */
    @retrofit.http.DELETE("/v3/user_sessions")
    void deleteUserSession(@retrofit.http.Header("X-Auth-Token") String authToken, HandyRetrofitCallback cb);

    @POST("/v3/password_resets")
    void requestPasswordReset(@Body Map<String, String> body, HandyRetrofitCallback cb);

    /**
     * The zip code goes in the query string, so validateZip("10001", cb) requests
     * /v3/zipcode_validation?zipcode=10001.
     */
    @GET("/v3/zipcode_validation")
    void validateZip(@Query("zipcode") String zipCode, HandyRetrofitCallback cb);

    @GET("/v3/splash_promos/available")
    void getAvailableSplashPromo(HandyRetrofitCallback cb);

    /**
     * Displayed and accepted are separate POSTs on the same String promo id, each with a
     * caller-built JsonObject body.
     */
    @POST("/v3/splash_promos/{id}/displayed")
    void markSplashPromoAsDisplayed(@Path("id") String splashPromoId, @Body JsonObject body, HandyRetrofitCallback cb);

    @POST("/v3/splash_promos/{id}/accepted")
    void markSplashPromoAsAccepted(@Path("id") String splashPromoId, @Body JsonObject body, HandyRetrofitCallback cb);

    @GET("/v3/referrals/app_launch")
    void getAppLaunchReferral(HandyRetrofitCallback cb);

    // -- Pro team and pro matching settings ------------------------------------------------------------------ //

    @GET("/v3/users/{id}/pro_team")
    void getProTeam(@Path("id") String userId, HandyRetrofitCallback cb);

    /**
     * Sends the pro team edits wrapped in a ProTeamEditWrapper, named fully qualified here.
     */
    @PUT("/v3/users/{id}/pro_team")
    void updateProTeam(@Path("id") String userId,
            @Body com.drasatro.drasatro.proteam.model.ProTeamEditWrapper edits, HandyRetrofitCallback cb);

    /**
     * category is a query parameter, left out of the URL when passed as null.
     */
    @GET("/v3/users/{id}/recommended_pros")
    void getRecommendedProviders(@Path("id") String userId, @Query("category") String category,
            HandyRetrofitCallback cb);

    /**
     * A PUT with a TypedInput body, on the same path that getProviderSettings reads with GET.
     */
    @PUT("/v3/provider_settings")
    void updateProviderSettings(@Body TypedInput body, HandyRetrofitCallback cb);

    // -- Booking flow ------------------------------------------------------------------------------------------ //

    @GET("/v3/services/{id}/booking_options")
    void getQuoteOptions(@Path("id") int serviceId, @Query("user_id") String userId, HandyRetrofitCallback cb);

    /**
     * The quote calls that follow address a quote by an int id in the path.
     */
    @POST("/v3/quotes")
    void createQuote(@Body Map<String, Object> request, HandyRetrofitCallback cb);

    @PUT("/v3/quotes/{id}/date")
    void updateQuoteDate(@Path("id") int quoteId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @POST("/v3/quotes/{id}/coupon")
    void applyCoupon(@Path("id") int quoteId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    /**
     * Removing a coupon needs only the quote id; no body is sent.
     */
    @DELETE("/v3/quotes/{id}/coupon")
    void removeCoupon(@Path("id") int quoteId, HandyRetrofitCallback cb);

    /**
     * The promo code sits in the path, where Retrofit 1 URL-encodes it by default.
     */
    @GET("/v3/promos/{code}")
    void getPromo(@Path("code") String code, HandyRetrofitCallback cb);

    /**
     * Sends a typed FinalizeBookingRequestPayload with PUT to the booking named by id.
     */
    @PUT("/v3/bookings/{id}/finalize")
    void finalizeBooking(@Path("id") String bookingId, @Body FinalizeBookingRequestPayload payload,
            HandyRetrofitCallback cb);

    @GET("/v3/users/{id}/config_params")
    void getUserConfigParams(@Path("id") String userId, HandyRetrofitCallback cb);

    // -- A pro's referral ---------------------------------------------------------------------------------------- //

    @GET("/v3/providers/{id}/referral")
    void getProReferral(@Path("id") String providerId, HandyRetrofitCallback cb);

    // -- Rating, tipping and the rewards game ------------------------------------------------------------------- //

    @GET("/v3/bookings/{id}/prerate_pro_info")
    void getPrerateProInfo(@Path("id") String bookingId, HandyRetrofitCallback cb);

    /**
     * Rating, feedback and tipping each post their own typed request model to the booking's path.
     */
    @POST("/v3/bookings/{id}/rate_pro")
    void ratePro(@Path("id") String bookingId, @Body com.drasatro.drasatro.booking.rating.RateProRequest request,
            HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/rating_feedback")
    void submitRatingFeedback(@Path("id") String bookingId,
            @Body com.drasatro.drasatro.booking.rating.RatingFeedbackRequest request, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/tips")
    void tipPro(@Path("id") String bookingId, @Body com.drasatro.drasatro.booking.rating.TipRequest request,
            HandyRetrofitCallback cb);

    /**
     * The request id is a long, the only long path value in this interface.
     */
    @PUT("/v3/rate_adjustment_requests/{id}")
    void respondToRateAdjustmentRequest(@Path("id") long requestId, @Body Map<String, Object> body,
            HandyRetrofitCallback cb);

    /**
     * The help request body is a free-form map built by the caller.
     */
    @POST("/v3/bookings/{id}/rating_help")
    void sendRatingFlowHelp(@Path("id") String bookingId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @GET("/v3/bookings/{id}/rating_flow_referral")
    void getRatingFlowReferral(@Path("id") String bookingId, HandyRetrofitCallback cb);

    // -- Help center, notifications feed, referrals and invites ------------------------------------------------ //

    @GET("/v3/help_center")
    void getHelpCenter(@Query("user_id") String userId, HandyRetrofitCallback cb);

    @GET("/v3/referrals")
    void getReferrals(HandyRetrofitCallback cb);

    @POST("/v3/referrals/shares")
    void createReferralShare(@Body Map<String, String> body, HandyRetrofitCallback cb);

    /**
     * Referral redemptions are addressed by a String guid in the path rather than a numeric id.
     */
    @GET("/v3/referrals/redemptions/{guid}")
    void getRedemptionDetails(@Path("guid") String guid, HandyRetrofitCallback cb);

    /**
     * Posts the caller's map body to the same guid's users path, after any lookup with
     * getRedemptionDetails that the caller chooses to make.
     */
    @POST("/v3/referrals/redemptions/{guid}/users")
    void createUserWithRedemption(@Path("guid") String guid, @Body Map<String, String> body,
            HandyRetrofitCallback cb);
}
