/*
 * Models the three states a conversation lookup can be in: loading, a loaded channel model, or a
 * failure.
 */
package com.drasatro.drasatro.messages.conversation

import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.messages.model.TwilioChannelModel

sealed class ConversationViewState {
    object Loading : ConversationViewState()

    data class ConversationSidSuccessViewState(
            val conversationSidResponse: TwilioChannelModel,
    ) : ConversationViewState()

    /**
     * The error is nullable, so a failure can be reported without a cause.
     */
    data class ConversationSidFailureViewState(
            val error: DataManager.DataManagerError?,
    ) : ConversationViewState()
}
