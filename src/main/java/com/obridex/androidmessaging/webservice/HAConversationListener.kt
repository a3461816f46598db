/*
 * Listens to one SDK conversation and forwards to HAConversationsClientCallbacks only activity
 * from other participants: new messages, and typing start and stop in that same conversation.
 * Every other event is only logged. userId is compared with a message author or participant
 * identity to filter out the local user's own activity.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.toChatMessage
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import timber.log.Timber

class HAConversationListener(private val userId: String, private val callbacks: HAConversationsClientCallbacks, private val conversation: Conversation) : ConversationListener {

    override fun onSynchronizationChanged(conversation: Conversation?) {
        Timber.d("onSynchronizationChanged " + conversation?.synchronizationStatus)
    }

    override fun onParticipantUpdated(participant: Participant?, reason: Participant.UpdateReason?) {
        Timber.d("onParticipantUpdated")
    }

    override fun onParticipantDeleted(participant: Participant?) {
        Timber.d("onParticipantDeleted")
    }

    override fun onParticipantAdded(participant: Participant?) {
        Timber.d("onParticipantAdded")
    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
        Timber.d("onMessageUpdated")
    }

    override fun onMessageAdded(message: Message?) {
        Timber.d("onMessageAdded")
        val author = message?.author
        // author may be null; a null author never equals userId, so that message is still
        // forwarded, and a null message reaches the callback as null.
        if (!author.equals(userId)) {
            callbacks.onMessageReceived(message?.toChatMessage())
        }
    }

    override fun onMessageDeleted(message: Message?) {
        Timber.d("onMessageDeleted")
    }

    override fun onTypingStarted(conversation: Conversation?, participant: Participant?) {
        Timber.d("onTypingStarted")
        val author = participant?.identity
        // The sid check ignores typing reported for any conversation other than the one given at
        // construction, and the identity check ignores the local user's own typing.
        if (conversation?.sid == this.conversation.sid && !author.equals(userId)) {
            callbacks.consumerTyping(true)
        }
    }

    override fun onTypingEnded(conversation: Conversation?, participant: Participant?) {
        Timber.d("onTypingEnded")
        val author = participant?.identity
        // Mirrors onTypingStarted, reporting false to end the typing state begun there.
        if (conversation?.sid == this.conversation.sid && !author.equals(userId)) {
            callbacks.consumerTyping(false)
        }
    }
}
