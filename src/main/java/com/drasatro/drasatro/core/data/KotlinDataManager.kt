/*
 * Runs each coroutine backend call through the one private helper, call, which maps a Retrofit
 * response to a NetworkResult. A 2xx response gives Success with its body, which may be null, and
 * any other status gives Error with a message. Only IOException is caught and turned into Error;
 * any other exception reaches the caller. The service is fetched from the provider on every call.
 */
package com.drasatro.drasatro.core.data

import com.drasatro.drasatro.core.model.response.MessageResponse
import com.drasatro.drasatro.messages.model.TwilioChannelModel
import com.drasatro.drasatro.messages.model.TwilioIdentityToken
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * The backend's calls made from coroutines; each answers a [NetworkResult].
 */
@Singleton
class KotlinDataManager @Inject constructor(
    private val serviceProvider: DynamicBaseUrlServiceProvider,
) {

    suspend fun getTwilioIdentityToken(): NetworkResult<TwilioIdentityToken> =
        call { serviceProvider.handyFlowRetrofit2Service.getTwilioIdentityToken() }

    suspend fun getTwilioChannel(proClientId: String): NetworkResult<TwilioChannelModel> =
        call { serviceProvider.handyFlowRetrofit2Service.getTwilioChannel(proClientId) }

    private suspend fun <T> call(request: suspend () -> Response<T>): NetworkResult<T> =
        try {
            val response = request()
            if (response.isSuccessful) {
                NetworkResult.Success(response.body())
            } else {
                // The message comes from errorFromResponse on the status and the error body's
                // text, falling back to the HTTP reason phrase when that has none.
                NetworkResult.Error(
                    DataManager.errorFromResponse(response.code(), response.errorBody()?.string()).message
                        ?: response.message()
                )
            }
        } catch (e: IOException) {
            // Cancellation is not an IOException, so it still propagates and stops the coroutine.
            NetworkResult.Error(e.message)
        }

    suspend fun deleteAccount(userId: String): NetworkResult<MessageResponse> =
        call { serviceProvider.handyFlowRetrofit2Service.deleteAccount(userId) }
}
