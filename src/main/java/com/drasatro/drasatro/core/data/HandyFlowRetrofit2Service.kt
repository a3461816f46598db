package com.drasatro.drasatro.core.data

import com.drasatro.drasatro.core.model.response.MessageResponse
import com.drasatro.drasatro.messages.model.TwilioChannelModel
import com.drasatro.drasatro.messages.model.TwilioIdentityToken
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Retrofit 2 API of the app's REST backend called from coroutines, at the base URL of
 * [DynamicBaseUrlServiceProvider].
 */
interface HandyFlowRetrofit2Service {

    @GET("v3/twilio/identity_token")
    suspend fun getTwilioIdentityToken(): Response<TwilioIdentityToken>

    @GET("v3/twilio/channel")
    suspend fun getTwilioChannel(@Query("pro_client_id") proClientId: String): Response<TwilioChannelModel>

    /** Deletes the signed-in user's account. */
    @DELETE("v3/users/{id}")
    suspend fun deleteAccount(@Path("id") userId: String): Response<MessageResponse>
}
