package com.norrino.webservice.exception

import java.io.IOException

/**
 * A request that failed with an HTTP client error (a 4xx status [code]). It is an [IOException] so that an
 * OkHttp interceptor may throw it.
 */
open class HttpClientException(
    message: String,
    val code: Int,
    cause: Throwable
) : IOException(message, cause)
