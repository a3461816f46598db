/*
 * Launched as a coroutine block, it ignores its scope and emits ConversationsClientReset into the
 * view model's _events stream.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelOnViewCreatedClosure1x1(private val viewModel: MessagingViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel._events.emit(MessagingViewEvent.ConversationsClientReset)
  }
}
