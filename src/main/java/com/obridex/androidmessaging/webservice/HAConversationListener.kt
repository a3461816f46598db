package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.toChatMessage
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import timber.log.Timber

class HAConversationListener(private val userId: String, private val callbacks: HAConversationsClientCallbacks, private val conversation: Conversation) : ConversationListener {

    override fun onSynchronizationChanged(conversation: Conversation?) {
        Timber.a("onSynchronizationChanged " + conversation?.synchronizationStatus)
    }

    override fun onParticipantUpdated(participant: Participant?, reason: Participant.UpdateReason?) {
        Timber.a("onParticipantUpdated")
    }

    override fun onParticipantDeleted(participant: Participant?) {
        Timber.a("onParticipantDeleted")
    }

    override fun onParticipantAdded(participant: Participant?) {
        Timber.a("onParticipantAdded")
    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
        Timber.a("onMessageUpdated")
    }

    override fun onMessageAdded(message: Message?) {
        Timber.a("onMessageAdded")
        val author = message?.author
        if (!author.equals(userId)) {
            callbacks.onMessageReceived(message?.toChatMessage())
        }
    }

    override fun onMessageDeleted(message: Message?) {
        Timber.a("onMessageDeleted")
    }

    override fun onTypingStarted(conversation: Conversation?, participant: Participant?) {
        Timber.a("onTypingStarted")
        val author = participant?.identity
        if (conversation?.sid == this.conversation.sid && !author.equals(userId)) {
            callbacks.consumerTyping(true)
        }
    }

    override fun onTypingEnded(conversation: Conversation?, participant: Participant?) {
        Timber.a("onTypingEnded")
        val author = participant?.identity
        if (conversation?.sid == this.conversation.sid && !author.equals(userId)) {
            callbacks.consumerTyping(false)
        }
    }
}
