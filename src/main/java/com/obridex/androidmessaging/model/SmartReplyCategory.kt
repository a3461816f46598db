/*
 * Groups smart reply messages under a title and a page name.
 */
package com.obridex.androidmessaging.model

data class SmartReplyCategory(
    val messages: List<SmartReplyMessage>,
    val title: String,
    val pageName: String
)
