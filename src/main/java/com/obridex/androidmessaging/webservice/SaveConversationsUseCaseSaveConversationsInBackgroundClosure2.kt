package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.getConversations
import com.obridex.androidmessaging.manager.MMCallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient

/**
 * Invoked as a function; fetches the conversations and queues exactly one background job, saving
 * or failure.
 */
internal class SaveConversationsUseCaseSaveConversationsInBackgroundClosure2(
    private val client: ConversationsClient,
    private val useCase: SaveConversationsUseCase,
    private val listener: MMCallbackListener<in Int>,
    /**
     * Whether the save job should also fetch the last message of each conversation.
     */
    private val shouldFetchLastMessage: Boolean
) : () -> Result<List<Conversation>> {

    override fun invoke(): Result<List<Conversation>> {
        return collectConversations()
    }

    /**
     * Retrieves the conversations from the Twilio client and hands them to a background job
     * that saves them, or reports the failure on the background thread pool.
     */
    private fun collectConversations(): Result<List<Conversation>> {
        // Exactly one of onSuccess and onFailure below runs, so each invoke queues one job.
        val conversations = client.getConversations()
        conversations.onSuccess {
            useCase.messagingBackgroundThreadPool.runBackgroundJob(
                SaveConversationsUseCaseSaveConversationsInBackgroundClosure2x1x1(
                    it,
                    listener,
                    useCase,
                    shouldFetchLastMessage
                )
            )
        }
        // A fetch failure is passed to the pool with the listener instead of being thrown.
        conversations.onFailure { t: Throwable ->
            useCase.messagingBackgroundThreadPool.runBackgroundJob(
                SaveConversationsUseCaseSaveConversationsInBackgroundClosure2x2x1(t, listener)
            )
        }
        // The caller gets the fetch Result as fetched, whatever the queued job does.
        return conversations
    }
}
