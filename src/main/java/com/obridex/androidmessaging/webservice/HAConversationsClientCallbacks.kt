/*
 * Lists the events that HAConversationsClient and HAConversationListener report to their owner.
 * Every method except onClientShutdown has an empty default, so an implementor must supply only
 * that one.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.model.ConversationMessage
import com.twilio.conversations.ErrorInfo

interface HAConversationsClientCallbacks {

    fun onClientReady(client: HAConversationsClient) {
    }

    fun errorLoadingClient(throwable: Throwable) {
    }

    fun onMessagesLoaded(messages: ArrayList<ConversationMessage>) {}

    fun onMessageReceived(conversationMessage: ConversationMessage?) {}

    /**
     * status is the text sent or not_sent, as passed by HAConversationsClient.
     */
    fun onMessageSent(conversationMessage: ConversationMessage, status: String) {}

    fun onMessageSendError(conversationMessage: ConversationMessage, status: String) {}

    fun onClientShutdown()

    fun onShutdown() {}

    fun setMessagesRead() {}

    fun getUnconsumedMessages() {}

    fun errorUnconsumedMessages(errorInfo: ErrorInfo?) {}

    fun setUnconsumedMessages(unconsumedMessageCount: Long?) {}

    fun consumerTyping(typing: Boolean) {}

}
