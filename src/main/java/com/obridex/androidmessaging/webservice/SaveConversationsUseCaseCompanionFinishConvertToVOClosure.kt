/*
 * A job run on the background pool that holds a conversation's computed unread and last-message
 * data. It picks the other participant's display name and forwards everything, plus that name,
 * unchanged to finishConvertToVOOnOtherParticipantNameFound.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MMCallbackListener
import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool
import com.obridex.androidmessaging.model.ConversationVO
import com.twilio.conversations.Conversation
import com.twilio.conversations.Participant
import java.util.Date

/**
 * Finds the name of the other participant of the conversation (the conversation's friendly name, else the
 * participant's identity) and goes on with [SaveConversationsUseCase.finishConvertToVOOnOtherParticipantNameFound].
 */
internal class SaveConversationsUseCaseCompanionFinishConvertToVOClosure(
    private val participant: Participant?,
    private val pool: MessagingBackgroundThreadPool,
    private val conversation: Conversation,
    private val unreadMessages: Long,
    private val lastUnreadMessageText: String?,
    private val isAlSp: Boolean,
    private val lastUnreadMessageDate: Date?,
    private val lastMessageText: String?,
    private val lastMessageDate: Date?,
    private val conversationVoListener: MMCallbackListener<in ConversationVO>
) : () -> Unit {
    override fun invoke() {
        SaveConversationsUseCase.assertNotMainThread()
        // A blank friendly name such as " " counts as missing. With no participant either, the
        // name is the empty string rather than null.
        val otherParticipantName = conversation.friendlyName?.takeIf { it.isNotBlank() }
            ?: participant?.identity
            ?: ""
        SaveConversationsUseCase.finishConvertToVOOnOtherParticipantNameFound(
            conversation,
            pool,
            unreadMessages,
            lastUnreadMessageText,
            isAlSp,
            lastUnreadMessageDate,
            lastMessageText,
            lastMessageDate,
            conversationVoListener,
            otherParticipantName
        )
    }
}
