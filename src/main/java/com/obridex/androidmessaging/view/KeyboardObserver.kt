package com.obridex.androidmessaging.view

import android.graphics.Rect
import android.view.View

interface KeyboardObserver {

    /**
     * Method to initialize keyboard observer functionality on a given rootView
     *
     * @param rootView the rootView to attach a [ViewTreeObserver.OnGlobalLayoutListener]
     */
    fun initKeyboardObserver(rootView: View) {
        // Captured by the listener, so each call gets its own state. Callbacks then fire only on a
        // change, not on every layout pass.
        var isKeyboardShown = false
        // The listener is never removed, so a second call adds a second, independent listener.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect  = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = rootView.rootView.height

            // height of the screen hidden below the visible frame; over 15% counts as keyboard visible
            val keypadHeight = screenHeight - rect.bottom

            // With a 2000px window the threshold is 300px. A visible bottom of 1200 hides 800px,
            // so the keyboard counts as up.
            when {
                // keyboard is up
                keypadHeight > screenHeight * 0.15 -> {
                    if (!isKeyboardShown) {
                        isKeyboardShown = true
                        onKeyboardShown()
                    }
                }
                // keyboard is down
                isKeyboardShown  -> {
                    isKeyboardShown = false
                    onKeyboardHidden()
                }
            }
        }
    }

    /**
     * Callback function for when the keyboard is shown
     */
    fun onKeyboardShown()

    /**
     * Callback function for when the keyboard is hidden
     */
    fun onKeyboardHidden()
}
