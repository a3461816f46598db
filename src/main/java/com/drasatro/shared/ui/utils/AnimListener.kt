/*
 * No-op AnimatorListener base, so subclasses override only the callbacks they need.
 */
package com.drasatro.shared.ui.utils

import android.animation.Animator

abstract class AnimListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
