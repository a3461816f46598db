/*
 * When run in a coroutine scope, copies the captured typing flag into the model's typing state;
 * the scope is unused.
 */
package com.obridex.androidmessaging.view.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelEstablishClientConsumerTypingClosure1x1x1(
    private val model: MessagingViewModel,
    private val typing: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._isTyping.value = typing
    }
}
