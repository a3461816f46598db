/*
 * Identical second linear layout manager for the message thread; answering false to rectangle
 * requests keeps focus or layout changes in a child from scrolling the list.
 */
package com.obridex.androidmessaging.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MessagingFragmentCreateMessageThreadAdapterMLayoutManagerClosure2 internal constructor(context: Context) :
    LinearLayoutManager(context) {
    // Never scroll to bring a child's rectangle into view
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
    ): Boolean = false
}
