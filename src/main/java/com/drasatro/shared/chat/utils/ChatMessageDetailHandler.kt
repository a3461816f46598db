package com.drasatro.shared.chat.utils

import com.drasatro.shared.chat.detail.model.HandyBaseMessage

/**
 * Callback for when details were requested for a message
 *
 */
interface ChatMessageDetailHandler {
    /**
     * Receives one HandyBaseMessage per call, with no separate error callback.
     */
    fun onMessageReceived(message: HandyBaseMessage)
}
