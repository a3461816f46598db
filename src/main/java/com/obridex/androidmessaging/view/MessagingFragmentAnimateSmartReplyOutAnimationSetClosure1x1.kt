/*
 * Animation listener that runs the optional callback when the animation ends and ignores start and
 * repeat events; a null callback makes the end a no-op.
 */
package com.obridex.androidmessaging.view

import android.view.animation.Animation

class MessagingFragmentAnimateSmartReplyOutAnimationSetClosure1x1 internal constructor(
    private val onEnd: (() -> Unit)?
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animation) {}
}
