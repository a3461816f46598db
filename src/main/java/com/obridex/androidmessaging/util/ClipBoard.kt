/*
 * Copies a Uri or plain text to the system clipboard through the application context, replacing
 * the current primary clip. Both kinds of clip carry an empty label.
 */
package com.obridex.androidmessaging.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ClipBoard @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    fun copy(uri: Uri) {
        // newUri uses the content resolver to work out the clip's MIME types from the uri.
        getClipBoardManager().setPrimaryClip(
            ClipData.newUri(
                appContext.contentResolver,
                "",
                uri
            )
        )
    }

    fun copy(text: String) {
        getClipBoardManager().setPrimaryClip(ClipData.newPlainText("", text))
    }

    private fun getClipBoardManager(): ClipboardManager {
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
