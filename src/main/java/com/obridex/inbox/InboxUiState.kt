package com.obridex.inbox

import androidx.annotation.StringRes

/**
 * What the inbox shows: the conversations, an empty inbox, or an error.
 */
sealed class InboxUiState {

    data class ConversationsList(
        val conversations: List<InboxItemUiState>
    ) : InboxUiState()

    /**
     * An empty inbox: a title, a message and call-to-action buttons.
     */
    data class Empty(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @StringRes val actionButtonText: Int,
        @StringRes val secondaryActionButtonText: Int? = null,
        val showNoMessageIcon: Boolean = true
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
