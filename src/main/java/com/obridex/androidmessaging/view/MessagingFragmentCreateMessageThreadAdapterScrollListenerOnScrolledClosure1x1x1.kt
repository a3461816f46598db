/*
 * Appends the first messagesAfterStart chat messages to the fragment's adapter, or does nothing
 * when the adapter is null.
 */
package com.obridex.androidmessaging.view

import com.obridex.androidmessaging.model.ConversationMessage

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope

internal class MessagingFragmentCreateMessageThreadAdapterScrollListenerOnScrolledClosure1x1x1(
    private val chatMessages: List<ConversationMessage>,
    private val messagesAfterStart: Int,
    private val fragment: MessagingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // messagesAfterStart must lie in 0..size or subList throws; a value of 5 copies indices 0
        // to 4.
        fragment.adapter?.addAll(LinkedList(chatMessages.subList(0, messagesAfterStart)))
    }
}
