/*
 * Maps a shareable Twilio Conversations media item to a Uri wrapped in a Result. Image types, and
 * content reported as application/x-www-form-urlencoded, are resolved to a URL and passed to
 * imageDownloader.download with the media sid and the given filename. Every other case, including
 * video and a missing content type, returns a failed Result instead of throwing.
 */
package com.obridex.androidmessaging.view.mappers

import android.net.Uri
import com.obridex.androidmessaging.data.util.ImageDownloader
import com.obridex.androidmessaging.domain.AsyncMapper
import com.obridex.androidmessaging.url
import com.obridex.androidmessaging.view.model.ShareableMessageContent
import com.twilio.conversations.Media
import javax.inject.Inject

class MediaToUri @Inject constructor(
    private val imageDownloader: ImageDownloader
): AsyncMapper<ShareableMessageContent.Media, Result<Uri>> {

    override suspend fun map(from: ShareableMessageContent.Media): Result<Uri> {
        val media = from.media
        // A null media and a null content type both reach the null branch, so the message reads
        // "Mimetype null not supported!".
        return when (val mimeType = media?.contentType) {
            null -> Result.failure(UnsupportedOperationException("Mimetype $mimeType not supported!"))
            else -> when {
                // Prefix matching ignores case, so "IMAGE/PNG" also counts as an image.
                mimeType.startsWith("image/", true) || mimeType.startsWith(
                    "application/x-www-form-urlencoded",
                    true,
                ) -> toImageUri(media, from.filename)

                mimeType.startsWith("video/", true) -> toVideoUri(media)
                else -> Result.failure(UnsupportedOperationException("Mimetype $mimeType not supported!"))
            }
        }
    }

    /**
     * A failed URL lookup is passed through as is. Otherwise the download's own Result is
     * returned.
     */
    private suspend fun toImageUri(media: Media, filename: String): Result<Uri> =
        media.url().fold(
            onSuccess = {
                imageDownloader.download(it, media.sid, filename)
            },
            onFailure = {
                Result.failure(it)
            }
        )

    private fun toVideoUri(media: Media?): Result<Uri> = Result.failure(UnsupportedOperationException("Video not supported!"))
}
