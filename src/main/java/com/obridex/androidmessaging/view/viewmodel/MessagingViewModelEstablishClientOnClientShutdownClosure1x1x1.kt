/*
 * Reacts to client shutdown by pausing two seconds, then calling the model's onViewCreated again
 * to set the conversation up anew.
 */
package com.obridex.androidmessaging.view.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessagingViewModelEstablishClientOnClientShutdownClosure1x1x1(
    private val model: MessagingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait briefly before setting the conversation up again
        delay(2_000)
        model.onViewCreated()
    }
}
