/*
 * Turns a message's media attachment into a content URL, returning null when there is no media,
 * when the lookup is cancelled, or when it throws.
 */
package com.obridex.androidmessaging.view

import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.model.ConversationMessage
import com.twilio.conversations.extensions.getTemporaryContentUrl
import java.util.concurrent.CancellationException

internal suspend fun fetchMediaUrl(conversationMessage: ConversationMessage): String? {
    return conversationMessage.media?.run {
        try {
            getTemporaryContentUrl()
        } catch (e: CancellationException) {
            null
        } catch (e: Exception) {
            // Any other failure is logged and recorded when a manager instance and crashlytics
            // exist, and then null is returned.
            MessagingManagerFactory.instance?.crashlytics?.log("Message media url unavailable")
            MessagingManagerFactory.instance?.crashlytics?.recordException(e)
            null
        }
    }
}
