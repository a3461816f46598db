/*
 * Holds the compose screen's list of other users and its loading flag.
 */
package com.obridex.inbox.compose.ui

data class ComposeMessageUiState(
    val otherUsers: List<ComposeMessageDetailsUiState> = emptyList(),
    val isLoading: Boolean = false,
)
