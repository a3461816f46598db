/*
 * Waits 250 ms in the calling coroutine without blocking its thread, then clears the fragment's
 * smart replies.
 */
package com.obridex.androidmessaging.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessagingFragmentAddSmartReplyMessageViewClosure1x1x1(
    private val fragment: MessagingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        fragment.clearSmartReplies()
    }
}
