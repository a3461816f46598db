package com.obridex.androidmessaging.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import timber.log.Timber

/**
 * [SwipeRefreshLayout] that survives the "pointerIndex out of range" IllegalArgumentException the platform throws
 * for multi-touch gestures it has lost track of, instead of crashing the chat screen.
 */
class SwipeRefreshLayoutFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Ignored touch event")
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Ignored touch event")
            false
        }
}
