/*
 * Captures a user and compose details so that a no-argument callback can start a conversation with
 * the details' other user id and lead type.
 */
package com.obridex.inbox

import com.obridex.androidmessaging.data.auth.MessagingUser
import com.obridex.inbox.compose.data.ComposeMessageDetails

internal class InboxViewModelStartNewConversationUiStateClosure1x1x1x2x1(
    private val viewModel: InboxViewModel,
    private val user: MessagingUser,
    private val details: ComposeMessageDetails
) : () -> Unit {
    override fun invoke() { viewModel.startNewConversation(user, details.otherUserId, details.leadType) }
}
