/*
 * Turns a flow of conversation lists into inbox UI states by routing each list through a
 * FilteringCollector bound to the view model.
 */
package com.obridex.inbox

import com.obridex.androidmessaging.model.ConversationVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredConversationsFlow(
    private val source: Flow<List<ConversationVO>>,
    private val model: InboxViewModel
) : Flow<InboxUiState> {
    override suspend fun collect(collector: FlowCollector<InboxUiState>) {
        source.collect(FilteringCollector(collector, model))
    }
}
