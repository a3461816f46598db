/*
 * Lists the user actions an inbox screen can emit: taps on call-to-action buttons for signed-out
 * and empty signed-in states, starting a conversation, and opening an existing or new conversation
 * with the ids it needs.
 */
package com.obridex.inbox

import com.obridex.inbox.compose.data.LeadType

sealed class InboxEvent {

    object NonAuthCallToActionTapped : InboxEvent()

    object NonAuthCallToActionSecondaryTapped : InboxEvent()

    object AuthEmptyStateCallToActionTapped : InboxEvent()

    object AuthEmptyStateCallToActionSecondaryTapped : InboxEvent()

    object StartNewConversationTapped : InboxEvent()

    data class NavigateToExistingConversation(
        val conversationId: String,
        val proId: String,
        val isAlSp: Boolean,
    ) : InboxEvent()

    data class NavigateToNewConversation(
        val currentUserId: String,
        val otherUserId: String,
        val leadType: LeadType,
    ) : InboxEvent()
}
