package com.drasatro.shared.ui.components

/**
 * An interface that defines function to be called when an animation finishes.
 */
interface OnAnimationEndListener {
    /**
     * For temporary banners this runs after the banner is hidden.
     */
    fun onAnimationFinished()
}
