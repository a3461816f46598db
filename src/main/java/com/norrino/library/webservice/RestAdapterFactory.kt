/*
 * Builds a Retrofit 1 RestAdapter pointed at the host from EnvUtils. All request interceptors are
 * merged into one CombinedRequestInterceptor in a fixed list order: the configured ones first,
 * then a ParametersInterceptor, then the optional sub interceptor. The ParametersInterceptor
 * carries the API version, resource strings, carrier, app version and session id. The log level
 * and the client are set afterwards, and the client is always registered through
 * RetrofitInstrumentation.
 */
package com.norrino.library.webservice

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation
import com.norrino.library.R
import com.norrino.library.env.EnvUtils
import com.norrino.library.session.SessionManager
import com.norrino.library.webservice.interceptor.InterceptorConfiguration
import com.norrino.library.webservice.interceptor.retrofit1.CombinedRequestInterceptor
import com.norrino.library.webservice.interceptor.retrofit1.ParametersInterceptor
import com.norrino.library.webservice.interceptor.retrofit1.Retrofit1InterceptorManager
import com.norrino.library.webservice.retrofit.RestOkClientFactory
import kotlin.jvm.JvmOverloads
import retrofit.RequestInterceptor
import retrofit.RestAdapter
import retrofit.client.Client
import retrofit.converter.Converter
import timber.log.Timber

@Instrumented
class RestAdapterFactory {

    @JvmOverloads
    fun buildRestAdapter(
        context: Context,
        apiVersion: Int = 1,
        converter: Converter? = null,
        subRequestInterceptor: RequestInterceptor? = null,
        client: Client? = null,
        interceptorConfiguration: InterceptorConfiguration<RequestInterceptor>?
            = Retrofit1InterceptorManager.getInstance(null).configuration
    ): RestAdapter {

        val usedHost = EnvUtils.getHost(context)

        val builder = RestAdapter.Builder().setEndpoint(usedHost)

        // toMutableList makes a new list, so the additions below leave the configuration's own
        // list untouched; a null configuration or interceptor list starts empty.
        val combinedRequestInterceptors = interceptorConfiguration?.interceptors?.toMutableList() ?: mutableListOf()

        val secretKey = context.resources.getString(R.string.r_application_id)

        val appId = context.resources.getString(R.string.r_username)

        val algoForHash = context.resources.getString(R.string.r_accesskey)

        val carrier = EnvUtils.getCarrierName(context)

        val version = EnvUtils.getVersionName(context)

        // Carrier, version and session id are evaluated once, when the adapter is built, not on
        // each request.
        val sessionId = SessionManager.getInstance().sessionId

        combinedRequestInterceptors.add(ParametersInterceptor(apiVersion, secretKey, appId, algoForHash, carrier, version, sessionId))

        if (subRequestInterceptor != null) {
            Timber.i("Sub Request Interceptor passed, using it")
            combinedRequestInterceptors.add(subRequestInterceptor)
        }

        builder.setRequestInterceptor(CombinedRequestInterceptor(combinedRequestInterceptors))

        if (converter != null) {
            builder.setConverter(converter)
        }

        // FULL logs the headers and bodies of requests and responses, so it is set only when
        // EnvUtils enables logging.
        if (EnvUtils.isLoggingEnabled(context)) {
            builder.setLogLevel(RestAdapter.LogLevel.FULL)
        }

        // Without a caller client, RestOkClientFactory supplies one; both paths go through
        // RetrofitInstrumentation.setClient rather than builder.setClient.
        if (client != null) {
            if ((EnvUtils.isLoggingEnabled(context))) {
                Timber.d("setting client : %s", client)
            }
            RetrofitInstrumentation.setClient(builder, client)
        } else {
            RetrofitInstrumentation.setClient(builder,
                RestOkClientFactory.getInstance().buildClient()
            )
        }

        return builder.build()
    }
}
