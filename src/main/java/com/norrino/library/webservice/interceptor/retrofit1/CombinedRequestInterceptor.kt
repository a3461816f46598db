/*
 * Wraps several Retrofit 1 request interceptors into one that runs each, in list order, on the
 * same request.
 */
package com.norrino.library.webservice.interceptor.retrofit1

import retrofit.RequestInterceptor

class CombinedRequestInterceptor constructor(private val interceptors:List<RequestInterceptor>) : RequestInterceptor {

    override fun intercept(request: RequestInterceptor.RequestFacade?) {
        interceptors.forEach { interceptor ->
            interceptor.intercept(request)
        }
    }
}
