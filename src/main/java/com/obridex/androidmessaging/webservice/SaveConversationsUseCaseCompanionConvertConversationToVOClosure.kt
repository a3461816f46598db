/*
 * Turns a conversation into a ConversationVO once it has synchronized, by chaining asynchronous
 * callbacks on a background pool. The object is registered as the conversation's listener, and the
 * first synced notification starts the chain. The chain fetches the unread count, then the newest
 * messages, then hands everything to SaveConversationsUseCase.finishConvertToVO, which delivers
 * the result to conversationVoListener. A failed unread count falls back to existingVO's count, or
 * 0. A failed message fetch falls back to existingVO's message fields, and without existingVO the
 * conversion ends through finishConvertToVOOnCallbackError.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.hasAlSp
import com.obridex.androidmessaging.isSynced
import com.obridex.androidmessaging.manager.MMCallbackListener
import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool
import com.obridex.androidmessaging.manager.MessagingConversationsClientFactory
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.safeGetLastMessages
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Waits for the conversation to be synchronized, then gathers what the [ConversationVO] needs besides the
 * participants (the unread count, the last message and the last unread message) and hands over to
 * [SaveConversationsUseCase.finishConvertToVO]. What cannot be fetched is taken from [existingVO].
 */
internal class SaveConversationsUseCaseCompanionConvertConversationToVOClosure(
    private val existingVO: ConversationVO?,
    private val entityId: String,
    private val entityParticipantType: ConversationParticipantType,
    private val clientFactory: MessagingConversationsClientFactory,
    private val conversationVoListener: MMCallbackListener<in ConversationVO>,
    private val lazyPool: Lazy<MessagingBackgroundThreadPool>
) : DefaultConversationListener {

    /**
     * Makes the conversion run at most once, even if several synced notifications arrive,
     * including concurrent ones.
     */
    private val started = AtomicBoolean(false)

    override fun onSynchronizationChanged(conversation: Conversation?) {
        // The compareAndSet comes last, so null or not-yet-synced notifications return without
        // using up the flag, and the listener stays registered until a synced one arrives.
        if (conversation == null || !conversation.isSynced || !started.compareAndSet(false, true)) {
            return
        }
        conversation.removeListener(this)
        // The same pool is passed down to every later step.
        val pool = SaveConversationsUseCase.poolFrom(lazyPool)
        pool.runBackgroundJob {
            SaveConversationsUseCase.assertNotMainThread()
            conversation.getUnreadMessagesCount(object : CallbackListener<Long> {
                override fun onSuccess(result: Long?) {
                    // A null count is treated as zero unread.
                    fetchLastMessages(conversation, pool, result ?: 0L)
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    Timber.d("Unread count unavailable for ${conversation.sid}: $errorInfo")
                    // The stored count is reused so a transient error does not reset the badge.
                    fetchLastMessages(conversation, pool, existingVO?.unreadMessagesCount ?: 0L)
                }
            })
        }
    }

    private fun fetchLastMessages(conversation: Conversation, pool: MessagingBackgroundThreadPool, unreadCount: Long) {
        // Always fetches at least one message so the last message is found even with nothing
        // unread, and never more than the cap: unread 0 fetches 1, 7 fetches 7, 120 fetches 50.
        val count = unreadCount.coerceIn(1L, MAX_MESSAGES_TO_FETCH.toLong()).toInt()
        conversation.safeGetLastMessages(count, object : CallbackListener<List<Message?>?> {
            override fun onSuccess(result: List<Message?>?) {
                val messages = result.orEmpty().filterNotNull()
                // The final element of the fetched list is taken as the conversation's last
                // message.
                val lastMessage = messages.lastOrNull()
                // This is the newest fetched message not written by entityId. If entityId wrote
                // every fetched message, it is null and the unread text becomes "".
                val lastUnreadMessage =
                    if (unreadCount > 0) messages.lastOrNull { it.author != entityId } else null
                finish(
                    conversation,
                    pool,
                    unreadCount,
                    lastUnreadMessage?.let { textOf(it) } ?: "",
                    lastUnreadMessage?.dateCreatedAsDate,
                    lastMessage?.let { textOf(it) } ?: existingVO?.lastMessageText ?: "",
                    lastMessage?.dateCreatedAsDate ?: existingVO?.lastMessageDate
                )
            }

            // The freshly obtained unreadCount is kept in both branches; only the message fields
            // fall back to existingVO.
            override fun onError(errorInfo: ErrorInfo?) {
                if (existingVO == null) {
                    SaveConversationsUseCase.finishConvertToVOOnCallbackError(pool, conversationVoListener, errorInfo)
                } else {
                    finish(
                        conversation,
                        pool,
                        unreadCount,
                        existingVO.unreadMessageText,
                        existingVO.lastUnreadMessageDate,
                        existingVO.lastMessageText,
                        existingVO.lastMessageDate
                    )
                }
            }
        })
    }

    /**
     * Adds the constructor's fields and the conversation's hasAlSp flag to the computed values.
     */
    private fun finish(
        conversation: Conversation,
        pool: MessagingBackgroundThreadPool,
        unreadCount: Long,
        lastUnreadMessageText: String?,
        lastUnreadMessageDate: Date?,
        lastMessageText: String?,
        lastMessageDate: Date?
    ) {
        SaveConversationsUseCase.finishConvertToVO(
            entityParticipantType,
            conversation,
            pool,
            clientFactory,
            unreadCount,
            lastUnreadMessageText,
            lastUnreadMessageDate,
            lastMessageText,
            lastMessageDate,
            conversation.hasAlSp,
            conversationVoListener
        )
    }

    /**
     * A non-empty body wins; otherwise an attachment gives "Photo". For example, an empty body
     * with one attachment yields "Photo", and an empty body with no attachments yields "".
     */
    private fun textOf(message: Message): String =
        message.body?.takeIf { it.isNotEmpty() } ?: if (message.attachedMedia.isNotEmpty()) MEDIA_MESSAGE_TEXT else ""

    private companion object {
        const val MAX_MESSAGES_TO_FETCH = 50
        const val MEDIA_MESSAGE_TEXT = "Photo"
    }
}
