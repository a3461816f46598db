package com.norrino.webservice

import android.os.Looper
import java.io.IOException
import retrofit.RetrofitError
import timber.log.Timber

/**
 * A blocking call to a webservice: runs [call] on the calling (background) thread and hands back its result.
 * A retrofit1 network failure (no connection, timeout) comes out as an [IOException]; every other error is
 * thrown as it is.
 */
class NetworkCall<T>(private val call: () -> T) {

    @Throws(IOException::class)
    fun doNetworkCall(): T {
        if (isMainThread()) {
            Timber.w("Network call made on the main thread")
        }
        return try {
            call()
        } catch (error: RetrofitError) {
            if (error.kind == RetrofitError.Kind.NETWORK) {
                throw IOException(error.message, error)
            }
            throw error
        }
    }

    @Throws(IOException::class)
    fun execute(): T = doNetworkCall()

    companion object Util {
        @JvmStatic
        @Throws(IOException::class)
        fun <T> execute(call: () -> T): T = NetworkCall(call).doNetworkCall()

        private fun isMainThread(): Boolean =
            runCatching { Looper.getMainLooper()?.thread == Thread.currentThread() }.getOrDefault(false)
    }
}
