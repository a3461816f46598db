/*
 * Holds an ordered list of interceptors, generic over the interceptor type.
 */
package com.norrino.library.webservice.interceptor

interface InterceptorConfiguration<T> {
    val interceptors : List<T>
}
