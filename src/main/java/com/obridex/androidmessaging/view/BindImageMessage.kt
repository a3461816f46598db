/*
 * Binds an image message into an ImageHolder by resolving the media URL off the calling thread,
 * then loading it with Glide into holder.image. Both Glide callbacks hide holder.spinner, so it
 * disappears whether the load succeeds or fails. A message with no URL, or a failed load, shows
 * the holder's download error instead. Glide's into must run on the main thread, so callers should
 * start this from a main-thread coroutine; withContext returns there after the lookup.
 */
package com.obridex.androidmessaging.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModel
import kotlinx.coroutines.withContext

internal suspend fun MessagingRecyclerViewAdapter.bindImageMessage(
    conversationMessage: ConversationMessage,
    context: Context,
    holder: MessagingRecyclerViewAdapter.ImageHolder,
    messagingFragment: MessagingFragment,
    viewModel: MessagingViewModel
) {
    // The lookup runs on the default dispatcher and resumes on the caller's context; a null result
    // means there is no media or the lookup failed.
    val url = withContext(dispatcherProvider.defaultDispatcher()) { fetchMediaUrl(conversationMessage) }
    val glideRequest = url?.let {
        object : GlideUrl(it) {
            /**
             * Keying the cache on the message timestamp instead of the URL string means a later
             * load of the same message reuses the cached image even if the fetched URL differs.
             */
            override fun getCacheKey() = conversationMessage.timeStamp.toString()
        }
    }?.let {
        Glide.with(context)
            .load(it)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a failed load reaches here; a URL that could not be fetched at all is
                    // handled after the request block.
                    holder.displayImageDownloadError(
                        conversationMessage,
                        messagingFragment,
                        context,
                        viewModel
                    )
                    holder.spinner.visibility = View.GONE
                    // Returning false lets Glide go on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only the exact status "sent" gets full opacity; any other status string, or
                    // a status that differs only in case, dims the image to half.
                    if (conversationMessage.status == "sent") {
                        holder.image.alpha = 1f
                    } else {
                        holder.image.alpha = 0.5f
                    }
                    holder.spinner.visibility = View.GONE
                    return false
                }
            })
            .into(holder.image)
    }
    // glideRequest is null only when url was null, because into always returns a target; this is
    // the single path that shows the error without starting a load.
    if (glideRequest == null) {
        holder.displayImageDownloadError(conversationMessage, messagingFragment, context, viewModel)
    }
}
