/*
 * Retrofit 2 interface whose methods each return a Call that the caller must execute or enqueue.
 * Paths are relative to the provider's base URL.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.core.model.response.MessageResponse;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;
import com.drasatro.drasatro.search.model.ProviderSearchRequest;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.services.model.ServiceCategories;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The Retrofit 2 API of the app's REST backend, at the base URL of {@link DynamicBaseUrlServiceProvider}.
 */
public interface HandyRetrofit2Service {

    @GET("v3/services/categories")
    Call<ServiceCategories> getServiceCategories();

    /**
     * The request object is written as the body by the Retrofit converter.
     */
    @POST("v3/providers/search")
    Call<ProviderSearchResults> searchProviders(@Body ProviderSearchRequest request);

    /**
     * The string map is sent as a flat key-value body.
     */
    @POST("v3/login_link")
    Call<MessageResponse> requestLoginLink(@Body Map<String, String> body);

    /**
     * The booking id fills {id}, e.g. "123" gives v3/bookings/123/pro_availability.
     */
    @GET("v3/bookings/{id}/pro_availability")
    Call<ProAvailabilityResponse> getProAvailability(@Path("id") String bookingId);
}
