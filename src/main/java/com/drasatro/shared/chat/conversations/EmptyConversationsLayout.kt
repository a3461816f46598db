/*
 * Inflates the empty chat-list layout into this LinearLayout and exposes two controls: a click
 * listener for its refresh button and a show/hide switch. Each constructor inflates the same
 * layout, then looks up the button, so the listener setter can be called on any instance straight
 * after construction.
 */
package com.drasatro.shared.chat.conversations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.drasatro.shared.R

internal class EmptyConversationsLayout : LinearLayout {
    /**
     * Set in every constructor right after inflation, so it is initialised before any public
     * method runs.
     */
    private lateinit var refreshButton: Button

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.chat_list_empty_layout, this)
        refreshButton = findViewById(R.id.chat_list_empty_state_refresh_button)
    }

    fun setRefreshClickListener(listener: OnClickListener) {
        refreshButton.setOnClickListener(listener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.chat_list_empty_layout, this)
        refreshButton = findViewById(R.id.chat_list_empty_state_refresh_button)
    }

    /**
     * attributeSetId goes to the superclass as its third argument, the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
            context,
            attrs,
            attributeSetId
    ) {
        inflate(context, R.layout.chat_list_empty_layout, this)
        refreshButton = findViewById(R.id.chat_list_empty_state_refresh_button)
    }

    /**
     * false uses GONE rather than INVISIBLE, so the hidden layout also gives up its space in the
     * parent.
     */
    fun setLayoutVisible(setVisible: Boolean) {
        val visibility = if (setVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibility(visibility)
    }
}
