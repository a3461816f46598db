// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations.util

import kotlin.reflect.KClass

/** A tagged logger writing through [LogWriterImpl]. */
class Logger(val tag: String) {

    fun d(msg: String, t: Throwable? = null) = LogWriterImpl.d(tag, msg, t)

    fun w(msg: String, t: Throwable? = null) = LogWriterImpl.w(tag, msg, t)

    fun e(msg: String, t: Throwable? = null) = LogWriterImpl.e(tag, msg, t)

    companion object {
        fun getLogger(kClass: KClass<*>): Logger = Logger(kClass.simpleName ?: "Conversations")
    }
}
