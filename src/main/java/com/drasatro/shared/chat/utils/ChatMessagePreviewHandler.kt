package com.drasatro.shared.chat.utils

import com.drasatro.shared.sendbird.model.ChatMessagePreview

/**
 * Callback that handles a chat message preview.
 *
 */
interface ChatMessagePreviewHandler {
    /**
     * Invoked with a single ChatMessagePreview; failures have no separate callback.
     */
    fun onMessagePreviewReceived(message: ChatMessagePreview)
}
