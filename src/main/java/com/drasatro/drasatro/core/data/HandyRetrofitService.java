package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.DuplicateBookingRequest;
import com.drasatro.drasatro.booking.model.RequestOtpRequestModel;
import com.drasatro.drasatro.booking.model.VerifyOtpRequestModel;
import com.drasatro.drasatro.vegas.model.WrappedId;
import com.google.gson.JsonObject;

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

    @GET("/v3/bookings/{id}")
    void getBooking(@Path("id") String bookingId, HandyRetrofitCallback cb);

    @POST("/v3/bookings")
    void createBooking(@Body BookingTransaction transaction, HandyRetrofitCallback cb);

    @POST("/v3/bookings/{id}/duplicate")
    void duplicateBooking(@Path("id") String bookingId, @Body DuplicateBookingRequest request,
            HandyRetrofitCallback cb);

    @PUT("/v3/bookings/{id}/reschedule")
    void rescheduleBooking(@Path("id") String bookingId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @GET("/v3/users/{id}/notifications")
    void getNotifications(@Path("id") String userId, @Query("count") Integer count,
            @Query("since_id") Integer sinceId, @Query("until_id") Integer untilId, HandyRetrofitCallback cb);

    @GET("/v3/providers/{id}/profile")
    void getProProfile(@Path("id") String proId, HandyRetrofitCallback cb);

    @GET("/v3/providers/{id}/reviews")
    void getProReviews(@Path("id") String proId, @QueryMap Map<String, String> request, HandyRetrofitCallback cb);

    @POST("/v3/otp/request")
    void requestOtp(@Body RequestOtpRequestModel request, HandyRetrofitCallback cb);

    @POST("/v3/otp/verify")
    void verifyOtp(@Body VerifyOtpRequestModel request, HandyRetrofitCallback cb);

    @POST("/v3/help/contact")
    void sendNotifyHelpContact(@Body TypedInput body, HandyRetrofitCallback cb);

    @GET("/v3/configuration")
    void getConfiguration(HandyRetrofitCallback cb);

    @GET("/v3/app_blocked")
    void checkAppBlocked(@Query("version_code") int versionCode, HandyRetrofitCallback cb);

    @GET("/v3/users/{id}")
    void getUser(@Path("id") String userId, @Query("auth_token") String authToken, HandyRetrofitCallback cb);

    @GET("/v3/services")
    void getServices(HandyRetrofitCallback cb);

    @POST("/v3/events")
    void postLogs(@Body JsonObject eventLogBundle, HandyRetrofitCallback cb);

    @PUT("/v3/bookings/{id}/transaction")
    void updateBookingTransaction(@Path("id") String bookingId, @Body BookingTransaction transaction,
            HandyRetrofitCallback cb);

    @GET("/v3/provider_settings")
    void getProviderSettings(HandyRetrofitCallback cb);

    @GET("/v3/rewards")
    void getRewards(HandyRetrofitCallback cb);

    @POST("/v3/rewards/claim")
    void claimReward(@Body WrappedId rewardId, HandyRetrofitCallback cb);

    // -- Booking flow (jobs B4-B9, B11, B12) ------------------------------------------------------------------- //

    @GET("/v3/services/{id}/booking_options")
    void getQuoteOptions(@Path("id") int serviceId, @Query("user_id") String userId, HandyRetrofitCallback cb);

    @POST("/v3/quotes")
    void createQuote(@Body Map<String, Object> request, HandyRetrofitCallback cb);

    @PUT("/v3/quotes/{id}/date")
    void updateQuoteDate(@Path("id") int quoteId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @POST("/v3/quotes/{id}/coupon")
    void applyCoupon(@Path("id") int quoteId, @Body Map<String, Object> body, HandyRetrofitCallback cb);

    @DELETE("/v3/quotes/{id}/coupon")
    void removeCoupon(@Path("id") int quoteId, HandyRetrofitCallback cb);

    @GET("/v3/promos/{code}")
    void getPromo(@Path("code") String code, HandyRetrofitCallback cb);

    @PUT("/v3/bookings/{id}/finalize")
    void finalizeBooking(@Path("id") String bookingId, @Body FinalizeBookingRequestPayload payload,
            HandyRetrofitCallback cb);

    @GET("/v3/users/{id}/config_params")
    void getUserConfigParams(@Path("id") String userId, HandyRetrofitCallback cb);
}
