/*
 * Continues getConversationsClientInBackground once the client factory answers. With a client, it
 * looks up the conversation on the background pool and wraps the VO, conversation and client into
 * an HAConversationsClient, which is registered with the factory and reports to the given
 * callbacks. Each failure is logged, recorded to Crashlytics when a factory instance exists, and
 * reported through errorLoadingClient. A client error with code 99 while otherUserId is known
 * instead asks the webservice for the user-pair conversation and restarts the flow.
 */
package com.obridex.androidmessaging.manager

import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.webservice.ConversationHandlerWebservice
import com.obridex.androidmessaging.webservice.HAConversationsClient
import com.obridex.androidmessaging.webservice.HAConversationsClientCallbacks
import com.norrino.library.utils.DefaultSchedulerProvider
import com.norrino.webservice.NetworkCall
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import retrofit.RetrofitError
import timber.log.Timber

class MessagingManagerGetConversationsClientInBackgroundClosure1x1(private val manager: MessagingManager,
                                                                   private val conversationSid: String?,
                                                                   private val otherUserId: String?,
                                                                   private val isAlSp: Boolean,
                                                                   private val conversationsClientCallbacks: HAConversationsClientCallbacks) : CallbackListener<ConversationsClient> {
    /**
     * The lookup runs on the pool because lookupConversationInfo makes a blocking call when only
     * otherUserId is given.
     */
    override fun onSuccess(client: ConversationsClient) {
        Timber.d("Get Client Success!")

        manager.messagingBackgroundThreadPool.runBackgroundJob {
            // Both outcomes are put back onto the background pool before the client is built or
            // the error is reported.
            manager.lookupConversationInfo(client, conversationSid, otherUserId, isAlSp, object : MMCallbackListener<Pair<ConversationVO, Conversation>> {
                override fun onSuccess(result: Pair<ConversationVO, Conversation>) {
                    manager.messagingBackgroundThreadPool.runBackgroundJob {
                        Timber.d("Lookup conversation OnSuccess$result\t${Thread.currentThread()}")

                        val haConversationsClient = HAConversationsClient(manager.entityId,
                                result.first,
                                result.second,
                                client,
                                conversationsClientCallbacks,
                                manager,
                                DefaultSchedulerProvider(),
                                manager.context.applicationContext.contentResolver)

                        // Lets the factory track this client user; haConversationsClientShutdown
                        // unregisters it.
                        manager.clientFactory.registerClientUser(haConversationsClient)
                        haConversationsClient
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    manager.messagingBackgroundThreadPool.runBackgroundJob {
                        val ex = ConversationNotAvailableException(errorInfo.toString())
                        Timber.e(ex)
                        MessagingManagerFactory.getInstance()?.crashlytics?.recordException(ex)

                        conversationsClientCallbacks.errorLoadingClient(ex)
                    }
                }
            })
        }
    }

    /**
     * Handles errors from getting the client itself, before any conversation lookup.
     */
    override fun onError(errorInfo: ErrorInfo) {
        val ex = ConversationNotAvailableException(errorInfo.toString())
        Timber.e(ex)
        MessagingManagerFactory.getInstance()?.crashlytics?.recordException(ex)

        // Only this combination triggers the retry; without otherUserId there is no pair to look
        // up.
        if (otherUserId != null && errorInfo.code == 99) {
            // Retry Logic with Create Conversations Api & then try again
            onErrorConversationForUsersTokenFailed(isAlSp, ex, otherUserId, conversationsClientCallbacks)
        } else {
            conversationsClientCallbacks.errorLoadingClient(ex)
        }
    }

    /**
     * Requests the conversation for the user pair, then restarts with a null sid so
     * lookupConversationInfo resolves it by partner id. A null response or a RetrofitError reports
     * the original ConversationNotAvailableException, not the webservice error.
     */
    private fun onErrorConversationForUsersTokenFailed(isAlSp: Boolean, ex: ConversationNotAvailableException, otherUserId: String, callbacks: HAConversationsClientCallbacks) {
        NetworkCall {
            val chWebservice: ConversationHandlerWebservice = manager.chWebserviceFactory.createWebService(manager.context)
            val spConsumerIds: Pair<String, String> = manager.getIdsForParticipantType(otherUserId)
            try {
                // spConsumerIds.second is the consumerId; the spId gets the al_ prefix when isAlSp
                // is true.
                val response = chWebservice.getConversationForUsers(manager.entityId, manager.entityHash, manager.getPrefixedSpId(spConsumerIds.spId, isAlSp), spConsumerIds.second)
                //Retry after creating conversation
                if (response == null) {
                    callbacks.errorLoadingClient(ex)
                } else {
                    manager.getConversationsClientInBackground(null, otherUserId, isAlSp, callbacks)
                }
            } catch (e: RetrofitError) {
                callbacks.errorLoadingClient(ex)
            }
        }.execute()
    }
}
