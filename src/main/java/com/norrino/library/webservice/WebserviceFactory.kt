/*
 * Builds API client instances for a given interface type, with one path for the Retrofit 2 stack
 * (OkHttp client and interceptors) and one for the Retrofit 1 stack (RestAdapter). Each method
 * creates a new adapter factory, builds the adapter or Retrofit instance from the given options,
 * and calls create(type) on it.
 */
package com.norrino.library.webservice

import android.content.Context
import com.google.gson.Gson
import com.norrino.library.webservice.interceptor.InterceptorConfiguration
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit.RequestInterceptor
import retrofit.client.Client
import retrofit.converter.Converter

open class WebserviceFactory<T> {

    @JvmOverloads
    open fun createRetrofit2Webservice(
        context: Context,
        type: Class<T>,
        apiVersion: Int = 1,
        gson : Gson? = null,
        client : OkHttpClient? = null,
        interceptorConfiguration: InterceptorConfiguration<Interceptor>? = null,
        hostIdentifier: String = "host"
    ) : T {
        val adapter = RestAdapter2Factory()
        // The configuration is forwarded only when it is non-null. Otherwise that argument is left
        // out, and hostIdentifier is passed by name so it still reaches the right parameter.
        return if (interceptorConfiguration != null) adapter.buildRetrofit(context,apiVersion,client,gson,interceptorConfiguration,hostIdentifier).create(type)
               else adapter.buildRetrofit(context,apiVersion,client,gson,hostIdentifier = hostIdentifier).create(type)

    }

    @JvmOverloads
    open fun createWebservice(
        context: Context,
        type: Class<T>,
        apiVersion: Int = 1,
        converter: Converter? = null,
        interceptor: RequestInterceptor? = null,
        client: Client? = null,
        interceptorConfiguration: InterceptorConfiguration<RequestInterceptor>? = null,
    ): T {
        val adapter = RestAdapterFactory()
        // Same split as above: with no interceptorConfiguration, only the five leading arguments
        // are passed.
        return if (interceptorConfiguration != null) adapter.buildRestAdapter(context,apiVersion,converter,interceptor,client,interceptorConfiguration).create(type)
               else  adapter.buildRestAdapter(context,apiVersion,converter,interceptor,client).create(type)
    }

    companion object {
        const val dateFormat = "yyyy-MM-d'T'HH:mm:ssZ"
    }
}
