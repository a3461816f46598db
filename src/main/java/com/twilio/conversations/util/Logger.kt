/*
 * Gives any object a Logger chosen by its runtime class.
 */
package com.twilio.conversations.util

val Any.logger: Logger get() {
    return Logger.Companion.getLogger(this::class)
}
