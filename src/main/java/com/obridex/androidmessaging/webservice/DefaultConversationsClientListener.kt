/*
 * Supplies empty default bodies for every ConversationsClientListener callback, covering
 * connection state, conversation changes, push notifications, user updates and token lifetime, so
 * an implementor overrides only what it handles and every other event is dropped.
 */
package com.obridex.androidmessaging.webservice

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.User

interface DefaultConversationsClientListener: ConversationsClientListener {
    override fun onConnectionStateChange(state: ConversationsClient.ConnectionState?) {
    }

    override fun onConversationAdded(conversation: Conversation?) {
    }

    override fun onConversationUpdated(conversation: Conversation?, reason: Conversation.UpdateReason?) {
    }

    override fun onConversationSynchronizationChange(conversation: Conversation?) {
    }

    override fun onError(errorInfo: ErrorInfo?) {
    }

    override fun onConversationDeleted(conversation: Conversation?) {
    }

    /**
     * messageIndex is a primitive Long, so unlike the other parameters it is never null.
     */
    override fun onNewMessageNotification(conversationSid: String?, messageSid: String?, messageIndex: Long) {
    }

    override fun onAddedToConversationNotification(conversationSid: String?) {
    }

    override fun onRemovedFromConversationNotification(conversationSid: String?) {
    }

    override fun onNotificationSubscribed() {
    }

    override fun onNotificationFailed(errorInfo: ErrorInfo?) {
    }

    override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
    }

    override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {
    }

    override fun onUserSubscribed(user: User?) {
    }

    override fun onUserUnsubscribed(user: User?) {
    }

    /**
     * Both token callbacks do nothing here, so no token renewal happens unless an implementor
     * overrides them.
     */
    override fun onTokenAboutToExpire() {
    }

    override fun onTokenExpired() {
    }
 }
