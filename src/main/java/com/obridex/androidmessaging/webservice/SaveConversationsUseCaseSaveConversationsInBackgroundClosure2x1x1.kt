/*
 * Finishes a loaded list of conversations. An empty list reports a count of 0 straight to the
 * listener. A non-empty list is passed, with the listener and fetch flag, to `saveConversations`,
 * which then reports to that same listener.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MMCallbackListener
import com.twilio.conversations.Conversation

internal class SaveConversationsUseCaseSaveConversationsInBackgroundClosure2x1x1(
    private val conversations: List<Conversation>,
    private val conversationLoadFinishedListener: MMCallbackListener<Int>,
    private val saveConversationsUseCase: SaveConversationsUseCase,
    private val shouldFetchLastMessage: Boolean
) : () -> Unit {
    override fun invoke() {
        // With no conversations there is nothing to save, so success is reported at once.
        if (conversations.isEmpty()) {
            conversationLoadFinishedListener.onSuccess(0)
        } else {
            saveConversationsUseCase.saveConversations(conversations, conversationLoadFinishedListener, shouldFetchLastMessage)
        }
    }
}
