/*
 * Builds a Retrofit 2 instance whose base URL comes from EnvUtils for the given host identifier,
 * with Gson conversion and RxJava2 call adapting. It copies the supplied or shared OkHttp client
 * through newBuilder. It adds a Parameters2Interceptor built from string resources, the API
 * version and the context. It then appends any configured interceptors and builds the client into
 * the adapter.
 */
package com.norrino.library.webservice

import android.content.Context
import com.google.gson.Gson
import com.norrino.library.R
import com.norrino.library.env.EnvUtils
import com.norrino.library.webservice.interceptor.InterceptorConfiguration
import com.norrino.library.webservice.interceptor.retrofit2.Parameters2Interceptor
import com.norrino.library.webservice.interceptor.retrofit2.Retrofit2InterceptorManager
import com.norrino.library.webservice.retrofit.RestOk2ClientFactory
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmOverloads
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RestAdapter2Factory {

    @JvmOverloads
    fun buildRetrofit(
        context: Context,
        apiVersion: Int = 1,
        requestedClient: OkHttpClient? = null,
        gson: Gson? = null,
        interceptorConfiguration: InterceptorConfiguration<Interceptor>?
        = Retrofit2InterceptorManager.getInstance(null).configuration,
        hostIdentifier: String = "host"
    ): Retrofit {

        // Either client is only a template: newBuilder below derives a separate builder, so the
        // interceptors added here do not change the passed client.
        val client: OkHttpClient = requestedClient ?: RestOk2ClientFactory.getInstance().buildClient()

        val usedHost = EnvUtils.getBaseUrl(context, hostIdentifier)

        // createWithScheduler makes every Rx call subscribe on Schedulers.io(), so callers need no
        // subscribeOn for the request itself.
        val builder = Retrofit.Builder().baseUrl(usedHost).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))

        if (gson != null) {
            builder.addConverterFactory(GsonConverterFactory.create(gson))
        } else {
            builder.addConverterFactory(GsonConverterFactory.create())
        }

        val requestClientBuilder = client.newBuilder()

        val secretKey = context.resources.getString(R.string.r_username)

        val algoForHash = context.resources.getString(R.string.r_accesskey)

        // Added before the configured interceptors, so it runs first among these application
        // interceptors.
        requestClientBuilder.addInterceptor(
            Parameters2Interceptor(
                secretKey, algoForHash, apiVersion,
                context
            )
        )

        interceptorConfiguration?.interceptors?.forEach {
            requestClientBuilder.addInterceptor(it)
        }

        builder.client(requestClientBuilder.build())

        return builder.build()
    }
}
