/*
 * Handles the result of getting a `ConversationsClient` for a background save. On success it
 * registers the use case as a client user, then loads and saves conversations. It unregisters when
 * that load either succeeds or fails, so each registration is matched by one unregistration. On an
 * error whose message contains "FPA token", it clears the stored token and calls the one-argument
 * `saveConversationsInBackground` again; other errors are only logged.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MMCallbackListener
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import timber.log.Timber

class SaveConversationsUseCaseSaveConversationsInBackgroundClosure1x1 internal constructor(
    private val saveConversationsUseCase: SaveConversationsUseCase,
    private val shouldFetchLastMessage: Boolean,
    private val startTime: Long
) : CallbackListener<ConversationsClient> {
    override fun onError(errorInfo: ErrorInfo) {
        saveConversationsUseCase.messagingBackgroundThreadPool.runBackgroundJob {
            // The token case is found by a substring match on the error message, not by an error
            // code.
            val errorMessage = errorInfo.message
            when {
                // A token error clears the stored token and starts over
                errorMessage.contains("FPA token") -> {
                    saveConversationsUseCase.conversationTokenManager.clearUserConversationToken()
                    saveConversationsUseCase.saveConversationsInBackground(shouldFetchLastMessage)
                }
                else -> {
                    Timber.d(errorInfo.toString())
                    Exception(errorInfo.toString())
                }
            }

        }
    }

    override fun onSuccess(client: ConversationsClient) {
        // Registration comes before loading starts, so the client stays registered for the whole
        // load.
        saveConversationsUseCase.clientFactory.registerClientUser(saveConversationsUseCase)
        Timber.i("Trying to load channels")
        saveConversationsUseCase.saveConversationsInBackground(
            client,
            shouldFetchLastMessage,
            object : MMCallbackListener<Int> {

                override fun onError(errorInfo: ErrorInfo) {
                    saveConversationsUseCase.messagingBackgroundThreadPool.runBackgroundJob {
                        Timber.w("Error loading channels $errorInfo")
                        // A failed load unregisters just like a successful one, so the
                        // registration is released either way.
                        saveConversationsUseCase.clientFactory.unregisterConversationsClientUser(saveConversationsUseCase)
                    }
                }

                override fun onSuccess(result: Int) {
                    saveConversationsUseCase.messagingBackgroundThreadPool.runBackgroundJob {
                        // `startTime` comes from the constructor, and the elapsed time uses
                        // integer division: for example, 2,500 ms gives 2 seconds in the log.
                        Timber.i("Successfully processed $result channels, in ${(System.currentTimeMillis() - startTime) / 1000} seconds")
                        saveConversationsUseCase.clientFactory.unregisterConversationsClientUser(saveConversationsUseCase)
                    }


                }
            }
        )
    }
}
