/*
 * Loads an image with Glide, writes it as a JPEG into the app cache directory and returns a
 * FileProvider content URI for it. download moves to the default dispatcher and suspends until a
 * Glide listener callback resumes it with a Result, so errors come back as failures instead of
 * being thrown.
 */
package com.obridex.androidmessaging.data.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obridex.androidmessaging.data.error.MediaDownloadFailed
import com.norrino.library.utils.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class ImageDownloader @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Fails with MediaDownloadFailed when Glide cannot load, or with the exception from writing
     * the file or resolving its URI; an existing cache file with the same name is overwritten.
     */
    suspend fun download(
        imageUrl: String,
        cacheKey: String? = null,
        filename: String
    ): Result<Uri> {
        return withContext(dispatcherProvider.defaultDispatcher()) {
            // Each listener callback resumes the continuation once; resuming it twice would throw
            // IllegalStateException.
            suspendCoroutine<Result<Uri>> { continuation ->
                // With a cache key, Glide caches the image under that key instead of its URL
                val url = cacheKey?.let {
                    // Equal keys thus share one cache entry even when their URLs differ; without a
                    // key the plain String URL is loaded.
                    object : GlideUrl(imageUrl) {
                        override fun getCacheKey(): String {
                            return it
                        }
                    }
                } ?: imageUrl

               // submit() starts the load without a view target, and its future is discarded, so
               // the result arrives only through the listener.
               Glide.with(appContext)
                    .asBitmap()
                    .load(url)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            exception: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            continuation.resume(
                                Result.failure(MediaDownloadFailed(exception ?: UnknownError()))
                            )
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to a target.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            continuation.resume(
                                runCatching {
                                    val file = File(appContext.cacheDir, filename)
                                    file.outputStream().use {
                                        resource!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                    }
                                    // The authority must match a declared FileProvider whose paths
                                    // include cacheDir, otherwise getUriForFile throws
                                    // IllegalArgumentException.
                                    FileProvider.getUriForFile(appContext, "${appContext.packageName}.contentproviders.MessagingFileProvider", file)
                                }
                            )
                            return true
                        }
                    })
                    .submit()
            }
        }
    }
}
