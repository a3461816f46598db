/*
 * Runs conversation loading as queued background work. loadConversations packs its arguments into
 * Intent extras and enqueues them under a fixed job id. Later, onHandleWork reads them back and
 * hands them to SaveConversationsUseCase. The companion's key constants are the only link between
 * the two sides, so a key must match on both. Each stage is logged to crashlytics, and any
 * exception in onHandleWork is caught and recorded rather than rethrown, so a failed run simply
 * ends.
 */
package com.obridex.androidmessaging.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.SafeJobIntentService
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import com.obridex.androidmessaging.webservice.SaveConversationsUseCase

class LoadConversationService : SafeJobIntentService() {

    override fun onHandleWork(intent: Intent) {
        MessagingManagerFactory.getInstance()?.crashlytics?.log("LoadConversationService.onHandleWork() begin")
        try {
            // The entity id is mandatory; a missing one throws into the generic catch below, which
            // logs and records it.
            val entityId = intent.getStringExtra(PARAM_ENTITY_ID) ?: throw Exception("Missing entity id")
            // A null hash, which loadConversations allows, is read back here as an empty string.
            val entityHash = intent.getStringExtra(PARAM_ENTITY_HASH) ?: ""
            // The safe cast yields null both when the extra is absent and when it holds another
            // type; that case only logs and returns, recording no exception.
            val type = (intent.getSerializableExtra(PARAM_PARTICIPANT_TYPE) as? ConversationParticipantType)
            if (type == null) {
                MessagingManagerFactory.getInstance()?.crashlytics?.log("LoadConversationService.onHandleWork() Error loading conversations, invalid intent")
                return
            }
            // Falls back to 5 only when the extra is missing; loadConversations always writes it,
            // naming the value in minutes.
            val closeDelay = intent.getLongExtra(PARAM_CLOSE_DELAY, 5L)

            val shouldLoadLastMessage = intent.getBooleanExtra(PARAM_SHOULD_LOAD_LAST_MESSAGE, false)
            val conversationTokenAl = intent.getStringExtra(PARAM_CONVERSATION_TOKEN_AL)
            // If the factory has no instance, nothing is loaded and the end message below is not
            // logged either.
            MessagingManagerFactory.getInstance()
                ?.let {
                    SaveConversationsUseCase(
                        this,
                        entityId,
                        entityHash,
                        it.getConversationTokenManager(entityId, entityHash),
                        type,
                        it.getConversationDao(),
                        closeDelay,
                        conversationTokenAl
                    ).saveConversationsInBackground(shouldLoadLastMessage)
                }
            MessagingManagerFactory.getInstance()?.crashlytics?.log("LoadConversationService.onHandleWork() end")
        } catch (e: ClassNotFoundException) {
            MessagingManagerFactory.getInstance()?.crashlytics?.log("LoadConversationService.onHandleWork() Error loading conversations, invalid intent")
            MessagingManagerFactory.getInstance()?.crashlytics?.recordException(e)
        } catch (e: Exception) {
            MessagingManagerFactory.getInstance()?.crashlytics?.log("LoadConversationService.onHandleWork() Unknown Error loading conversations")
            MessagingManagerFactory.getInstance()?.crashlytics?.recordException(e)
        }
    }

    companion object {

        /**
         * The same id is used for every enqueued load, as JobIntentService expects one id per
         * service class.
         */
        private const val JOB_ID = 420000009

        private const val PARAM_ENTITY_ID = "PARAM_ENTITY_ID"

        private const val PARAM_IS_AL_SP = "PARAM_IS_AL_SP"

        private const val PARAM_ENTITY_HASH = "PARAM_ENTITY_HASH"

        /**
         * The stored key string differs from the constant's name, so any other reader of this
         * intent must use that string.
         */
        private const val PARAM_PARTICIPANT_TYPE = "PARAM_MEMBER_TYPE"

        private const val PARAM_CLOSE_DELAY = "PARAM_CLOSE_DELAY"

        private const val PARAM_SHOULD_LOAD_LAST_MESSAGE = "PARAM_SHOULD_LOAD_LAST_MESSAGE"

        private const val PARAM_CONVERSATION_TOKEN_AL = "PARAM_CHAT_TOKEN_AL"

        @JvmOverloads
        fun loadConversations(
            context: Context,
            entityId: String,
            entityHash: String?,
            participantType: ConversationParticipantType,
            closeUnusedChannelDelayMinutes: Long,
            shouldLoadLastMessage: Boolean = false,
            isAlSp: Boolean = false,
            conversationTokenAl: String? = null
        ) {
            val intent = Intent(context, LoadConversationService::class.java).apply {
                putExtra(PARAM_ENTITY_ID, entityId)
                putExtra(PARAM_ENTITY_HASH, entityHash)
                putExtra(PARAM_PARTICIPANT_TYPE, participantType)
                putExtra(PARAM_CLOSE_DELAY, closeUnusedChannelDelayMinutes)
                putExtra(PARAM_SHOULD_LOAD_LAST_MESSAGE, shouldLoadLastMessage)
                putExtra(PARAM_IS_AL_SP, isAlSp)
                putExtra(PARAM_CONVERSATION_TOKEN_AL, conversationTokenAl)
            }
            // enqueueWork returns at once; onHandleWork runs later on a background thread.
            JobIntentService.enqueueWork(context, LoadConversationService::class.java, JOB_ID, intent)
        }
    }
}
