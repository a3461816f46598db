/*
 * Collects ConversationViewState values from a flow and turns each into calls on the conversation
 * activity. A success state stores the conversation sid and then shows the conversation. A failure
 * state turns loading off and shows the error message. Loading turns loading on. emit only
 * forwards each value to handleConversationState.
 */
package com.drasatro.drasatro.messages.conversation

import kotlinx.coroutines.flow.FlowCollector

internal class AngiConversationActivitySubscribeToObserveConversationSidClosure1x1(
    private val activity: AngiConversationActivity) : FlowCollector<ConversationViewState> {
    override suspend fun emit(value: ConversationViewState) {
        handleConversationState(value)
    }

    suspend fun handleConversationState(state: ConversationViewState) {
        when (state) {
            is ConversationViewState.ConversationSidSuccessViewState -> {
                activity.updateConversationSid(state.conversationSidResponse.conversationSid)
                activity.showConversation()
            }
            is ConversationViewState.ConversationSidFailureViewState -> {
                // error may be null, in which case showError receives null.
                val errorString = state.error?.message
                activity.showLoading(false)
                activity.showError(errorString)
            }
            ConversationViewState.Loading -> {
                activity.showLoading(true)
            }
        }
    }
}
