package com.obridex.androidmessaging.model

/**
 * The token by which the user signs in to the conversations service.
 */
data class ConversationToken(
        val token: String
)
