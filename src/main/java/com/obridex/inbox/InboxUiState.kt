package com.obridex.inbox

import androidx.annotation.StringRes

/**
 * What the inbox shows: the conversations, an empty inbox, or an error.
 */
sealed class InboxUiState {

    /** Whether the toolbar offers to start a new conversation. */
    open val isComposeNewMessageVisible: Boolean = false

    /** Whether the empty state's call-to-action button takes the short style. */
    open val shortButtonStyle: Boolean = false

    data class ConversationsList(
        val conversations: List<InboxItemUiState>,
        override val isComposeNewMessageVisible: Boolean = false
    ) : InboxUiState()

    /**
     * An empty inbox: a title, a message and call-to-action buttons.
     */
    data class Empty(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val actionButtonText: Int,
        @StringRes val secondaryActionButtonText: Int? = null,
        val showNoMessageIcon: Boolean = true,
        override val isComposeNewMessageVisible: Boolean = false,
        override val shortButtonStyle: Boolean = false
    ) : InboxUiState() {

        /**
         * Makes the empty states of an app's inbox, for a signed-in and a signed-out user.
         */
        interface Factory {
            fun createEmptySignedInState(): Empty

            fun createEmptySignedOutState(): Empty
        }
    }

    object Error : InboxUiState()
}
