/*
 * Models message content a user can share: either plain text, or media with a filename.
 */
package com.obridex.androidmessaging.view.model

import android.net.Uri

sealed class ShareableMessageContent {
    data class Text(val text: String) : ShareableMessageContent()
    /**
     * Media may carry a Twilio media object and an optional Uri.
     */
    data class Media(
        val media: com.twilio.conversations.Media?,
        val uri: Uri? = null,
        val filename: String
    ) : ShareableMessageContent()
}
