/*
 * Completes a conversation lookup once the ConversationVO is ready. On success it saves the VO
 * through the manager's DAO on the background pool and then passes the VO with its Conversation to
 * the lookup listener; errors are forwarded directly without saving.
 */
package com.obridex.androidmessaging.manager

import com.obridex.androidmessaging.model.ConversationVO
import com.twilio.conversations.Conversation
import com.twilio.conversations.ErrorInfo

class MessagingManagerGetConversationVOClosure(private val lookupListener: MMCallbackListener<Pair<ConversationVO, Conversation>>,
                                               private val manager: MessagingManager,
                                               private val conversation: Conversation) : MMCallbackListener<ConversationVO> {
    override fun onSuccess(result: ConversationVO) {
        manager.messagingBackgroundThreadPool.runBackgroundJob {
            manager.conversationDao.save(result)
            lookupListener.onSuccess(Pair(result, conversation))
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        lookupListener.onError(errorInfo)
    }
}
