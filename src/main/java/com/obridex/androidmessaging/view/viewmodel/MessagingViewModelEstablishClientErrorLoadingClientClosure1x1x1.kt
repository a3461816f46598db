/*
 * When run in a coroutine scope, marks the model as having errors by setting its error state to
 * true.
 */
package com.obridex.androidmessaging.view.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelEstablishClientErrorLoadingClientClosure1x1x1(
    private val model: MessagingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._hasErrors.value = true
    }
}
