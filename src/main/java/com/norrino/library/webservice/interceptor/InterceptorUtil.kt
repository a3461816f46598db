/*
 * Builds filtered copies of interceptor configurations, dropping every interceptor that is an
 * instance of the reified type T. There is one helper for each Retrofit stack.
 */
package com.norrino.library.webservice.interceptor

import okhttp3.Interceptor
import retrofit.RequestInterceptor

class InterceptorUtil {
    companion object {
        inline fun <reified T> stripInterceptor2FromConfig(interceptorConfiguration: InterceptorConfiguration<Interceptor>?) : InterceptorConfiguration<Interceptor> {
            // A null configuration or a null list yields an empty list rather than failing.
            val interceptors = interceptorConfiguration?.interceptors?.filter { it !is T } ?: emptyList()
            return object : InterceptorConfiguration<Interceptor> {
                // Each read returns a fresh copy of the filtered list.
                override val interceptors: List<Interceptor>
                    get() = interceptors.toList()
            }
        }

        inline fun <reified T> stripInterceptorFromConfig(interceptorConfiguration: InterceptorConfiguration<RequestInterceptor>?) : InterceptorConfiguration<RequestInterceptor> {
            // Same filtering as above, for Retrofit 1 RequestInterceptor entries.
            val interceptors = interceptorConfiguration?.interceptors?.filter { it !is T } ?: emptyList()
            return object : InterceptorConfiguration<RequestInterceptor> {
                override val interceptors: List<RequestInterceptor>
                    get() = interceptors.toList()
            }
        }
    }
}
