/*
 * Reacts to an incoming message only by emitting a smart-replies-invalidated event on the model's
 * event stream; the message itself is not captured.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelEstablishClientOnMessageReceivedClosure1x1x1(
    private val model: MessagingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emit(model._events, MessagingViewEvent.SmartRepliesInvalidated)
    }
}
