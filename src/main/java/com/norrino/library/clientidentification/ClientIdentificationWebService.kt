/*
 * Declares the two Retrofit POST endpoints that return client tokens, both under a path segment
 * chosen by gatewayProxy, plus a Creator through which the repository builds the service from a
 * Context. Each returns a Single wrapping the full Response, so an HTTP error status arrives as a
 * Response carrying an error body rather than as an error signal. obtainToken calls registerClient
 * for a new id and fetchNewToken for an id that is already stored.
 */
package com.norrino.library.clientidentification

import android.content.Context
import com.norrino.library.webservice.WebserviceFactory
import com.norrino.library.webservice.interceptor.InterceptorUtil
import com.norrino.library.webservice.interceptor.retrofit2.Retrofit2InterceptorManager
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Web services for providing client tokens
 */
interface ClientIdentificationWebService {

    /**
     * The body carries the new id, the Base64 public key, a signed JWT and the API user name.
     */
    @POST("/resource/{gatewayProxy}/api-user/client/registration")
    fun registerClient(
        @Path("gatewayProxy") gatewayProxy: String,
        @Body registerClientDTO: RegisterClientDTO
    ) : Single<Response<ClientToken>>

    /**
     * Used when an id is already stored; an error body here decides whether the repository
     * re-registers or deactivates.
     */
    @POST("/resource/{gatewayProxy}/api-user/client/token")
    fun fetchNewToken(
        @Path("gatewayProxy") gatewayProxy: String,
        @Body registerClientDTO: FetchNewTokenDTO
    ) : Single<Response<ClientToken>>

    interface Creator {
        fun createWebService(context : Context) : ClientIdentificationWebService
    }

    object Factory : Creator {

        /**
         * Builds a new service instance on every call, and obtainToken calls this each time it
         * needs a token.
         */
        override fun createWebService(context : Context) : ClientIdentificationWebService {
            // Requests of this service go out without the ClientIdentification2Interceptor
            return WebserviceFactory<ClientIdentificationWebService>().createRetrofit2Webservice(
                context,
                ClientIdentificationWebService::class.java,
                1,
                interceptorConfiguration = InterceptorUtil.stripInterceptor2FromConfig<ClientIdentification2Interceptor>(Retrofit2InterceptorManager.getInstance(null).configuration)
            )
        }
    }
}
