/*
 * Waits 300 ms in the calling coroutine, then asks the fragment to launch the camera.
 */
package com.obridex.androidmessaging.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessagingFragmentInitializeClosure2x1(
    private val fragment: MessagingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        fragment.launchCamera()
    }
}
