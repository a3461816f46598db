/*
 * Holds a mutable interceptor configuration for Retrofit 2 clients. The private constructor is
 * reachable only through the companion's SingletonHolder, which takes the nullable configuration.
 */
package com.norrino.library.webservice.interceptor.retrofit2

import com.norrino.library.utils.SingletonHolder
import com.norrino.library.webservice.interceptor.InterceptorConfiguration
import okhttp3.Interceptor

class Retrofit2InterceptorManager private constructor(var configuration: InterceptorConfiguration<Interceptor>?) {
    companion object : SingletonHolder<Retrofit2InterceptorManager, InterceptorConfiguration<Interceptor>?>(::Retrofit2InterceptorManager)
}
