package com.drasatro.shared.chat.detail.model

/**
 * Basic chat message with its timestamp and message type
 */
data class HandyBaseMessage (
    val message: String,
    val timestamp: Long,
    val userType: MessageType
)
