/*
 * Context-menu handler for text messages that copies the text through the view model whatever
 * index is chosen, then closes the menu.
 */
package com.obridex.androidmessaging.view

import com.obridex.androidmessaging.view.model.ShareableMessageContent

internal class RecipientChatMenuListener(
    private val adapter: MessagingRecyclerViewAdapter,
    private val messageContent: ShareableMessageContent.Text
) :
    (MessagingContextMenu, Int) -> Unit {
    override fun invoke(dialog: MessagingContextMenu, i: Int) {
        adapter.viewModel.copyMedia(messageContent)
        dialog.dismiss()
    }
}
