/*
 * Turns conversation-client callbacks into work for the messaging view model. Callbacks that act
 * either log, update the view model's currentClient, or launch a closure object on viewModelScope
 * that carries the event's data. Both shutdown callbacks clear currentClient, so later calls made
 * through it are skipped, such as the reload in onMessageReceived. The unconsumed-message, read
 * and error-count callbacks are empty no-ops.
 */
package com.obridex.androidmessaging.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.webservice.HAConversationsClient
import com.obridex.androidmessaging.webservice.HAConversationsClientCallbacks
import com.twilio.conversations.ErrorInfo
import java.util.ArrayList
import kotlinx.coroutines.launch
import timber.log.Timber

class MessagingViewModelEstablishClientClosure1x1 internal constructor(private val viewModel: MessagingViewModel) : HAConversationsClientCallbacks {
  override fun setUnconsumedMessages(unconsumedMessageCount: Long?) {}

  /**
   * Logs the failure twice, once to the view model's event logger and once to Timber with the
   * stack trace, then hands the follow-up work to a closure on viewModelScope.
   */
  override fun errorLoadingClient(throwable: Throwable) {
    viewModel.logger.logErrorLoading("Error loading client : ${throwable.message}")
    Timber.e(throwable, "Error loading client : ${throwable.message}")
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientErrorLoadingClientClosure1x1x1(viewModel))
  }

  /**
   * The ready client is only passed into the launched closure; this method does not assign
   * currentClient itself.
   */
  override fun onClientReady(client: HAConversationsClient) {
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnClientReadyClosure1x1x1(viewModel, client))
  }

  override fun onClientShutdown() {
    // Cleared synchronously before the launch, so any code that runs after this callback finds no
    // client.
    viewModel.currentClient = null
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnClientShutdownClosure1x1x1(viewModel))
  }

  override fun onMessagesLoaded(messages: ArrayList<ConversationMessage>) {
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnMessagesLoadedClosure1x1x1(viewModel, messages))
  }

  override fun onMessageReceived(conversationMessage: ConversationMessage?) {
    // The received message is not passed on; the launched closure gets only the view model.
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnMessageReceivedClosure1x1x1(viewModel))

    // The safe call turns this reload into a no-op once a shutdown callback has set currentClient
    // to null.
    viewModel.currentClient?.getMessages()
  }

  override fun onMessageSent(conversationMessage: ConversationMessage, status: String) {
    viewModel.logger.logMessageSentWithTimestamp()
    // A message counts as a photo when it has either remote media or a local mediaUri.
    if (conversationMessage.media != null || conversationMessage.mediaUri != null) {
      viewModel.logPhotoSent()
    }
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnMessageSentClosure1x1x1(viewModel, conversationMessage, status))
  }

  override fun onMessageSendError(conversationMessage: ConversationMessage, status: String) {
    viewModel.logger.logErrorSending()
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientOnMessageSendErrorClosure1x1x1(viewModel, conversationMessage, status))
  }

  override fun getUnconsumedMessages() {}

  override fun consumerTyping(typing: Boolean) {
    viewModel.viewModelScope.launch(block = MessagingViewModelEstablishClientConsumerTypingClosure1x1x1(viewModel, typing))
  }

  override fun setMessagesRead() {}

  /**
   * Unlike onClientShutdown, this only clears the client and launches nothing.
   */
  override fun onShutdown() {
    viewModel.currentClient = null
  }

  override fun errorUnconsumedMessages(errorInfo: ErrorInfo?) {}
}
