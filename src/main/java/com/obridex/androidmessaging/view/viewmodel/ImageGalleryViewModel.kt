/*
 * Backs an image gallery for a fixed list of conversation messages. It resolves each message's
 * image source into a map keyed by timestamp string, and exposes a loading flag and one-shot
 * events. Remote media get a temporary content URL on the default dispatcher, and messages without
 * remote media fall back to their mediaUri. currentImageItemTimeStamp must be assigned before
 * currentImageUrl or shareCurrentMedia is used. Sharing either emits a share intent at once for a
 * Uri or fetches the image as a file through Glide.
 */
package com.obridex.androidmessaging.view.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.util.MediaIntentFactory
import com.obridex.androidmessaging.view.state.MediaGalleryEvent
import com.obridex.androidmessaging.view.state.MediaGalleryUiState
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DispatcherProvider
import com.twilio.conversations.extensions.getTemporaryContentUrl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGalleryViewModel(
    internal val imagesList: List<ConversationMessage>,
    internal val mediaIntentFactory: MediaIntentFactory = MediaIntentFactory,
    internal val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) :
    ViewModel() {

    /**
     * Key into imageUrls; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentImageItemTimeStamp: String

    /**
     * Starts as loading, so the screen shows progress until hideLoading is called.
     */
    private val _uiState = MutableStateFlow(MediaGalleryUiState(isLoading = true))
    val uiState: StateFlow<MediaGalleryUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped.
     */
    internal val _events = MutableSharedFlow<MediaGalleryEvent>()
    val events: SharedFlow<MediaGalleryEvent> = _events.asSharedFlow()

    /**
     * Holds emptyMap until the first emission. WhileSubscribed(5000) stops the upstream 5 s after
     * the last collector leaves, and a later collection resolves every URL again.
     */
    val imageUrls: StateFlow<Map<String, Any?>> = flow {
        val mediaUrls = mutableListOf<Deferred<Pair<String, Any?>>>()

        // coroutineScope returns only after every async child finishes, so awaitAll below just
        // gathers results already computed.
        coroutineScope {
            imagesList.forEach { imageMedia ->
                val mediaUrl = async {
                    Pair(
                        imageMedia.timeStamp.toString(),
                        when {
                            imageMedia.media != null -> withContext(dispatcherProvider.defaultDispatcher()) {
                                try {
                                    imageMedia.media?.getTemporaryContentUrl()
                                } catch (e: CancellationException) {
                                    null
                                } catch (e: Exception) {
                                    MessagingManagerFactory.getInstance()?.crashlytics?.log("Message media url unavailable")
                                    MessagingManagerFactory.getInstance()?.crashlytics?.recordException(e)
                                    null
                                }
                            }
                            // Used only when the message has no remote media.
                            imageMedia.media == null && imageMedia.mediaUri != null -> imageMedia.mediaUri
                            else -> null
                        }
                    )
                }
                mediaUrls.add(mediaUrl)
            }
        }

        // toMap keeps the last pair when two messages share a timestamp string.
        val emitValue = mediaUrls.awaitAll().toMap()
        emit(emitValue)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyMap()
    )

    /**
     * Null when the timestamp has no entry or the map has not been emitted yet.
     */
    val currentImageUrl
        get() = imageUrls.value[currentImageItemTimeStamp]

    internal fun hideLoading() {
        _uiState.value = _uiState.value.copy(isLoading = false)
    }

    private fun showLoading() {
        _uiState.value = _uiState.value.copy(isLoading = true)
    }

    fun shareCurrentMedia(appContext: Context) = viewModelScope.launch {
        showLoading()

        val imageUrl = currentImageUrl
        // A Uri value is local content: loading is cleared and the share intent is emitted
        // directly.
        if (imageUrl is Uri) {
            val uri = Uri.parse(currentImageUrl.toString())
            hideLoading()

            _events.emit(MediaGalleryEvent.ShareMedia(mediaIntentFactory.createShareIntent(uri = uri)))
        } else {
            // In this branch loading stays on here, and the download result is handed to the
            // listener, which receives this ViewModel and the context.
            Glide.with(appContext)
                .asFile()
                .load(
                    object :
                        GlideUrl(imageUrl.toString()) {
                        // Caches the file under the message timestamp instead of the URL string.
                        override fun getCacheKey(): String {
                            return currentImageItemTimeStamp
                        }
                    })
                .listener(
                    ImageGalleryViewModelShareCurrentMediaClosure1x2(
                        this@ImageGalleryViewModel,
                        appContext
                    )
                )
                .submit()
        }
    }
}
