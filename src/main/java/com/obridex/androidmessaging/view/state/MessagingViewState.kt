package com.obridex.androidmessaging.view.state

/**
 * State that your view observes for changes and maps to a layout.
 */
data class MessagingViewState(
    val chatTitle: String? = null,
    val isLoading: Boolean = false,
    val isTyping: Boolean = false,
    val isRefreshing: Boolean = false,
    val hasErrors: Boolean = false
)
