/*
 * Configures the library's inbox view model for this app. The repositories and the logger come
 * from the caller, while the avatar mapper, the compose-details repository and the empty-state
 * factory are fixed inline objects. Every avatar comes from the default-avatar builder whatever
 * the input, the compose list is always an empty success, and both empty states use this app's
 * string resources.
 */
package com.drasatro.drasatro.messages.inbox

import com.drasatro.drasatro.R
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.conversation.ConversationRepository
import com.obridex.androidmessaging.domain.Mapper
import com.obridex.androidmessaging.view.utils.InboxEventLogger
import com.obridex.inbox.Avatar
import com.obridex.inbox.InboxUiState
import com.obridex.inbox.InboxViewModel
import com.obridex.inbox.compose.data.ComposeMessageDetails
import com.obridex.inbox.compose.data.ComposeMessageDetailsRepository
import com.obridex.inbox.ui.mappers.ComposeMessageDetailsToAvatar

class AngiInboxViewModel(
    conversationRepository: ConversationRepository,
    messagingAuthenticationRepository: MessagingAuthenticationRepository,
    inboxEventLogger: InboxEventLogger,
) : InboxViewModel(
    conversationRepository,
    messagingAuthenticationRepository,
    object : Mapper<ComposeMessageDetails, Avatar> {
        override fun map(from: ComposeMessageDetails): Avatar {
            return ComposeMessageDetailsToAvatar.getDefaultAvatar("", "")
        }
    },
    object : ComposeMessageDetailsRepository {
        // Returns an empty list wrapped in success, so loading compose details never yields a
        // failure.
        override suspend fun getComposeMessageDetails(): Result<List<ComposeMessageDetails>> = Result.success(emptyList())
    },
    inboxEventLogger,
    object : InboxUiState.Empty.Factory {
        // The signed-in empty state passes three string resources; the signed-out one below adds a
        // fourth for a secondary button.
        override fun createEmptySignedInState(): InboxUiState.Empty {
            return InboxUiState.Empty(
                R.string.inbox_no_messages_title_auth,
                R.string.inbox_no_messages_compose_disabled_body_auth,
                R.string.get_started,
            )
        }

        override fun createEmptySignedOutState(): InboxUiState.Empty {
            return InboxUiState.Empty(
                R.string.inbox_no_messages_title_no_auth,
                R.string.inbox_no_messages_body_no_auth,
                R.string.inbox_no_messages_primary_button_no_auth,
                R.string.inbox_no_messages_secondary_button_no_auth,
            )
        }
    },
)
