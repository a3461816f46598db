/*
 * Events the messaging screen reacts to: loaded or added messages, status changes, conversation
 * load and save, taps, navigation and client reset. Object members carry no data, while data
 * classes carry the message, conversation, Uri or Intent involved.
 */
package com.obridex.androidmessaging.view.state

import android.content.Intent
import android.net.Uri
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO

sealed class MessagingViewEvent {
    data class MessagesLoaded(val messages: List<ConversationMessage>) : MessagingViewEvent()
    data class NewMessageAdded(val message: ConversationMessage) : MessagingViewEvent()

    /**
     * Pairs the affected message with its new status, given as a plain string.
     */
    data class MessageStatusUpdated(
        val message: ConversationMessage,
        val status: String
    ) : MessagingViewEvent()

    object SmartRepliesInvalidated : MessagingViewEvent()
    data class ConversationLoaded(val conversationVO: ConversationVO) : MessagingViewEvent()
    data class ConversationSaved(val conversationVO: ConversationVO) : MessagingViewEvent()
    object CameraTapped : MessagingViewEvent()
    /**
     * The tapped image is untyped and may be null.
     */
    data class ImageTapped(val image: Any?) : MessagingViewEvent()
    object NavigateToHistoricalMessageWebView : MessagingViewEvent()
    object ConversationsClientReset : MessagingViewEvent()

    sealed class MediaMessageLongPressed : MessagingViewEvent() {
        data class Share(val intent: Intent) : MessagingViewEvent()
        data class Save(val uri: Uri, val filename: String) : MessagingViewEvent()
    }
}
