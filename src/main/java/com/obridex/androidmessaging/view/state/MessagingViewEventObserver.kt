/*
 * Turns one-off view events from an observed stream into calls on a MessagingView. It keeps no
 * state between events and only reacts to the event subtype. A client reset triggers two calls,
 * while every other subtype maps to a single handler.
 */
package com.obridex.androidmessaging.view.state

import androidx.lifecycle.Observer
import com.obridex.androidmessaging.view.MessagingView

/**
 * Holds its MessagingView for its whole life and forwards each handled event to it.
 */
class MessagingViewEventObserver(private val messagingView: MessagingView) :
    Observer<MessagingViewEvent> {

    /**
     * Dispatches on the runtime subtype. Long-press media actions are nested subtypes: Share
     * passes an intent, and Save passes a uri and filename.
     */
    override fun onChanged(event: MessagingViewEvent) {
        if (event == null) return

        when (event) {
            is MessagingViewEvent.ConversationsClientReset -> {
                // The text entry is hidden first, so checkLayouts re-evaluates the layout with the
                // entry already gone.
                messagingView.hideTextEntry()
                messagingView.checkLayouts()
            }
            is MessagingViewEvent.MessagesLoaded -> {
                messagingView.setupMessages(event.messages)
            }
            is MessagingViewEvent.NewMessageAdded ->
                messagingView.addNewMessageToThread(event.message)
            is MessagingViewEvent.MessageStatusUpdated ->
                messagingView.updateMessageStatus(event.message, event.status)
            is MessagingViewEvent.SmartRepliesInvalidated ->
                messagingView.clearSmartReplies()
            is MessagingViewEvent.CameraTapped ->
                messagingView.launchCamera()
            is MessagingViewEvent.ConversationLoaded -> {
                // Only spId and consumerId are taken from the loaded conversation; nothing else in
                // conversationVO is used here.
                messagingView.onParticipantsAvailable(
                    event.conversationVO.spId,
                    event.conversationVO.consumerId
                )
            }
            is MessagingViewEvent.ConversationSaved ->
                messagingView.saveActiveConversation(event.conversationVO)
            is MessagingViewEvent.ImageTapped ->
                messagingView.showImageGallery(event.image)
            is MessagingViewEvent.NavigateToHistoricalMessageWebView ->
                messagingView.launchHistoricalMessageWebview()
            is MessagingViewEvent.MediaMessageLongPressed.Share ->
                messagingView.onMediaShared(event.intent)
            is MessagingViewEvent.MediaMessageLongPressed.Save ->
                messagingView.onMediaSaved(event.uri, event.filename)
        }
    }
}
