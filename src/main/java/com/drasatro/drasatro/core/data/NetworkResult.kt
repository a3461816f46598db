package com.drasatro.drasatro.core.data

/**
 * The outcome of a call of [KotlinDataManager]: the parsed body, or the error's message.
 */
sealed class NetworkResult<T>(
    val data: T? = null,
    val error: String? = null,
) {
    class Success<T>(data: T?) : NetworkResult<T>(data)

    class Error<T>(error: String?, data: T? = null) : NetworkResult<T>(data, error)
}
