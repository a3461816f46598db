/*
 * Wraps one SDK conversation: it loads history, sends text or image messages, marks messages read,
 * reports unread counts and typing, and relays each result to HAConversationsClientCallbacks.
 * Construction announces the client through onClientReady and attaches an HAConversationListener
 * for incoming events; shutdown detaches that listener and tells the MessagingManager. Sends go
 * through safePrepareMessage, and a null from it or from send is reported as a failed message.
 */
package com.obridex.androidmessaging.webservice

import android.content.ContentResolver
import android.graphics.Bitmap
import com.obridex.androidmessaging.manager.ConversationsClientUser
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.safeGetLastMessages
import com.obridex.androidmessaging.safePrepareMessage
import com.obridex.androidmessaging.safeSetAllMessagesRead
import com.obridex.androidmessaging.toChatMessage
import com.obridex.androidmessaging.view.utils.ImageUtils
import com.norrino.library.utils.SchedulerProvider
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * entityId is used only to build the listener, where it is the identity whose own messages and
 * typing are filtered out.
 */
class HAConversationsClient(entityId: String, val conversationVo: ConversationVO, private val conversation: Conversation,
                            val chatClient: ConversationsClient,
                            private val clientCallbacks: HAConversationsClientCallbacks,
                            val messagingManager: MessagingManager,
                            private val schedulerProvider: SchedulerProvider,
                            private val contentResolver: ContentResolver): ConversationsClientUser {

    private val haConversationListener: HAConversationListener = HAConversationListener(entityId, clientCallbacks, conversation)

    init {
        Timber.v("chat client init")
        // The callbacks receive this client before the listener is attached below.
        clientCallbacks.onClientReady(this)

        conversation.addListener(haConversationListener)
    }

    fun getMessages() {
        val chatMessages = ArrayList<ConversationMessage>()
        // Reads the total count first, then asks for that many of the latest messages, so the
        // whole history loads; a null count becomes 0. Null entries are skipped, and the list is
        // delivered once from inside the nested callback.
        conversation.getMessagesCount({ messageCount ->
            conversation.safeGetLastMessages(messageCount?.toInt() ?: 0, { messages ->
                messages?.forEach { message -> message?.let { chatMessages.add(it.toChatMessage()) } }
                clientCallbacks.onMessagesLoaded(chatMessages)
            })
        })
    }

    /**
     * Called through ConversationsClientUser; after shutdown the callbacks get onShutdown first,
     * then onClientShutdown.
     */
    override fun onClientShutdown() {
        shutdown()
        clientCallbacks.onClientShutdown()
    }

    /**
     * A ConversationMessage with a mediaUri is sent as a JPEG attachment and message is ignored;
     * otherwise message becomes the text body. Both paths report sent or not_sent for
     * conversationMessage.
     */
    fun sendMessage(conversationMessage: ConversationMessage, message: String) {
        val mediaUri = conversationMessage.mediaUri

        if (mediaUri != null) {
            val messageBuilder = conversation.safePrepareMessage {
                // Decodes the image from its content Uri, re-encodes it at JPEG quality 100 into a
                // temp file, and attaches a stream over that file; if decoding gives null, the
                // file stays empty.
                val bitmap = ImageUtils.decodeSampledBitmapFromUriForMemorySize(contentResolver, conversationMessage.mediaUri!!, 5)
                val file = File.createTempFile("newImage_", ".jpg")
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
                addMedia(FileInputStream(file), "image/jpeg")
            }

            // On success, every message in the conversation is marked read for this user.
            val result = messageBuilder?.send(object : CallbackListener<Message> {
                override fun onSuccess(p0: Message?) {
                    clientCallbacks.onMessageSent(conversationMessage, "sent")
                    setMessagesRead()
                }

                override fun onError(e: ErrorInfo?) {
                    clientCallbacks.onMessageSendError(conversationMessage, "not_sent")
                    Timber.d("Error sending MEDIA message: " + e?.message)
                }
            })

            // A null result means no builder was prepared or send returned nothing, which the log
            // treats as an unsynchronized conversation; the caller still gets not_sent.
            if (result == null) {
                clientCallbacks.onMessageSendError(conversationMessage, "not_sent")
                Timber.d("Error sending MEDIA message: conversation not synced")
            }
        } else {
            // These attributes tag the message as text from the mobile app; only this branch sets
            // them.
            val json = JSONObject()
            json.put("MessageSource", "MOBILE_APP")
            json.put("MessageType", "TEXT")

            val messageBuilder = conversation.safePrepareMessage {
                setAttributes(Attributes(json))
                setBody(message)
            }

            val result = messageBuilder?.send(object : CallbackListener<Message> {
                override fun onSuccess(p0: Message?) {
                    clientCallbacks.onMessageSent(conversationMessage, "sent")
                    setMessagesRead()
                }

                override fun onError(e: ErrorInfo?) {
                    clientCallbacks.onMessageSendError(conversationMessage, "not_sent")
                    Timber.d("Error sending NORMAL message: " + e?.message)
                }
            })

            if (result == null) {
                clientCallbacks.onMessageSendError(conversationMessage, "not_sent")
                Timber.d("Error sending NORMAL message: conversation not synced")
            }
        }
    }

    /**
     * Failures are only logged, so callers never learn that the read update did not happen.
     */
    fun setMessagesRead() {
        Timber.d("setMessagesRead")
        conversation.safeSetAllMessagesRead(object : CallbackListener<Long?> {
            override fun onSuccess(unreadMessages: Long?) {
                Timber.d("setMessagesRead: unread message count=" + unreadMessages)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                Timber.d("setMessagesRead failed: " + errorInfo)
            }
        })
    }

    /**
     * The manager drops this client first, then the listener is detached so no further events are
     * forwarded, then onShutdown fires. onClientShutdown is not called here; onClientShutdown
     * calls this method and then it.
     */
    fun shutdown() {
        messagingManager.haConversationsClientShutdown(this)
        conversation.removeListener(haConversationListener)
        clientCallbacks.onShutdown()
    }


    fun getUnconsumedMessages() {
        // The count arrives asynchronously, and a null count is passed unchanged to
        // setUnconsumedMessages.
        conversation.getUnreadMessagesCount(object : CallbackListener<Long> {
            override fun onSuccess(unreadMessages: Long?) {
                clientCallbacks.setUnconsumedMessages(unreadMessages)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                clientCallbacks.errorUnconsumedMessages(errorInfo)
            }
        })
    }

    fun typing() {
        // Reports to the conversation that the local user is typing.
        conversation.typing()
    }
}
