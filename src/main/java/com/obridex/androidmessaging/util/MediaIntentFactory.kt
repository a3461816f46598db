/*
 * Builds Intents that hand a media Uri to other apps.
 */
package com.obridex.androidmessaging.util

import android.content.ClipData
import android.content.Intent
import android.net.Uri

object MediaIntentFactory {

    fun createShareIntent(
        uri: Uri,
        mimeType: MimeType = MimeType.Image,
        title: String? = null
    ): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            // The uri is also set as clipData, because the read-permission grant flag applies to
            // clip and data URIs but not to extras such as EXTRA_STREAM.
            clipData = ClipData.newRawUri("", uri)
            putExtra(Intent.EXTRA_STREAM, uri)
            setType(mimeType.type)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let {
            // Wraps the send intent in a system chooser; a null title leaves the chooser's default
            // heading.
            Intent.createChooser(it, title)
        }
    }

    fun createSaveIntent(
        uri: Uri,
        mimeType: MimeType,
        title: String? = null
    ): Intent {
        return Intent()
    }

    enum class MimeType(val type: String) {
        Image("image/*")
    }
}
