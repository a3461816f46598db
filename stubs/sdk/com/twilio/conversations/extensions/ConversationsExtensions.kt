// Stand-in for the Twilio Conversations SDK (not served by any registry): written from the project's callers.
package com.twilio.conversations.extensions

import android.content.Context
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsException
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.Attributes
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Creates a client for [token] and returns it once it is connected and synchronized. */
@Throws(ConversationsException::class)
suspend fun createAndSyncConversationsClient(
    context: Context,
    token: String,
    properties: ConversationsClient.Properties = ConversationsClient.Properties.newBuilder().createProperties()
): ConversationsClient = suspendCancellableCoroutine { continuation ->
    ConversationsClient.create(context, token, properties, object : CallbackListener<ConversationsClient> {
        override fun onSuccess(result: ConversationsClient) {
            continuation.resume(result)
        }

        override fun onError(errorInfo: ErrorInfo) {
            continuation.resumeWithException(ConversationsException(errorInfo))
        }
    })
}

/** The URL of the media's content. */
@Throws(ConversationsException::class)
suspend fun Media.getTemporaryContentUrl(): String = suspendCancellableCoroutine { continuation ->
    getTemporaryContentUrl(object : CallbackListener<String> {
        override fun onSuccess(result: String) {
            continuation.resume(result)
        }

        override fun onError(errorInfo: ErrorInfo) {
            continuation.resumeWithException(ConversationsException(errorInfo))
        }
    })
}

/** Fills a prepared message: `MessageBuilder(conversation.prepareMessage()).apply { ... }.build().send(listener)`. */
class MessageBuilder(private val options: Message.Options) {

    fun setBody(body: String?) {
        options.setBody(body)
    }

    fun setAttributes(attributes: Attributes) {
        options.setAttributes(attributes)
    }

    fun addMedia(inputStream: InputStream, contentType: String, filename: String? = null) {
        options.addMedia(inputStream, contentType, filename)
    }

    fun build(): Message.Options = options
}
