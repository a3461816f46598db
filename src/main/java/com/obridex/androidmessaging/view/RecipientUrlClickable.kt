/*
 * Clickable span that sends its URLSpan to the adapter's handleClick when tapped, leaving link
 * handling to the adapter.
 */
package com.obridex.androidmessaging.view

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class RecipientUrlClickable(
    private val adapter: MessagingRecyclerViewAdapter,
    private val urlSpan: URLSpan
) : ClickableSpan() {
    override fun onClick(textview: View) {
        adapter.handleClick(urlSpan)
    }
}
