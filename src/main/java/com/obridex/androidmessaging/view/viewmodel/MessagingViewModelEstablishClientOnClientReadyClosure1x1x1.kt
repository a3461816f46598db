/*
 * When the client is ready, this first invalidates smart replies, then stores the client and its
 * conversation on the model and asks it for messages. It announces the conversation if one exists,
 * then sets the chat title from the other member's name.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import com.obridex.androidmessaging.webservice.HAConversationsClient
import kotlinx.coroutines.CoroutineScope

internal class MessagingViewModelEstablishClientOnClientReadyClosure1x1x1(
    private val model: MessagingViewModel,
    private val client: HAConversationsClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emit(model._events, MessagingViewEvent.SmartRepliesInvalidated)

        model.currentClient = client
        model.currentConversation = client.conversationVo
        model.currentClient?.getMessages()
        model.currentClient?.let {
            val conversation = it.conversationVo
            conversation?.let {
                emit(
                    model._events,
                    MessagingViewEvent.ConversationLoaded(it)
                )
            }
        }

        // A missing conversation or member name gives an empty title.
        model._chatTitle.value = model.currentConversation?.otherMemberName ?: ""
    }
}
