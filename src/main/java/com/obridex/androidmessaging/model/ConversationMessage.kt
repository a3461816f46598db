package com.obridex.androidmessaging.model

import android.net.Uri
import com.twilio.conversations.Attributes
import com.twilio.conversations.Media
import java.util.Date

/**
 * A message of a conversation as the messaging screen shows it: one from the conversation service, one being
 * sent, or a marker such as the historical messages banner.
 *
 * [sender] is "entity" for the user's own messages and "otherUser" for the other member's, [status] is
 * "pending", "sent" or "not_sent" for a message being sent, and [animated] tells whether the message has been
 * shown with its enter animation already.
 */
class ConversationMessage(
    var message: String? = "",
    var attributes: Attributes? = null,
    var author: String? = null,
    @set:JvmName("setAnimatedValue")
    var animated: Boolean = false,
    state: String? = null,
    timestamp: Date? = null,
    var conversationId: String? = null,
    attachedMedia: Media? = null,
    sender: String? = null
) {
    var sender: String? = author

    var status: String? = state

    var timeStamp: Date? = timestamp

    /** The media of a message from the conversation service. */
    var media: Media? = attachedMedia

    /** The image of a message being sent. */
    var mediaUri: Uri? = null

    var sid: String? = null

    var friendlyName: String? = sender

    /** Whether this is the first message of its day, which shows the day above it. */
    var firstMessageInDate: Boolean = false

    fun wasAnimated(): Boolean = animated

    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }
}
