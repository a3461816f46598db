/*
 * Declares what a messaging screen must offer: showing and updating a message thread, smart
 * replies, media results, activity launches, text entry, refresh state, an attached image and a
 * typing indicator. Because it extends MessagingViewCallbacks, any implementer must also handle
 * every callback declared there.
 */
package com.obridex.androidmessaging.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.SmartReplyMessage

interface MessagingView : MessagingViewCallbacks {

    fun showLoadingSpinner()

    fun hideLoadingSpinner()

    fun scrollToBottom()

    fun checkLayouts()

    fun setupMessages(messages: List<ConversationMessage>)

    fun addNewMessageToThread(message: ConversationMessage)

    fun updateMessageStatus(message: ConversationMessage, status: String)

    fun clearSmartReplies()

    fun addSmartReplyTitle(titleText: String)

    fun addSmartReplyMessage(smartReply: SmartReplyMessage)

    /**
     * The source is typed Any? and may be null, so implementers must handle whatever type callers
     * pass.
     */
    fun showImageGallery(imageSource: Any?)

    fun onMediaSaved(uri: Uri, filename: String)

    fun onMediaShared(intent: Intent)

    fun startNewActivity(intent: Intent)

    fun startNewActivityForResult(intent: Intent, code: Int)

    fun updateToErrorLayout()

    fun hideTextEntry()

    /**
     * The callback defaults to null, so callers may call showTextEntry() with no argument.
     */
    fun showTextEntry(onTextEntryAnimationEnd: (() -> Unit)? = null)

    fun setTextEntry(message: String)

    fun setRefreshing(isRefreshing: Boolean)

    fun isRefreshing(): Boolean

    fun removeImageAndRestore()

    fun setImage(activity: Activity, uri: Uri?, code: Int)

    fun addTypingIndicator()

    fun removeTypingIndicator()
}
