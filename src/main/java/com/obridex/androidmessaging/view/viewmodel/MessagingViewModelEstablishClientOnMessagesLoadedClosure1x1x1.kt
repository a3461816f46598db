/*
 * Merges a loaded batch of messages into the model's chat list, after optionally putting a banner
 * entry at its front. On the first load, the batch becomes the list and is converted for the
 * adapter, flagged animated and marked read, then sent as one loaded event. On later loads, each
 * entry is matched by timestamp, and new entries from others are appended one at a time, each with
 * its own event.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.obridex.androidmessaging.MessagingExtensions
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class MessagingViewModelEstablishClientOnMessagesLoadedClosure1x1x1(
    private val model: MessagingViewModel,
    private val messages: ArrayList<ConversationMessage>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("onMessagesLoaded")

        // The banner's status and sender are both the marker string, its time is now, and it goes
        // in at index 0 of the incoming batch.
        if (model.isAlSp && model.showBanner) {
            val newBanner = ConversationMessage()

            newBanner.timeStamp = Date()
            newBanner.status = "historicalBanner"
            newBanner.sender = "historicalBanner"
            messages.add(0, newBanner)
        }

        if (model.chatMessages.isEmpty()) {
            model.chatMessages = messages
            model.convertChatMessagesForAdapter(model.chatMessages)

            for (message in model.chatMessages) {
                message.animated = true
            }

            model._isLoading.value = false
            model.markMessagesRead()

            emit(
                model._events,
                MessagingViewEvent.MessagesLoaded(model.chatMessages)
            )
        } else {
            var found: Boolean
            for (i in messages.indices) {
                found = false

                // Messages already shown are matched by their timestamp
                for (j in model.chatMessages.indices) {
                    // Timestamps act as identity: distinct messages with equal timestamps count as
                    // duplicates, and a match only flags the shown copy as animated.
                    if (messages[i].timeStamp == model.chatMessages[j].timeStamp) {
                        model.chatMessages[j].animated = true

                        found = true
                        break
                    }
                }

                if (!found) {
                    messages[i].animated = false

                    val maybeAlSpid = messages[i].sender?.let { MessagingExtensions.maybeExtractAlSpid(it) }

                    // Own messages, found by the extracted id, and the banner are skipped. A null
                    // sender gives a null id, which passes unless entityId is null too.
                    if (maybeAlSpid != model.entityId && messages[i].sender != "historicalBanner") {
                        // A fresh random sid and the otherUser sender overwrite the incoming
                        // values before the entry is appended.
                        messages[i].sid = UUID.randomUUID().toString()
                        messages[i].sender = "otherUser"
                        model.chatMessages.add(messages[i])
                        model._isLoading.value = false
                        emit(
                            model._events,
                            MessagingViewEvent.NewMessageAdded(messages[i])
                        )
                        model.markMessagesRead()
                        model._isLoading.value = false
                    }
                } else {
                    model._isLoading.value = false
                }
            }
        }
    }
}
