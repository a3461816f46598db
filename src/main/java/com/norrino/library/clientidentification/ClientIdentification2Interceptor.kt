/*
 * OkHttp interceptor that signs outgoing requests when client info is available, adding the client
 * id as a query parameter and two token headers. Signing asks the repository for client info and
 * for a token computed over the body, the method and the full URL. A key store failure triggers
 * one re-registration and token refresh. On a 401 the JSON error body is read once and mapped to
 * an error type; credentials are renewed, then the original request is re-signed and sent again,
 * while a deactivation error marks the client and throws. A single instance comes from obtain, and
 * intercept is synchronized on it.
 */
package com.norrino.library.clientidentification

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.norrino.library.logging.EventLogger
import com.norrino.library.utils.kotlinextensions.toByteArray2
import java.security.KeyStoreException
import java.security.UnrecoverableKeyException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

@Instrumented
class ClientIdentification2Interceptor private constructor(
  private val repository: ClientIdentificationRepository,
  private val logger: EventLogger,
) : BaseClientIdentificationInterceptor(logger), Interceptor {

  /**
   * Returns the request to send and whether it was signed; retries counts key store recoveries.
   */
  private fun signRequest(request: Request, retries: Int): Pair<Request, Boolean> {
    try {
      val clientInformation = repository.getClientInfo()

      if (clientInformation.clientToken != null && clientInformation.clientId != null) {
        // The client id is added to the URL first, so the computed token covers the exact URL that
        // is sent.
        val httpUrlWithClient = request.url().newBuilder().addQueryParameter("r_client_id", clientInformation.clientId!!).build()
        val payload = request.body().toByteArray2()
        val clientToken = repository.computeClientToken(payload, request.method(), httpUrlWithClient.toString())
        // If no token can be computed, control falls through and the request goes out unsigned.
        if (clientToken != null) {
          var requestBuilder = request.headers().newBuilder()
          requestBuilder = requestBuilder.set("HA_TOKEN", clientInformation.clientToken!!.tokenString)
          requestBuilder = requestBuilder.set("HA_CLIENT_TOKEN", clientToken)
          val headers = requestBuilder.build()
          return Pair(request.newBuilder().headers(headers).url(httpUrlWithClient).build(), true)
        }
      }

      // Missing credentials are logged only when security is enabled; either way the original
      // request is returned.
      if (!clientInformation.securityDisabled) {
        logMissingClientInfo()
      }
      return Pair(request, false)
    } catch (e: Exception) {
      Timber.e(e)
      when (e) {
        is KeyStoreException, is UnrecoverableKeyException -> {
          // Example: a first KeyStoreException with retries 0 re-registers, refreshes and recurses
          // with 1; a second one returns the unsigned request.
          if (retries < 1) {
            // Key has been reset, invalidate both our client ID
            // and session token so we can generate new ones.
            repository.registerClient()
            repository.refreshToken()

            // Regenerate but also keep track of retry
            return signRequest(request, retries + 1)
          } else {
            return Pair(request, false)
          }
        }

        else -> {
          return Pair(request, false)
        }
      }
    }
  }

  /**
   * Synchronized, so signing, credential renewal and retry run for one request at a time on this
   * shared instance.
   */
  @Synchronized
  override fun intercept(chain: Interceptor.Chain): Response {
    // A deactivated client fails fast, before any network call.
    if (repository.isDeactivated()) {
      throw ClientDeactivatedException()
    }

    val requestToSign = chain.request()
    // Whether signing succeeded is ignored here, so an unsigned request is still sent.
    val (signedRequest, _) = signRequest(requestToSign, 0)
    val response = chain.proceed(signedRequest)
    return if (response.isSuccessful) {
      response
    } else {
      // A 401 means we either have an expired/invalid token or a de-activated client
      if (response.code() == 401) {
        Timber.i("Got a 401 for ${signedRequest.url()}, going to try and fetch a new token, and re-try original request")

        // A body can be read only once, so it is kept as a string and rebuilt into any response
        // returned below; a null body becomes empty.
        val responseBody = response.body()?.string() ?: ""
        try {
          // In case something else than a 401 JSON payload is returned
          val errorPayload = Gson().fromJson(responseBody, ClientIdentificationError::class.java)
              ?: return withJsonBody(response, responseBody)

          // First renews whatever credentials the error type names; other types change nothing.
          when (errorPayload.getErrorType()) {
            ErrorType.INVALID_TOKEN -> {
              repository.refreshToken()
            }

            ErrorType.CLIENT_NOT_REGISTERED -> {
              repository.registerClient()
            }

            ErrorType.INVALID_CLIENT_SIGNATURE -> {
              // Same here, we need to make sure we have a proper key pair and a token
              repository.refreshToken()
              repository.registerClient()
            }

            else -> {
              // Do nothing for the rest
            }
          }

          // Then picks the response: the three renewable types re-sign from retries 0 and retry
          // once, falling back to the rebuilt 401 if signing fails.
          val result = when (errorPayload.getErrorType()) {
            ErrorType.INVALID_TOKEN,
            ErrorType.CLIENT_NOT_REGISTERED,
            ErrorType.INVALID_CLIENT_SIGNATURE,
              -> {
              // Credentials were refreshed above, re-sign and retry the request
              val (retrySigned, success) = signRequest(requestToSign, 0)
              if (success) {
                // The retry's response is returned as is, even another 401, because proceed does
                // not pass through this interceptor again.
                chain.proceed(retrySigned)
              } else {
                withJsonBody(response, responseBody)
              }
            }
            // Client has been de-activated, this has no remediation
            ErrorType.CLIENT_DEACTIVATED -> {
              repository.deactivateClient()
              // Throwing here skips logErrorReason, so this reason is not logged.
              throw ClientDeactivatedException()
            }
            else -> {
              withJsonBody(response, responseBody)
            }
          }

          logErrorReason(errorPayload.getErrorType())
          return result
        } catch (error: JsonSyntaxException) {
          logErrorReason(ErrorType.CANT_PARSE)
          return withJsonBody(response, responseBody)
        }
      } else {
        response
      }
    }
  }

  /**
   * Rebuilds the response with the given string as its JSON body, since the original body has
   * already been consumed
   */
  private fun withJsonBody(response: Response, body: String): Response {
    val copy = response.newBuilder()
    // The media type is always JSON, whatever the original content type was.
    val responseBody = ResponseBody.create(MediaType.parse("application/json"), body)
    return copy.body(responseBody).build()
  }

  companion object {

    private var instance: ClientIdentification2Interceptor? = null

    @Synchronized
    @JvmStatic
    fun obtain(
      repository: ClientIdentificationRepository,
      logger: EventLogger,
    ): ClientIdentification2Interceptor {
      // Only the first call's repository and logger are kept; arguments to later calls are
      // ignored.
      if (instance == null) {
        instance = ClientIdentification2Interceptor(repository, logger)
      }

      return instance!!
    }

    @VisibleForTesting
    internal fun clearInstance() {
      // Lets tests build a fresh instance with different dependencies.
      instance = null
    }
  }
}
