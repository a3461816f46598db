/*
 * Forwards its four arguments unchanged and in order to the view model's openExistingConversation,
 * letting that method serve as a typed function value.
 */
package com.obridex.inbox

internal class InboxViewModelMapConversationsToInboxUiStateClosure3x2(private val viewModel: InboxViewModel) : (String, String, Boolean, Boolean) -> Unit {
    override fun invoke(
        conversationId: String,
        serviceProviderId: String,
        hasUnreadMessages: Boolean,
        isConversationEnabled: Boolean
    ) = viewModel.openExistingConversation(
        conversationId,
        serviceProviderId,
        hasUnreadMessages,
        isConversationEnabled
    )
}
