/*
 * Once Glide has downloaded a gallery image to a file, this listener copies it into a new temp
 * file in the app cache on the IO dispatcher. It wraps the copy in a content URI via FileProvider
 * and emits a share event built by the view model's intent factory. Each outcome, whether a load
 * failure, a copy failure or success, hides the view model's loading state, and failures are
 * logged with Timber.
 */
package com.obridex.androidmessaging.view.viewmodel

import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obridex.androidmessaging.view.state.MediaGalleryEvent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import timber.log.Timber

class ImageGalleryViewModelShareCurrentMediaClosure1x2(
    private val viewModel: ImageGalleryViewModel,
    private val appContext: Context
) : RequestListener<File?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File?>?,
        isFirstResource: Boolean
    ): Boolean {
        viewModel.hideLoading()

        Timber.w(
            "Error downloading gallery image to share: error=${e}, " +
                    "target=${target}"
        )

        // Returning true marks the failure as handled, so Glide does not call the target's own
        // onLoadFailed.
        return true
    }

    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: Target<File?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // File copying runs off the main thread, inside viewModelScope so it is cancelled with the
        // view model.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) {
            // Any exception here is caught and routed to onFailure, including a null resource
            // hitting the !! or an authority that FileProvider rejects.
            runCatching {
                // Create temp file
                val destinationFile =
                    File.createTempFile("sharedImage_", ".jpg", appContext.cacheDir)
                // Copy contents of downloaded file to temp file
                FileInputStream(resource!!).use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                // Get the file URI
                FileProvider.getUriForFile(
                    appContext,
                    "${appContext.packageName}.contentproviders.MessagingFileProvider",
                    destinationFile
                )
            }.onSuccess {
                viewModel.hideLoading()
                viewModel._events.emit(
                    MediaGalleryEvent.ShareMedia(
                        viewModel.mediaIntentFactory.createShareIntent(it)
                    )
                )
            }.onFailure { e ->
                viewModel.hideLoading()
                Timber.e(
                    e,
                    "Sharing media failed: $e"
                )
            }
        }

        // Returning true tells Glide this listener consumed the resource, so the target never
        // receives it.
        return true
    }
}
