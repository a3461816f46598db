/*
 * Turns the asynchronous result of creating a Twilio ConversationsClient into either a
 * synchronized client stored on the factory or an error for the waiting callbacks. The factory
 * starts creation and passes this object as the callback. onError either retries or ends the
 * attempt, while onSuccess attaches a listener whose sync events finish the process. The factory's
 * creation lock is released on sync completed, sync failed and non-retryable errors, but not on
 * the retry path. Later denials, fatal errors, disconnects, client errors and token expiry reset
 * the factory's client.
 */
package com.obridex.androidmessaging.manager

import android.content.Context
import com.obridex.androidmessaging.webservice.DefaultConversationsClientListener
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import timber.log.Timber

/**
 * Callback for creating a conversations client.
 *
 * On success it listens to the client; once synchronization completes, the
 * client is stored, handed to the callbacks and clientCreationLock is released;
 * once it fails, the client is shut down, the lock released and the callbacks get the error.
 * An "FPA token" error clears the stored token and retries the creation.
 */
class MessagingConversationsClientFactoryGetClientCreateNewConversationsClientClosure
internal constructor(private val conversationTokenManager: ConversationTokenManager,
                     private val factory: MessagingConversationsClientFactory,
                     private val clientCreatedCallbacks: CallbackListener<ConversationsClient>,
                     private val retryCallbacks: CallbackListener<ConversationsClient>,
                     private val applicationContext: Context) : CallbackListener<ConversationsClient> {

    override fun onError(errorInfo: ErrorInfo) {
        Timber.d("ConversationsClientListener.onError -> " + errorInfo.message)
        // Errors are told apart only by a substring of the message text.
        if (errorInfo.message.contains("FPA token")) {
            conversationTokenManager.clearUserConversationToken()
            // The same two callback objects are passed on, so the original caller receives the
            // outcome of the new attempt.
            factory.createNewConversationsClient(factory, conversationTokenManager, applicationContext, clientCreatedCallbacks, retryCallbacks)
        } else {
            factory.releaseClientCreationLock()
            clientCreatedCallbacks.onError(errorInfo)
        }
    }

    override fun onSuccess(client: ConversationsClient) {
        // The client is not handed out on success itself, only once its synchronization reports
        // COMPLETED.
        client.addListener(object : DefaultConversationsClientListener {
            override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
                Timber.v("ConversationsClientListener.onClientSynchronization -> " + (status?.name))
                if (status == ConversationsClient.SynchronizationStatus.COMPLETED) {
                    // The client is stored and marked valid before the lock is released, so anyone
                    // acquiring the lock next finds the ready client.
                    factory.conversationsClient = client
                    factory.isClientValid = true
                    factory.releaseClientCreationLock()
                } else if (status == ConversationsClient.SynchronizationStatus.FAILED) {
                    client.shutdown()
                    factory.releaseClientCreationLock()
                }
                // Callbacks run on the background pool after the lock is already released.
                // Statuses other than COMPLETED or FAILED only log, so the caller keeps waiting
                // for a later sync event.
                factory.messagingBackgroundThreadPool.runBackgroundJob {
                    if (status == ConversationsClient.SynchronizationStatus.COMPLETED) {
                        Timber.i("Client ready to use")
                        factory.giveClientBackViaCallbacks(clientCreatedCallbacks, client)
                    } else if (status == ConversationsClient.SynchronizationStatus.FAILED) {
                        // A synthetic error with code 0 carries the failed status name to the
                        // caller.
                        clientCreatedCallbacks.onError(ErrorInfo(0, "client sync status " + status))
                    } else {
                        Timber.w("client sync status " + status)
                    }
                }
            }

            override fun onConnectionStateChange(state: ConversationsClient.ConnectionState?) {
                Timber.v("ConversationsClientListener.onConnectionStateChange -> " + (state?.name))
                when (state) {
                    // A denied connection also clears the stored token, unlike the other two reset
                    // cases.
                    ConversationsClient.ConnectionState.DENIED -> {
                        conversationTokenManager.clearUserConversationToken()
                        factory.resetClient()
                    }
                    ConversationsClient.ConnectionState.FATAL_ERROR -> factory.resetClient()
                    ConversationsClient.ConnectionState.DISCONNECTED -> factory.resetClient()
                    else -> {}
                }

            }

            override fun onError(errorInfo: ErrorInfo?) {
                Timber.d("ConversationsClientListener.onError -> " + (errorInfo?.toString() ?: "conversations client error with no errorInfo"))
                factory.resetClient()
            }

            // Only the actual expiry below resets the client; the warning before it just logs.
            override fun onTokenAboutToExpire() {
                Timber.w("ConversationsClientListener.onTokenAboutToExpire")
            }

            override fun onTokenExpired() {
                Timber.w("ConversationsClientListener.onTokenExpired")
                Timber.i("Twilio token expired")
                factory.resetClient()
            }
        })
    }
}
