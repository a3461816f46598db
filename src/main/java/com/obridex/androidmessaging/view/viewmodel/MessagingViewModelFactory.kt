/*
 * Builds MessagingViewModel instances for ViewModelProvider by combining injected services with
 * per-screen values supplied at creation time. Dagger's assisted injection provides the services,
 * and the nested Factory interface receives the per-screen values. The secondary constructor
 * builds every service by hand from a Context, for callers that do not use injection. The
 * MessagingManager is held behind a Provider and is fetched lazily, only when the view model first
 * reads it.
 */
package com.obridex.androidmessaging.view.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obridex.androidmessaging.data.util.ImageDownloader
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.util.ClipBoard
import com.obridex.androidmessaging.util.MediaIntentFactory
import com.obridex.androidmessaging.util.NetworkConnectivityChecker
import com.obridex.androidmessaging.view.mappers.MediaToUri
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DefaultSchedulerProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Provider

class MessagingViewModelFactory @AssistedInject constructor(
    private val networkConnectivityChecker: NetworkConnectivityChecker,
    private val mediaToUriMapper: MediaToUri,
    private val mediaIntentFactory: MediaIntentFactory,
    private val clipBoard: ClipBoard,
    private val messagingManager: Provider<MessagingManager>,
    private val logger: MessagingEventLogger,
    @Assisted("entityId") private val entityId: String?,
    @Assisted("otherUserId") private val otherUserId: String?,
    @Assisted("isAlSp") private val isAlSp: Boolean,
    @Assisted("showBanner") private val showBanner: Boolean,
    @Assisted private val conversationSid: String?
) : ViewModelProvider.Factory {

    /**
     * Each helper receives context.applicationContext rather than the given Context. The
     * already-built manager is wrapped in a Provider that returns that same instance on every
     * get().
     */
    constructor(
        context: Context,
        messagingManager: MessagingManager,
        entityId: String?,
        otherUserId: String?,
        isAlSp: Boolean,
        showBanner: Boolean,
        conversationSid: String?,
        logger: MessagingEventLogger
    ) : this(
        networkConnectivityChecker = NetworkConnectivityChecker(context.applicationContext),
        mediaToUriMapper = MediaToUri(imageDownloader = ImageDownloader(context.applicationContext, DefaultDispatcherProvider)),
        mediaIntentFactory = MediaIntentFactory,
        clipBoard = ClipBoard(context.applicationContext),
        messagingManager = Provider { messagingManager },
        logger = logger,
        entityId = entityId,
        otherUserId = otherUserId,
        isAlSp = isAlSp,
        showBanner = showBanner,
        conversationSid = conversationSid
    )

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("entityId") entityId: String?,
            @Assisted("otherUserId") otherUserId: String?,
            @Assisted("isAlSp") isAlSp: Boolean,
            @Assisted("showBanner") showBanner: Boolean,
            @Assisted conversationSid: String?
        ): MessagingViewModelFactory
    }

    /**
     * modelClass is ignored and a MessagingViewModel is always returned, so the unchecked cast
     * only holds when the caller asks for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MessagingViewModel(
            schedulerProvider = DefaultSchedulerProvider(),
            messagingManagerProvider = lazy<MessagingManager> { messagingManager.get()!! },
            entityId = entityId,
            otherUserId = otherUserId,
            isAlSp = isAlSp,
            showBanner = showBanner,
            conversationSid = conversationSid,
            logger = logger,
            networkConnectivityChecker = networkConnectivityChecker,
            mediaToUriMapper = mediaToUriMapper,
            mediaIntentFactory = mediaIntentFactory,
            clipBoard = clipBoard,
            dispatcherProvider = DefaultDispatcherProvider
        ) as T

    private companion object {
        const val ENTITY_ID = "entityId"
        const val OTHER_USER_ID = "otherUserId"
        const val IS_AL_SP = "isAlSp"
        const val SHOW_BANNER = "showBanner"
    }
}
