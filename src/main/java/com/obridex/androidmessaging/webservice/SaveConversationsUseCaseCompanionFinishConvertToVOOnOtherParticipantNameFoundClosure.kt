/*
 * Turns the last consumed message index delivered by a Conversations SDK callback into a
 * `ConversationVO` and hands it to the listener. Every other field of the VO comes in through the
 * constructor, so this callback only adds the index. Building the VO runs on the background pool.
 * Any failure goes through `onError`, which passes the pool, listener and error on to
 * `SaveConversationsUseCase.finishConvertToVOOnCallbackError`. That includes an error reported by
 * the SDK or an exception thrown while building the VO.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.getConsumerId
import com.obridex.androidmessaging.getSpId
import com.obridex.androidmessaging.logToCrashlytics
import com.obridex.androidmessaging.manager.MMCallbackListener
import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool
import com.obridex.androidmessaging.model.ConversationVO
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ErrorInfo
import java.util.Date

/**
 * Receives the last consumed message index and builds the [ConversationVO] on a background thread.
 */
class SaveConversationsUseCaseCompanionFinishConvertToVOOnOtherParticipantNameFoundClosure internal constructor(
    private val messagingBackgroundThreadPool: MessagingBackgroundThreadPool,
    private val conversation: Conversation,
    private val unreadCount: Long,
    private val unreadMessageText: String,
    private val otherParticipantName: String,
    private val isAlSp: Boolean,
    private val lastUnreadMessageDate: Date?,
    private val lastMessageText: String,
    private val lastMessageDate: Date?,
    private val conversationVoListener: MMCallbackListener<in ConversationVO>
) : CallbackListener<Long> {
    /**
     * The SDK may deliver a null result, so the index is not assumed to be present.
     */
    override fun onSuccess(result: Long?) {
        // The VO is built on the pool rather than the calling thread, and `assertNotMainThread`
        // checks that this holds.
        messagingBackgroundThreadPool.runBackgroundJob {
            SaveConversationsUseCase.assertNotMainThread()

            // A null result becomes 0L, so the VO is always built with a non-null index.
            val lastConsumedMessageIndex = result ?: 0L
            try {
                val newConvo = ConversationVO(
                    conversation.sid,
                    conversation.getSpId(),
                    conversation.getConsumerId(),
                    conversation.friendlyName,
                    conversation.uniqueName,
                    lastConsumedMessageIndex,
                    unreadCount,
                    unreadMessageText,
                    otherParticipantName,
                    isAlSp,
                    lastUnreadMessageDate,
                    lastMessageText,
                    lastMessageDate
                )
                // The listener is called on the background thread, so callers must not assume the
                // main thread here.
                conversationVoListener.onSuccess(newConvo)
            } catch (e: NullPointerException) {
                // The status is read with a safe call, so logging still works when the
                // conversation has no synchronization status.
                val syncStatus = conversation.synchronizationStatus?.value
                logToCrashlytics(e, "Invalid fields error saving conversation: syncStatus=$syncStatus")
                // Passing null sends the listener down the shared error path with no SDK error
                // details; this runs inside the background job.
                onError(null)
            } catch (ex: java.lang.Exception) {
                val syncStatus = conversation.synchronizationStatus?.value
                logToCrashlytics(ex, "Unknown error saving conversation: syncStatus=$syncStatus")
                onError(null)
            }

        }
    }

    override fun onError(errorInfo: ErrorInfo?) {
        // SDK errors and local build failures meet here, so both are finished the same way.
        SaveConversationsUseCase.finishConvertToVOOnCallbackError(messagingBackgroundThreadPool, conversationVoListener, errorInfo)
    }
}
