/*
 * Reports a sent message by emitting a status-updated event with the captured message and status.
 * The send-error closure has the same body, so the view sees the difference only through the
 * status string.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelEstablishClientOnMessageSentClosure1x1x1(
    private val model: MessagingViewModel,
    private val conversationMessage: ConversationMessage,
    private val status: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emit(
            model._events,
            MessagingViewEvent.MessageStatusUpdated(
                conversationMessage,
                status
            )
        )
    }
}
