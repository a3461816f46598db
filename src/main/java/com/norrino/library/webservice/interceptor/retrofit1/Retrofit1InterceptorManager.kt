/*
 * Holds one mutable Retrofit 1 interceptor configuration. The constructor is private, so instances
 * come only through the SingletonHolder companion, which receives the constructor reference.
 */
package com.norrino.library.webservice.interceptor.retrofit1

import com.norrino.library.utils.SingletonHolder
import com.norrino.library.webservice.interceptor.InterceptorConfiguration
import retrofit.RequestInterceptor

class Retrofit1InterceptorManager private constructor(var configuration: InterceptorConfiguration<RequestInterceptor>?) {
    companion object : SingletonHolder<Retrofit1InterceptorManager, InterceptorConfiguration<RequestInterceptor>?>(::Retrofit1InterceptorManager)
}
