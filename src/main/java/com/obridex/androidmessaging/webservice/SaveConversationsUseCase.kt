/*
 * Turns Twilio Conversations into ConversationVO records for storage, running the work on a
 * background thread pool. The no-client entry point queues a job that asks the client factory for
 * a client and gives it a callback closure, while the other entry point takes a client that is
 * already available. saveConversations sends a list out as one background job per conversation,
 * and all of those jobs share a single countdown listener built around the caller's listener. The
 * companion starts converting one conversation by attaching a listener closure to it. Its finish*
 * methods take the running values and a final listener and hand work on to the pool or to further
 * closures, and an RxJava Single can wrap the whole chain.
 */
package com.obridex.androidmessaging.webservice

import android.content.Context
import android.os.Looper
import com.obridex.androidmessaging.getConsumerId
import com.obridex.androidmessaging.getSpId
import com.obridex.androidmessaging.safeGetParticipant
import com.obridex.androidmessaging.manager.ConversationTokenManager
import com.obridex.androidmessaging.manager.ConversationsClientUser
import com.obridex.androidmessaging.manager.CountDownCallbackListener
import com.obridex.androidmessaging.manager.MMCallbackListener
import com.obridex.androidmessaging.manager.MessagingBackgroundThreadPool
import com.obridex.androidmessaging.manager.MessagingConversationsClientFactory
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.manager.MsgConversationsClient
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Participant
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Date
import timber.log.Timber

/**
 * Converts the [Conversation]s loaded through the [ConversationsClient] to [ConversationVO]s and
 * triggers saving them to the [ConversationDao].
 */
