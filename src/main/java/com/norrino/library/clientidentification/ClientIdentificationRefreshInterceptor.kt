/*
 * Wraps each HTTP call so that a 401 carrying a client identification error is recovered in place.
 * The repository either refreshes the token or registers the client, then the request is retried.
 * Each call fails fast when the repository reports the client deactivated. On a 401 the error body
 * is parsed and the repository acts on it. Then attachTokens re-signs the original request from
 * the updated client info, and the request is retried once. Because the body is read to parse it,
 * every response returned after that point is rebuilt with the same body text.
 */
package com.norrino.library.clientidentification

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.norrino.library.logging.EventLogger
import com.norrino.library.utils.kotlinextensions.toByteArray
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.MediaType
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.squareup.okhttp.ResponseBody
import timber.log.Timber
import java.io.IOException

/**
 * A single instance of this interceptor is shared (see [getOrCreate]), so the `intercept` method is
 * synchronized. The repository provided in the constructor should be thread-safe.
 *
 * On a 401 response the repository refreshes the token or registers the client, and the original
 * request is retried with freshly attached client identification tokens.
 */
class ClientIdentificationRefreshInterceptor private constructor(
    private val repository: ClientIdentificationRepository,
    eventLogger: EventLogger
) : BaseClientIdentificationInterceptor(eventLogger), Interceptor {

    /**
     * Holds one shared instance, so a repository passed to a later getOrCreate call is ignored
     * once an instance exists.
     */
    companion object {
        private var instance: ClientIdentificationRefreshInterceptor? = null

        /**
         * Returns the cached instance, creating it first if there is none yet.
         */
        @JvmStatic
        @Synchronized
        fun getOrCreate(
            clientIdentificationRepository: ClientIdentificationRepository,
            eventLogger: EventLogger
        ): ClientIdentificationRefreshInterceptor {
            if (instance == null) {
                instance = ClientIdentificationRefreshInterceptor(
                    clientIdentificationRepository, eventLogger)
            }
            return instance!!
        }

        @VisibleForTesting
        fun reset() {
            instance = null
        }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before the request goes out, so a deactivated client sends nothing over the
        // network.
        if (repository.isDeactivated()) throw ClientDeactivatedException()

        val initialRequest = chain.request()
        val initialResponse = chain.proceed(initialRequest)

        // Any success code is passed through unchanged, so token handling only ever runs after a
        // failure.
        if (initialResponse.isSuccessful) return initialResponse

        // Only a 401 is inspected; every other failure code falls through to the final return with
        // its body unread.
        if (initialResponse.code() == 401) {
            Timber.i("Got a 401 for ${initialRequest.url()}, going to try and " +
                "fetch a new token, and re-try original request")

            // The body stream can be read only once, and a missing body becomes an empty string.
            val bodyString = initialResponse.body()?.string() ?: ""
            try {
                // Gson yields null for empty input, so an empty body returns the original response
                // with its text restored.
                val error = Gson().fromJson(bodyString, ClientIdentificationError::class.java) ?:
                    return initialResponse.replaceBody(bodyString)

                // The repository acts first so that attachTokens below reads the refreshed or
                // newly registered client info.
                when (error.getErrorType()) {
                    ErrorType.INVALID_TOKEN -> repository.refreshToken()
                    ErrorType.CLIENT_NOT_REGISTERED -> repository.registerClient()
                    else -> { /* do nothing */ }
                }

                val response = when (error.getErrorType()) {
                    ErrorType.INVALID_TOKEN, // repository handled appropriately
                    ErrorType.CLIENT_NOT_REGISTERED -> { // repository handled appropriately
                        // The retry goes through chain.proceed only once, and a second 401 from it
                        // is returned as is. If no tokens could be attached, the original error is
                        // returned instead.
                        attachTokens(initialRequest).run {
                            if (this.second) chain.proceed(this.first) // proceed with re-built request
                            else initialResponse.replaceBody(bodyString) // proceed with initial error response
                        }
                    }
                    // Recording the deactivation makes later calls fail at the first check without
                    // a request.
                    ErrorType.CLIENT_DEACTIVATED -> {
                        repository.deactivateClient()
                        throw ClientDeactivatedException()
                    }
                    else -> initialResponse.replaceBody(bodyString)
                }
                // Reached only when no exception was thrown, so a deactivation is never logged
                // here.
                logErrorReason(error.getErrorType()) // log error type
                return response
            } catch (e: JsonSyntaxException) {
                // A body that is not valid JSON counts as unparseable, and the caller still gets
                // the original error text.
                Timber.e(e, "Unable to parse error from response")
                logErrorReason(ErrorType.CANT_PARSE)
                return initialResponse.replaceBody(bodyString)
            }
        }

        return initialResponse
    }

    /**
     * We need to replace the response body because we have to read the string from the
     * body and then cannot read it again from [Response].
     */
    private fun Response.replaceBody(newBodyString: String) = newBuilder().body(ResponseBody.create(
        MediaType.parse("application/json"),
        newBodyString
    )).build()

    /**
     * Returns the request to send and whether both headers were attached; the original request
     * comes back when they were not.
     */
    @Throws(IOException::class)
    private fun attachTokens(request: Request): Pair<Request, Boolean> {
        var returnRequest = request
        var didAttach = false
        val info = repository.getClientInfo()
        val token = info.clientToken
        val clientId = info.clientId

        // Both values are required; if either is null, the request goes out unchanged.
        if (token != null && clientId != null) {
            // The client id is put into the URL before signing, so the computed token covers the
            // final URL string.
            val url = request.httpUrl()
                .newBuilder()
                .setQueryParameter(ClientIdentificationRepository.CLIENT_ID_PARAM, clientId)
                .build()

            val requestBody = request.body().toByteArray()
            val method = request.method()
            val computedClientToken = repository.computeClientToken(requestBody, method, url.toString())

            // A null computed token leaves the request untouched and counts as not attached.
            computedClientToken?.let {
                val headers = request.headers()
                    .newBuilder()
                    .set(ClientIdentificationRepository.HA_TOKEN_HEADER, token.tokenString)
                    .set(ClientIdentificationRepository.HA_CLIENT_TOKEN_HEADER, computedClientToken)
                    .build()
                returnRequest = request.newBuilder()
                    .headers(headers)
                    .url(url)
                    .build()
                didAttach = true
            }
        }
        // Missing client info is logged only when security is enabled in the client info.
        if (!didAttach && !info.securityDisabled) logMissingClientInfo()
        return Pair(returnRequest, didAttach)
    }
}
