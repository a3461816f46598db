/*
 * Listens to a Conversations client's events and resets the factory's client whenever the
 * connection looks unusable. A denied connection first clears the stored user conversation token,
 * so the token that was refused is not kept for a later client. Errors and token expiry also
 * trigger a reset, while an approaching expiry is only logged. All other events are received and
 * ignored.
 */
package com.obridex.androidmessaging.manager

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.User
import timber.log.Timber

internal class MessagingConversationsClientFactoryClosure(
    private val factory: MessagingConversationsClientFactory,
    private val conversationTokenManager: ConversationTokenManager,
    secondFactory: MessagingConversationsClientFactory,
    thirdFactory: MessagingConversationsClientFactory
) : ConversationsClientListener {

    /**
     * DENIED clears the token before resetting. FATAL_ERROR and DISCONNECTED reset without
     * touching the token. Any other state falls through to the empty else.
     */
    override fun onConnectionStateChange(connectionState: ConversationsClient.ConnectionState) {
        Timber.v("ConversationsClientListener.onConnectionStateChange -> " + connectionState.name)
        when (connectionState) {
            ConversationsClient.ConnectionState.DENIED -> {
                conversationTokenManager.clearUserConversationToken()
                factory.resetClient()
            }
            ConversationsClient.ConnectionState.FATAL_ERROR -> factory.resetClient()
            ConversationsClient.ConnectionState.DISCONNECTED -> factory.resetClient()
            else -> {}
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        Timber.d("ConversationsClientListener.onError -> " + (errorInfo.toString() ?: "conversations client error with no errorInfo"))
        factory.resetClient()
    }

    /**
     * The notification, conversation, synchronization and user callbacks from here on have empty
     * bodies. This listener acts only on connection, error and token events.
     */
    override fun onNotificationSubscribed() {

    }

    override fun onAddedToConversationNotification(conversationSid: String) {
    }

    override fun onNotificationFailed(errorInfo: ErrorInfo) {

    }

    /**
     * Only logs and starts no refresh, so the client keeps running until onTokenExpired resets it.
     */
    override fun onTokenAboutToExpire() {
        Timber.w("ConversationsClientListener.onTokenAboutToExpire")
    }

    override fun onTokenExpired() {
        Timber.w("ConversationsClientListener.onTokenExpired")
        factory.resetClient()
    }

    override fun onConversationAdded(conversation: Conversation) {

    }

    override fun onConversationDeleted(conversation: Conversation) {
    }

    override fun onConversationUpdated(conversation: Conversation, updateReason: Conversation.UpdateReason) {
    }

    override fun onClientSynchronization(synchronizationStatus: ConversationsClient.SynchronizationStatus) {

    }

    override fun onConversationSynchronizationChange(conversation: Conversation) {

    }

    override fun onNewMessageNotification(conversationSid: String, messageSid: String, messageIndex: Long) {
    }

    override fun onRemovedFromConversationNotification(conversationSid: String) {
    }

    override fun onUserSubscribed(user: User) {
    }

    override fun onUserUnsubscribed(user: User) {
    }

    override fun onUserUpdated(user: User, updateReason: User.UpdateReason) {
    }

}
