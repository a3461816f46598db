/*
 * Chooses the inbox states to emit for a user: either that user's conversations passed through
 * FilteredConversationsFlow, or a single signed-out state.
 */
package com.obridex.inbox

import com.obridex.androidmessaging.data.auth.MessagingUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class InboxViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: InboxViewModel) :
    suspend (FlowCollector<InboxUiState>, MessagingUser?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<InboxUiState>, user: MessagingUser?) {
        // A null user skips the repository entirely and emits just one signed-out state.
        collector.emitAll(
            user?.let {
                // Any user that is not a Consumer reads the pro conversations.
                if (user is MessagingUser.Consumer)
                    viewModel.conversationRepository.getConversationsForConsumer(user.id)
                else
                    viewModel.conversationRepository.getConversationsForPro(user.id)
            }?.let { FilteredConversationsFlow(it, viewModel) } ?: flowOf(viewModel.createEmptySignedOutState()))
    }
}
