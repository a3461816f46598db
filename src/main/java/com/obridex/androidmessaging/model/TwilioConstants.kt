/*
 * Shared string constants, so code comparing these keys and status values uses one spelling.
 */
package com.obridex.androidmessaging.model

object TwilioConstants {
    const val TYPING = "typing"
    const val OTHER_USER = "otherUser"
    const val ENTITY = "entity"
    const val HISTORICAL_BANNER = "historicalBanner"
    const val PENDING = "pending"
    const val SENT = "sent"
    const val NOT_SENT = "not_sent"
}
