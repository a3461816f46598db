/*
 * Creates AngiInboxViewModel instances for the inbox fragment from the conversation repository,
 * authentication repository and event logger that it holds.
 */
package com.drasatro.drasatro.messages.inbox

import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.conversation.ConversationRepository
import com.obridex.androidmessaging.view.TypedViewModelFactory
import com.obridex.androidmessaging.view.utils.InboxEventLogger

class AngiInboxViewModelFactory(
        private val conversationRepository: ConversationRepository,
        private val messagingAuthenticationRepository: MessagingAuthenticationRepository,
        private val inboxEventLogger: InboxEventLogger,
) : TypedViewModelFactory<AngiInboxViewModel>() {

    /**
     * Each call builds a new view model that shares the same three injected dependencies.
     */
    override fun create(): AngiInboxViewModel {
        return AngiInboxViewModel(
                conversationRepository,
                messagingAuthenticationRepository,
                inboxEventLogger,
        )
    }
}
