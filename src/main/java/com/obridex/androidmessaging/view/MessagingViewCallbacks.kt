/*
 * Declares the callbacks a messaging screen receives: camera and history launches, a participant
 * name found or absent, participant ids, loaded messages with a gap time, and saving the active
 * conversation.
 */
package com.obridex.androidmessaging.view

import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO

interface MessagingViewCallbacks {

    fun launchCamera()

    fun launchHistoricalMessageWebview()

    fun onNoName()

    fun onNameFound(name: String)

    fun onParticipantsAvailable(spId: String, consumerId: String)

    fun onMessagesLoaded(messages: List<ConversationMessage>, gapTime: Long)

    fun saveActiveConversation(conversationVO: ConversationVO)
}
