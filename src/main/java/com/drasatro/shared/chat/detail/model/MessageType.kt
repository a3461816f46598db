package com.drasatro.shared.chat.detail.model

/**
 * Message Type, according to how the message is been displayed in the screen
 */
enum class MessageType {
    /**
     * Each value picks how a HandyBaseMessage row is displayed on screen.
     */
    SENDER,
    RECIPIENT,
    TIME_STAMP
}
