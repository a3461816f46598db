/*
 * Gives every callback of the SDK's ConversationListener an empty default body, so an implementor
 * overrides only the events it handles and every other event is silently ignored. An object
 * implementing this interface can compile with a single override, for example just onMessageAdded.
 */
package com.obridex.androidmessaging.webservice

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant

interface DefaultConversationListener : ConversationListener {

    override fun onMessageAdded(message: Message?) {
    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {
    }

    override fun onMessageDeleted(message: Message?) {
    }

    override fun onParticipantAdded(participant: Participant?) {
    }

    override fun onParticipantUpdated(participant: Participant?, reason: Participant.UpdateReason?) {
    }

    override fun onParticipantDeleted(participant: Participant?) {
    }

    override fun onTypingStarted(conversation: Conversation?, participant: Participant?) {
    }

    override fun onTypingEnded(conversation: Conversation?, participant: Participant?) {
    }

    override fun onSynchronizationChanged(conversation: Conversation?) {
    }

}
