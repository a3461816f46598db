/*
 * Context-menu handler for image messages that maps the chosen label to a share, copy or save of
 * the media through the adapter's view model.
 */
package com.obridex.androidmessaging.view

import com.obridex.androidmessaging.view.model.ShareableMessageContent

internal class ImageMenuListener(
    private val items: Array<String>,
    private val adapter: MessagingRecyclerViewAdapter,
    private val messageContent: ShareableMessageContent.Media
) : (MessagingContextMenu, Int) -> Unit {
    override fun invoke(dialog: MessagingContextMenu, i: Int) {
        // The index is looked up in items, so the label decides the action; a label other than
        // these three does nothing, but the menu is still dismissed.
        when (items[i]) {
            "Share" -> adapter.viewModel.shareMedia(messageContent)
            "Copy" -> adapter.viewModel.copyMedia(messageContent)
            "Save" -> adapter.viewModel.saveMedia(messageContent)
        }
        dialog.dismiss()
    }
}
