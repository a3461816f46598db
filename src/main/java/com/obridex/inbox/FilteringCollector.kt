package com.obridex.inbox

import com.obridex.androidmessaging.model.ConversationVO
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val collector: FlowCollector<InboxUiState>,
    private val model: InboxViewModel
) : FlowCollector<List<ConversationVO>> {
    /**
     * Filters are read per list, so changes apply from the next emission; an empty list still
     * emits a state.
     */
    override suspend fun emit(value: List<ConversationVO>) {
        // Only conversations that have a message and pass every filter reach the inbox state.
        collector.emit(
            model.mapConversationsToInboxUiState(
                value
                    .filter { (it.lastMessageDate != null || it.lastUnreadMessageDate != null) && model.conversationFilters.all { filter -> filter(it) } }))
    }
}
