/*
 * Reports a failed conversation load by logging a warning and giving the listener an `ErrorInfo`
 * built from the throwable's message.
 */
package com.obridex.androidmessaging.webservice

import com.obridex.androidmessaging.manager.MMCallbackListener
import com.twilio.conversations.ErrorInfo
import timber.log.Timber

internal class SaveConversationsUseCaseSaveConversationsInBackgroundClosure2x2x1(
    private val error: Throwable,
    private val conversationLoadFinishedListener: MMCallbackListener<Int>
) : () -> Unit {
    override fun invoke() {
        var errorMessage = error.message
        // When the throwable has no message, a fallback text that includes the throwable keeps the
        // logged and reported text non-null.
        if (errorMessage == null) {
            errorMessage = "Couldn't load conversations - $error"
        }
        Timber.w(errorMessage)
        conversationLoadFinishedListener.onError(ErrorInfo(0, errorMessage))
    }
}
