package com.obridex.androidmessaging.manager

/**
 * Settings of the conversations client that [MessagingConversationsClientFactory] keeps: how many minutes an
 * unused client stays connected before it is shut down (0 or less: never), and a conversations token given by
 * the app, used instead of one from the ConversationTokenManager when present.
 */
data class MsgConversationsClient(
    val closeUnusedConversationDelayMinutes: Long,
    private val conversationToken: String?
) {
    fun getConversationTokenAl(): String? = conversationToken?.takeIf { it.isNotEmpty() }
}
