/*
 * One smart reply: its text and an associated event name.
 */
package com.obridex.androidmessaging.model

data class SmartReplyMessage(
    val text: String,
    val eventName: String
)
