// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations

/** An error reported by the conversations client. */
class ErrorInfo @JvmOverloads constructor(
    val code: Int = 0,
    val message: String = "",
    val status: Int = 0
) {
    override fun toString(): String = "ErrorInfo(code=$code, status=$status, message=$message)"
}

/** Thrown by the suspending client calls; carries the [ErrorInfo]. */
class ConversationsException(val errorInfo: ErrorInfo) : Exception(errorInfo.message)