class SaveConversationsUseCase(val context: Context,
                               val entityId: String,
                               val entityHash: String,
                               val conversationTokenManager: ConversationTokenManager,
                               val participantType: ConversationParticipantType,
                               val conversationDao: ConversationDao,
                               closeUnusedConversationDelayMinutes: Long,
                               conversationToken: String?): ConversationsClientUser {

    /**
     * Created by the closure object only on first access. Kotlin's default lazy mode is
     * synchronized, so threads that reach it together on first use still get one pool instance.
     */
    val messagingBackgroundThreadPool: MessagingBackgroundThreadPool by lazy(SaveConversationsUseCaseMessagingBackgroundThreadPoolClosure2)

    /**
     * Only this value uses closeUnusedConversationDelayMinutes and conversationToken, which are
     * passed into the MsgConversationsClient. Those two constructor parameters are not kept as
     * properties, so nothing else in the class can read them later.
     */
    internal val clientFactory: MessagingConversationsClientFactory =
        MessagingConversationsClientFactory.getInstance(MsgConversationsClient(closeUnusedConversationDelayMinutes, conversationToken))


    /**
     * Conversion work is queued, not done inline, so this returns before any conversation is
     * stored. Completion reaches the caller only through channelLoadFinishedListener, by way of
     * the shared countdown listener.
     */
    internal fun saveConversations(conversations: List<Conversation>,
                                   channelLoadFinishedListener: MMCallbackListener<in Int>,
                                   shouldFetchLastMessage: Boolean) {
        // Sized to the list length and shared by every queued job. For example, three
        // conversations give a countdown of 3 wrapped around channelLoadFinishedListener.
        val listener = CountDownCallbackListener(conversations.size, channelLoadFinishedListener)

        for (convo in conversations) {
            // The DAO read happens here on the calling thread, once per conversation, before its
            // job is queued. It is skipped entirely when shouldFetchLastMessage is false, and then
            // the job receives null.
            val oldConversationVO = if (shouldFetchLastMessage) {
                conversationDao.get(convo.sid)
            } else null

            // Each job receives this use case, so the closure can reach the DAO, entityId and the
            // other properties.
            messagingBackgroundThreadPool.runBackgroundJob(SaveConversationsUseCaseSaveConversationsClosure(convo, this, oldConversationVO, listener))
        }
    }

    companion object {
        /**
         * Only records a non-fatal exception and never throws, so work that runs on the main
         * thread still completes. Nothing is recorded when the Util instance or its crashlytics is
         * null.
         */
        fun assertNotMainThread() {
            // Report API work that is done on the main thread.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                MessagingManagerFactory.Util.getInstance()
                        ?.crashlytics
                        ?.recordException(Exception("Making Conversation API ticket get on main thread!!!"))
            }
        }

        /**
         * Returns at once; the result arrives later through conversationVoListener.
         */
        internal fun convertConversationToVO(conversation: Conversation,
                                    entityId: String,
                                    existingVO: ConversationVO?,
                                    entityParticipantType: ConversationParticipantType,
                                    conversationVoListener: MMCallbackListener<in ConversationVO>,
                                    clientFactory: MessagingConversationsClientFactory) {

            // A new lazy holder is made for each conversation, so the closure creates the pool
            // only if it needs one. The closure resolves the holder through poolFrom.
            val lazyPool: Lazy<MessagingBackgroundThreadPool> = lazy(SaveConversationsUseCaseCompanionConvertConversationToVOMessagingBackgroundThreadPoolClosure2)

            val listener = SaveConversationsUseCaseCompanionConvertConversationToVOClosure(existingVO,
                    entityId,
                    entityParticipantType,
                    clientFactory,
                    conversationVoListener,
                    lazyPool)
            // Attaching the listener before the manual call below means later synchronization
            // changes still reach it, whether or not the conversation is already synchronized.
            conversation.addListener(listener)
            // A conversation that is synchronized already reports no synchronization change
            listener.onSynchronizationChanged(conversation)
        }

        /**
         * Looks up the other participant's identity and moves the rest of the conversion onto the
         * pool.
         */
        internal fun finishConvertToVO(entityParticipantType: ConversationParticipantType,
                                       conversation: Conversation,
                                       pool: MessagingBackgroundThreadPool,
                                       clientFactory: MessagingConversationsClientFactory,
                                       unreadMessages: Long,
                                       lastUnreadMessageText: String?,
                                       lastUnreadMessageDate: Date?,
                                       lastMessageText: String?,
                                       lastMessageDate: Date?,
                                       isAlSp: Boolean,
                                       conversationVoListener: MMCallbackListener<in ConversationVO>) {
            // Get the ID of the *other* participant in the conversation.
            val entityIdString = when (entityParticipantType) {
                // As a pro, the other side is the consumer, so the consumer id is used.
                ConversationParticipantType.PRO -> conversation.getConsumerId().toString()
                // As a consumer, the other side is the service provider.
                ConversationParticipantType.CONSUMER -> conversation.getSpId().toString()
            }

            // AL service provider identities carry an "al_" prefix
            val participant: Participant? = conversation.safeGetParticipant(if (isAlSp) "al_$entityIdString" else entityIdString)
            // The participant is null when safeGetParticipant finds nothing for that identity, and
            // it is passed on as it stands. For example, id 42 with isAlSp true is looked up as
            // "al_42".
            pool.runBackgroundJob(SaveConversationsUseCaseCompanionFinishConvertToVOClosure(participant,
                    pool,
                    conversation,
                    unreadMessages,
                    lastUnreadMessageText,
                    isAlSp,
                    lastUnreadMessageDate,
                    lastMessageText,
                    lastMessageDate,
                    conversationVoListener))
        }

        /**
         * Always reports an error, even when t is null, so the listener never waits forever on a
         * failed step.
         */
        internal fun finishConvertToVOOnCallbackError(pool: MessagingBackgroundThreadPool,
                                                      listener: MMCallbackListener<in ConversationVO>,
                                                      t: ErrorInfo?) {
            pool.runBackgroundJob {
                assertNotMainThread()
                // A missing ErrorInfo is replaced by a fixed message, which is then logged.
                val infoAsString = t?.toString() ?: "Couldn't load conversations - got no error info"
                Timber.d(infoAsString)
                // When t is null, a new ErrorInfo with code 0 and that message is sent, so onError
                // always receives a non-null value.
                listener.onError(t ?: ErrorInfo(0, infoAsString))
            }
        }

        /**
         * The next step after the other participant's name is known: it asks the conversation for
         * its message count.
         */
        internal fun finishConvertToVOOnOtherParticipantNameFound(
                conversation: Conversation,
                pool: MessagingBackgroundThreadPool,
                unreadMessages: Long,
                lastUnreadMessageText: String?,
                isAlSp: Boolean,
                lastUnreadMessageDate: Date?,
                lastMessageText: String?,
                lastMessageDate: Date?,
                listener: MMCallbackListener<in ConversationVO>,
                otherParticipantName: String?) {

            // Nullable texts reach the closure as empty strings, while the dates stay nullable.
            // Note that the closure's parameter order differs from this method's, with
            // otherParticipantName placed fifth.
            conversation.getMessagesCount(SaveConversationsUseCaseCompanionFinishConvertToVOOnOtherParticipantNameFoundClosure(pool,
                    conversation,
                    unreadMessages,
                    lastUnreadMessageText.orEmpty(),
                    otherParticipantName.orEmpty(),
                    isAlSp,
                    lastUnreadMessageDate,
                    lastMessageText.orEmpty(),
                    lastMessageDate,
                    listener))
        }

        // Resolves the pool created lazily in convertConversationToVO
        internal fun poolFrom(lazy: Lazy<MessagingBackgroundThreadPool>) = lazy.value

        /**
         * Connects the callback chain to a SingleEmitter. Only the text of an ErrorInfo survives,
         * wrapped in a plain Throwable, so the error code is lost to subscribers.
         */
        private fun emitConversation(conversation: Conversation,
                                     entityId: String,
                                     existingConversationVO: ConversationVO?,
                                     entityParticipantType: ConversationParticipantType,
                                     clientFactory: MessagingConversationsClientFactory,
                                     source: SingleEmitter<ConversationVO>) {
            val listener = object : MMCallbackListener<ConversationVO> {
                override fun onError(t: ErrorInfo) {
                    source.onError(Throwable(t.toString()))
                }

                override fun onSuccess(vo: ConversationVO) {
                    source.onSuccess(vo)
                }
            }

            convertConversationToVO(conversation, entityId, existingConversationVO, entityParticipantType, listener, clientFactory)
        }

        /**
         * Single.create runs nothing until subscription. Each subscription runs emitConversation
         * again, which attaches another listener to the same conversation.
         */
        internal fun convertConversationToVO(conversation: Conversation,
                                    entityId: String,
                                    existingVO: ConversationVO?,
                                    entityParticipantType: ConversationParticipantType,
                                    clientFactory: MessagingConversationsClientFactory): Single<ConversationVO> {

            // The purpose of this function is to take in a [Conversation] and a ConversationParticipantType.
            // The ParticipantType is used to determine if the entity is the "consumer" or the "pro".
            // We then send off "tasks" which retrieve the info that we're looking for and carry on processing ~ elsewhere ~

            // This method itself will end after the tasks have fired off, and the conversationsAndConversationsSubscriptions listener that
            // chains each of the "tasks" together will call the single when the last chain has been returned.
            return Single.create { source ->
                emitConversation(conversation,
                        entityId,
                        existingVO,
                        entityParticipantType,
                        clientFactory,
                        source)
            }
        }
    }

    /**
     * For callers that already hold a client. It skips the client factory and queues the
     * load-and-save closure directly.
     */
    internal fun saveConversationsInBackground(client: ConversationsClient,
                                               shouldFetchLastMessage: Boolean,
                                               conversationLoadFinishedListener: MMCallbackListener<in Int>) {
        messagingBackgroundThreadPool.runBackgroundJob(
                SaveConversationsUseCaseSaveConversationsInBackgroundClosure2(client,
                        this,
                        conversationLoadFinishedListener,
                        shouldFetchLastMessage))
    }

    @JvmOverloads
    fun saveConversationsInBackground(shouldFetchLastMessage: Boolean = false) {
        // Taken on the calling thread before queueing, so the start time the closure receives
        // comes before any wait in the pool.
        val startTime = System.currentTimeMillis()
        messagingBackgroundThreadPool.runBackgroundJob {
            // getClient runs inside the background job, so the client request never starts on the
            // caller's thread. The closure receives this use case, the flag and the start time.
            clientFactory.getClient(
                context,
                conversationTokenManager,
                SaveConversationsUseCaseSaveConversationsInBackgroundClosure1x1(this,
                    shouldFetchLastMessage,
                    startTime)
            )
        }
    }

    override fun onClientShutdown() {
    }

}
