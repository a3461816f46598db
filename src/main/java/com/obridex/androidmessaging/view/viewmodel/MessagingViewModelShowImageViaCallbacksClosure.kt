/*
 * Resolves the image source for a tapped message and emits it as an ImageTapped event. A local
 * mediaUri is used as it is. Otherwise a temporary URL for the remote media is fetched on the
 * default dispatcher and wrapped in a GlideUrl. If fetching fails, the source is null, and that
 * null is still emitted.
 */
package com.obridex.androidmessaging.view.viewmodel

import com.bumptech.glide.load.model.GlideUrl
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.utils.emit
import com.twilio.conversations.extensions.getTemporaryContentUrl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MessagingViewModelShowImageViaCallbacksClosure(
  private val conversationMessage: ConversationMessage,
  private val viewModel: MessagingViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val source =
      conversationMessage.mediaUri
        ?: withContext(viewModel.dispatcherProvider.defaultDispatcher()) {
          try {
            val mediaUrl = conversationMessage.media?.getTemporaryContentUrl()
            // Because the key is the timestamp, a new temporary URL for the same message still
            // hits the same Glide cache entry.
            object : GlideUrl(mediaUrl) {
              // Cache by message timestamp rather than by URL
              override fun getCacheKey(): String = conversationMessage.timeStamp.toString()
            }
          } catch (e: CancellationException) {
            null
          } catch (e: Exception) {
            // Both Crashlytics calls are skipped when there is no manager instance or it has no
            // crashlytics.
            MessagingManagerFactory.Util.instance?.crashlytics?.log("Message media url unavailable")
            MessagingManagerFactory.Util.instance?.crashlytics?.recordException(e)
            null
          }
        }
    viewModel._events.emit(MessagingViewEvent.ImageTapped(source))
  }
}
