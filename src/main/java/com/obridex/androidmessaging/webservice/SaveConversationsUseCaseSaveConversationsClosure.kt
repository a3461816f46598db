/*
 * Converts one conversation into a `ConversationVO`, using the use case's entity id, participant
 * type and client factory plus any existing stored VO. A successful result is saved through the
 * conversation DAO. Both the success and the error outcome count down the shared
 * `CountDownCallbackListener` on the background pool. That lets the batch waiting on the count
 * move on whether the conversation succeeds or fails.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.CountDownCallbackListener
import com.obridex.androidmessaging.manager.MMCallbackListener
import com.obridex.androidmessaging.model.ConversationVO
import com.twilio.conversations.Conversation
import com.twilio.conversations.ErrorInfo
import timber.log.Timber

/**
 * Converts one conversation and stores it, counting down once the attempt has finished.
 */
internal class SaveConversationsUseCaseSaveConversationsClosure(
    private val conversation: Conversation,
    private val saveConversationsUseCase: SaveConversationsUseCase,
    private val existingVO: ConversationVO?,
    private val countCallBackListener: CountDownCallbackListener
) : () -> Unit {
    override fun invoke() {
        SaveConversationsUseCase.convertConversationToVO(
            conversation,
            saveConversationsUseCase.entityId,
            existingVO,
            saveConversationsUseCase.participantType,
            object :
                MMCallbackListener<ConversationVO> {
                // A failed conversion is only logged, so nothing is saved for this conversation,
                // but it still counts as finished.
                override fun onError(errorInfo: ErrorInfo) {
                    saveConversationsUseCase.messagingBackgroundThreadPool.runBackgroundJob {
                        Timber.d(errorInfo.toString())
                        countCallBackListener.countDown()
                    }
                }

                override fun onSuccess(result: ConversationVO) {
                    saveConversationsUseCase.messagingBackgroundThreadPool.runBackgroundJob {
                        // The save happens before `countDown`, so by the time the count reaches
                        // zero every successful VO has already been saved.
                        saveConversationsUseCase.conversationDao.save(result)
                        countCallBackListener.countDown()
                    }
                }
            },
            saveConversationsUseCase.clientFactory
        )
    }
}
