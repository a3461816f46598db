package com.obridex.inbox.compose.ui

import com.obridex.inbox.Avatar

/**
 * data representing a user you can send a message to, along with the task they are associated with if any
 */
data class ComposeMessageDetailsUiState(
    val name: String,
    val taskDescription: String,
    val avatar: Avatar,
    val onClick: () -> Unit
)
