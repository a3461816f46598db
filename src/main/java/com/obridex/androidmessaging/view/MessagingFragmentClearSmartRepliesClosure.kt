/*
 * Animates out the smart reply at one index after a delay that grows with the index, so replies
 * leave one after another; the last reply's end callback empties and hides the container.
 */
package com.obridex.androidmessaging.view

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessagingFragmentClearSmartRepliesClosure(
    private val index: Int,
    private val fragment: MessagingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stagger the removal of each smart reply
        delay(index * 50L)
        fragment.smartReplyContainer.getChildAt(index)?.let { view ->
            fragment.animateSmartReplyOut(view, true) {
                // childCount is read when the animation ends; with 3 replies only index 2, after
                // its 100 ms delay, clears the container.
                if (index == fragment.smartReplyContainer.childCount - 1) {
                    fragment.smartReplyContainer.removeAllViews()
                    fragment.smartReplyContainer.visibility = View.GONE
                }
            }
        }
    }
}
