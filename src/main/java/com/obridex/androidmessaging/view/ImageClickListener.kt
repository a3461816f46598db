/*
 * Click handler for an image that asks the view model to show this listener's message through its
 * callbacks; the clicked view is not used.
 */
package com.obridex.androidmessaging.view

import android.view.View
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModel

internal class ImageClickListener(
    private val viewModel: MessagingViewModel,
    private val conversationMessage: ConversationMessage
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.showImageViaCallbacks(conversationMessage)
    }
}
