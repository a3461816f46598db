/*
 * Retrofit interface for the chat endpoints. Both id lookups call the same path and differ only in
 * whether a provider_id or a customer_id query parameter is sent; the identity-token call takes no
 * parameters.
 */
package com.drasatro.shared.core;

import com.drasatro.shared.chat.model.ChatResponseWrapper;
import com.drasatro.shared.sendbird.model.SendBirdIdRequestWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetworkService {

    @GET("v3/sendbird/sendbird_id")
    Call<SendBirdIdRequestWrapper> getSendBirdIdForProvider(@Query("provider_id") String pProviderId);

    @GET("v3/sendbird/sendbird_id")
    Call<SendBirdIdRequestWrapper> getSendBirdIdForCustomer(@Query("customer_id") String pCustomerId);

    @GET("v3/sendbird/identity_token")
    Call<ChatResponseWrapper> getIdentityToken();
}
