/*
 * Runs a chat screen's state. It obtains a MessagingManager on first use, finds or reuses a
 * conversation sid, and asks the manager for a conversations client. Lifecycle calls drive the
 * client: onViewCreated resets it, onViewResumed builds one when none exists, and onViewPaused and
 * onViewDestroyed shut it down. Loading, typing, refreshing, error and title flags are merged into
 * one MessagingViewState, and one-off actions go out as MessagingViewEvent values. Outgoing
 * messages are first emitted as pending, then sent through the current client after a short delay,
 * or marked not_sent when offline.
 */
package com.obridex.androidmessaging.view.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obridex.androidmessaging.MessagingExtensions
import com.obridex.androidmessaging.domain.AsyncMapper
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.model.SmartReplyMessage
import com.obridex.androidmessaging.util.ClipBoard
import com.obridex.androidmessaging.util.MediaIntentFactory
import com.obridex.androidmessaging.util.NetworkConnectivityChecker
import com.obridex.androidmessaging.view.model.ShareableMessageContent
import com.obridex.androidmessaging.view.state.MessagingViewEvent
import com.obridex.androidmessaging.view.state.MessagingViewState
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import com.obridex.androidmessaging.view.utils.SingleLiveEvent
import com.obridex.androidmessaging.view.utils.emit
import com.obridex.androidmessaging.webservice.HAConversationsClient
import com.norrino.library.utils.DefaultDispatcherProvider
import com.norrino.library.utils.DispatcherProvider
import com.norrino.library.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * messagingManagerProvider is a Lazy, so the manager is only created inside
 * runWithMessagingManager. conversationSid is a var because getConversationForUsers stores the sid
 * returned by the lookup.
 */
class MessagingViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val messagingManagerProvider: Lazy<MessagingManager>,
    internal val entityId: String?,
    private val otherUserId: String?,
    internal val isAlSp: Boolean,
    internal val showBanner: Boolean,
    private var conversationSid: String?,
    @Suppress("CanBeParameter") internal val logger: MessagingEventLogger,
    private val networkConnectivityChecker: NetworkConnectivityChecker,
    private val mediaToUriMapper: AsyncMapper<ShareableMessageContent.Media, Result<Uri?>>,
    private val mediaIntentFactory: MediaIntentFactory,
    private val clipBoard: ClipBoard,
    internal val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider,
) : ViewModel() {

    companion object {
        /**
         * Used as the Timber message when the user conversation lookup fails.
         */
        const val ERROR_GETTING_CONVERSATION_FOR_USER = "Error getting conversations for user"
        const val ERROR_LOADING_CLIENT = "Error loading client"
    }

    internal val _chatTitle = MutableLiveData<String>()
    /**
     * The lazy delegate returns the same MutableLiveData object, typed so callers can only observe
     * it.
     */
    val chatTitle: LiveData<String> by lazy { _chatTitle }

    /**
     * Replaced with a fresh list in onViewCreated and reloadMessages rather than cleared, so any
     * earlier reference still sees the old contents.
     */
    internal var chatMessages: MutableList<ConversationMessage> = ArrayList()

    /**
     * A read-only view of imageConversationsList, not a copy. It is filled by
     * convertChatMessagesForAdapter and by image sends.
     */
    val imageMessages: List<ConversationMessage>
        get() = imageConversationsList
    private val imageConversationsList: MutableList<ConversationMessage> = ArrayList()

    private var isPaused = false
    val pausedState: Boolean
        get() = isPaused

    /**
     * These hold millis values. pauseDuration is end minus start, and resetPauseTimer sets both to
     * 0.
     */
    private var pauseStartTime: Long = 0
    private var pauseEndTime: Long = 0

    /**
     * Holds the Rx subscription from the conversation lookup. It is cleared in onViewDestroyed.
     */
    private val disposables = CompositeDisposable()
    internal val _isLoading = MutableLiveData<Boolean>()
    internal val _isTyping = MutableLiveData<Boolean>()
    private val _isRefreshing = MutableLiveData<Boolean>()
    internal val _hasErrors = MutableLiveData<Boolean>()

    internal val _events = SingleLiveEvent<MessagingViewEvent>()
    val events: LiveData<MessagingViewEvent> by lazy { _events }

    /**
     * initialState is captured once, when uiState is first read. The first emission from any
     * source copies that snapshot, and later emissions copy the current value. For example,
     * _isLoading true followed by _hasErrors true gives a state with both flags set. The four
     * Boolean sources ignore null values.
     */
    val uiState: LiveData<MessagingViewState> by lazy {
        MediatorLiveData<MessagingViewState>().also {
            val initialState = MessagingViewState(
                chatTitle = _chatTitle.value,
                isLoading = (_isLoading.value ?: false),
                isTyping = (_isTyping.value ?: false),
                isRefreshing = (_isRefreshing.value ?: false),
                hasErrors = (_hasErrors.value ?: false),
            )
            // Unlike the Boolean sources, a null title is passed through.
            it.addSource(_chatTitle) { title ->
                it.value = it.value?.copy(chatTitle = title) ?: initialState.copy(chatTitle = title)
            }
            it.addSource(_isLoading) { isLoading ->
                if (isLoading != null) {
                    it.value = it.value?.copy(isLoading = isLoading) ?: initialState.copy(isLoading = isLoading)
                }
            }
            it.addSource(_isTyping) { isTyping ->
                if (isTyping != null) {
                    it.value = it.value?.copy(isTyping = isTyping) ?: initialState.copy(isTyping = isTyping)
                }
            }
            it.addSource(_isRefreshing) { isRefreshing ->
                if (isRefreshing != null) {
                    it.value = it.value?.copy(isRefreshing = isRefreshing) ?: initialState.copy(isRefreshing = isRefreshing)
                }
            }
            it.addSource(_hasErrors) { hasErrors ->
                if (hasErrors != null) {
                    it.value = it.value?.copy(hasErrors = hasErrors) ?: initialState.copy(hasErrors = hasErrors)
                }
            }
        }
    }

    val isLoading: LiveData<Boolean> by lazy { _isLoading }
    /**
     * Read from the checker on every access, so sendMessage and tryMessageAgain see the state as
     * it is after their delay.
     */
    val isOnline: Boolean
        get() = networkConnectivityChecker.isOnline
    val isRefreshing: LiveData<Boolean> by lazy { _isRefreshing }
    val hasErrors: LiveData<Boolean> by lazy { _hasErrors }
    val isTyping: LiveData<Boolean> by lazy { _isTyping }
    /**
     * A null client is how onViewResumed decides whether to build a new one.
     */
    internal var currentClient: HAConversationsClient? = null
    internal var currentConversation: ConversationVO? = null

    /**
     * Sets the sender type of each message once at load instead of going through the adapter,
     * and collects the messages that carry media.
     */
    internal fun convertChatMessagesForAdapter(messages: List<ConversationMessage>) {
        // The sender is reduced with maybeExtractAlSpid before it is compared with entityId. If
        // both the sender and entityId are null, the comparison is null == null, so the message
        // becomes "entity". Messages whose sender is "historicalBanner" keep that sender unless
        // they matched entityId.
        messages.forEach { message ->
            if (message.sender?.let { MessagingExtensions.maybeExtractAlSpid(it) } == entityId) {
                message.sender = "entity"
            } else if (message.sender != "historicalBanner") {
                message.sender = "otherUser"
            }
            // Every message with media is appended, including messages that were already added by
            // an earlier load.
            if (message.media != null) {
                imageConversationsList.add(message)
            }
        }
    }

    private fun destroyClient() {
        // The client is shut down and then set to null, so the next onViewResumed builds a new
        // client.
        currentClient?.shutdown()
        currentClient = null
    }

    internal fun markMessagesRead() {
        // Does nothing when no client exists.
        currentClient?.let {
            Timber.d("markMessagesRead")
            it.setMessagesRead()
        }
    }

    /**
     * Safely request the MessagingManager from the provider and run the given block with it.  If the
     * MessagingManager can't be obtained, set the hasErrors state to true and default isLoading to false to force the
     * user to make a decision based on the UI.
     *
     * @param block the block to run with the unwrapped MessagingManager
     */
    private fun runWithMessagingManager(block: (MessagingManager) -> Unit) {
        // Only the Lazy access is inside runCatching. The block runs in onSuccess, so exceptions
        // it throws are not caught here.
        runCatching { messagingManagerProvider.value }
            .onFailure {
                Timber.e(it, "MessagingManager must not be null")
                // Loading is written only when it is currently true, which avoids an extra
                // emission.
                if (_isLoading.value == true) _isLoading.value = false
                _hasErrors.value = true
            }
            .onSuccess {
                // A successful access clears an earlier error before the block runs.
                if (_hasErrors.value == true) _hasErrors.value = false
                block(it)
            }
    }

    fun checkIfFirstMessageOfTheDay(conversationMessage: ConversationMessage, adapterMessages: List<ConversationMessage>): Boolean {
        // indexOf finds the element by equality, and the flag is set on that list element.
        // Precondition: the message must be in the list, because index -1 would reach
        // adapterMessages[-1] in the else branch. For example, index 0 returns true, and index 3
        // with the same date as index 2 returns false.
        val index = adapterMessages.indexOf(conversationMessage)
        return if (index > 0 && MessagingExtensions.isSameDate(conversationMessage.timeStamp, adapterMessages[index - 1].timeStamp)) {
            adapterMessages[index].firstMessageInDate = false
            false
        } else {
            adapterMessages[index].firstMessageInDate = true
            true
        }
    }

    internal fun copyMedia(messageContent: ShareableMessageContent) {
        // Loading is set at the start, and every branch resets it, including the early return when
        // mapping fails.
        viewModelScope.launch {
            _isLoading.value = true
            when (messageContent) {
                is ShareableMessageContent.Media -> {
                    // An existing uri is used as is. Otherwise mediaToUriMapper resolves one. A
                    // successful mapping can still yield null, and then nothing is copied.
                    val uri = messageContent.uri ?: run {
                        val uriResult = mediaToUriMapper.map(messageContent)
                        val throwable = uriResult.exceptionOrNull()
                        when {
                            throwable != null -> {
                                _isLoading.value = false
                                Timber.e(throwable)
                                return@launch
                            }
                            else -> uriResult.getOrNull()
                        }
                    }
                    uri?.let { clipBoard.copy(it) }
                    _isLoading.value = false
                }
                is ShareableMessageContent.Text -> {
                    clipBoard.copy(messageContent.text)
                    _isLoading.value = false
                }
                else -> _isLoading.value = false
            }
        }
    }

    /**
     * Starts the pause timer at the given time in millis.
     */
    fun initPauseTimerState(pauseTime: Long) {
        isPaused = true
        pauseStartTime = pauseTime
    }

    /**
     * Fragment was created, prep view. Start new Client clean up.
     */
    @Synchronized
    fun onViewCreated() {
        // Loading is set and the message list is replaced before the manager is touched. If the
        // manager is unavailable, runWithMessagingManager sets loading back to false and raises
        // the error flag.
        _isLoading.value = true
        chatMessages = ArrayList()
        runWithMessagingManager {
            // The client is reset before the launched closure runs.
            it.resetClient()
            viewModelScope.launch(block = MessagingViewModelOnViewCreatedClosure1x1(this@MessagingViewModel))
        }
    }

    fun onViewDestroyed() {
        destroyClient()
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable for
        // later lookups.
        disposables.clear()
    }

    fun onViewPaused() {
        // The pause timer starts only when the view is paused while still loading. resetPauseTimer
        // first clears any earlier end time.
        if (isLoading.value == true) {
            resetPauseTimer()
            initPauseTimerState(Date().time)
        }
        destroyClient()
    }

    fun onViewResumed(animate: Boolean) {
        // Without animation, the resume is shown as a refresh.
        if (!animate) {
            _isRefreshing.value = true
        }
        _isLoading.value = true
        // This closes a pause timer started in onViewPaused, so pauseDuration becomes end minus
        // start.
        if (pausedState) {
            resumeTimerState(Date().time)
        }
        if (currentClient == null) {
            // The sources are tried in order: a known conversationSid goes straight to
            // establishClient, then otherUserId triggers a lookup, and with neither the error flag
            // is set. establishClient and getConversationForUsers return Unit rather than null, so
            // the elvis chain stops at the first non-null id.
            conversationSid?.let {
                establishClient()
            } ?: otherUserId?.let { getConversationForUsers(it) } ?: run {
                _hasErrors.value = true
            }
        } else {
            // With a client already present, resuming only ends the loading state.
            _isLoading.value = false
        }
    }

    fun reloadMessages() {
        // Does nothing when no client exists. Otherwise the list is replaced before messages are
        // requested again.
        currentClient?.let {
            chatMessages = ArrayList()
            it.getMessages()
        }
    }

    fun resetPauseTimer() {
        pauseStartTime = 0
        pauseEndTime = 0
    }

    /**
     * Stops the pause timer at the given time in millis.
     */
    fun resumeTimerState(unpauseTime: Long) {
        isPaused = false
        pauseEndTime = unpauseTime
    }

    internal fun saveMedia(messageContent: ShareableMessageContent.Media) {
        viewModelScope.launch {
            _isLoading.value = true
            val fileName = messageContent.filename
            // The uri is resolved the same way as in copyMedia. A mapping failure returns early
            // after resetting loading.
            val uri = messageContent.uri ?: run {
                val uriResult = mediaToUriMapper.map(messageContent)
                val throwable = uriResult.exceptionOrNull()
                when {
                    throwable != null -> {
                        _isLoading.value = false
                        Timber.e(throwable)
                        return@launch
                    }
                    else -> uriResult.getOrNull()
                }
            }
            _isLoading.value = false
            // When no uri was resolved, null is passed to emit instead of a Save event.
            _events emit uri?.let { MessagingViewEvent.MediaMessageLongPressed.Save(it, fileName) }
        }
    }

    fun sendCannedMessage(message: SmartReplyMessage, timestamp: Date) {
        // The canned message's eventName is logged, then its text goes through the normal send
        // path with no image.
        logger.logCannedMessageSent(message.eventName)
        sendMessage(message = message.text, imageUri = null, timestamp = timestamp)
    }

    fun sendMessage(message: String?, imageUri: Uri?, timestamp: Date) {
        viewModelScope.launch {
            logger.logMessageSend()
            // A local message is built with a random UUID as its sid and the status "pending". For
            // an image send, the text is empty and the message joins the image list right away.
            val conversationMessage = ConversationMessage().apply {
                sender = "entity"
                status = "pending"
                this.timeStamp = timestamp
                sid = UUID.randomUUID().toString()
                animated = false
                if (imageUri != null) {
                    mediaUri = imageUri
                    this.message = ""
                    imageConversationsList.add(this)
                } else {
                    this.message = message.orEmpty()
                }
            }
            logger.logMessageSending()
            // The message is emitted before any network work, so the UI shows it as pending during
            // the 500 ms delay.
            _events emit MessagingViewEvent.NewMessageAdded(conversationMessage)
            delay(500)
            if (isOnline) {
                // Image sends pass the empty text set above. Without a client, sendMessageCall
                // does nothing and no status update is emitted.
                sendMessageCall(conversationMessage, conversationMessage.message)
            } else {
                logger.logErrorSending()
                _events emit MessagingViewEvent.MessageStatusUpdated(conversationMessage, "not_sent")
            }
        }
    }

    internal fun shareMedia(messageContent: ShareableMessageContent.Media) {
        viewModelScope.launch {
            _isLoading.value = true

            // The mapper is called only when media is present. With neither a uri nor media, no
            // share intent is built.
            val uri = messageContent.uri ?: run {
                messageContent.media?.let {
                    val uriResult = mediaToUriMapper.map(messageContent)
                    val throwable = uriResult.exceptionOrNull()
                    when {
                        throwable != null -> {
                            _isLoading.value = false
                            Timber.e(throwable)
                            return@launch
                        }
                        else -> uriResult.getOrNull()
                    }
                }
            }
            val shareIntent = uri?.let {
                // The share intent always uses the Image mime type.
                mediaIntentFactory.createShareIntent(it, MediaIntentFactory.MimeType.Image)
            }
            _isLoading.value = false
            // When no intent was built, null is passed to emit.
            _events emit shareIntent?.let { MessagingViewEvent.MediaMessageLongPressed.Share(it) }
        }
    }

    fun showImageViaCallbacks(conversationMessage: ConversationMessage) {
        viewModelScope.launch(block = MessagingViewModelShowImageViaCallbacksClosure(conversationMessage, this@MessagingViewModel))
    }

    fun tryMessageAgain(message: ConversationMessage) {
        viewModelScope.launch {
            logger.logMessageRetry()
            // The pending status is emitted before the timestamp is refreshed and before the
            // one-second delay.
            _events emit MessagingViewEvent.MessageStatusUpdated(message, "pending")
            message.timeStamp = Date()
            delay(1000)
            if (isOnline) {
                sendMessageCall(message, message.message)
            } else {
                logger.logErrorSending()
                _events emit MessagingViewEvent.MessageStatusUpdated(message, "not_sent")
            }
        }
    }

    private fun getConversationForUsers(userSid: String) {
        runWithMessagingManager {
            // When a sid is already known and the manager's entityHash is null, the lookup is
            // skipped and the client is built directly.
            if (!conversationSid.isNullOrEmpty() && it.entityHash == null) {
                establishClient()
            } else {
                // The lookup runs on the io scheduler, and results arrive on the main thread,
                // where it is safe to set LiveData values.
                val entityObservable = it.lookupConversationForUsersInBackground(userSid, isAlSp)
                    .observeOn(schedulerProvider.mainThread2())
                    .subscribeOn(schedulerProvider.io2())

                disposables.add(entityObservable.subscribe({ conversationResponse ->
                    if (conversationResponse == null) {
                        _hasErrors.value = true
                    } else {
                        conversationSid = conversationResponse.sid
                        establishClient()
                    }
                }, {
                    // The failure is logged to the event logger with the exception message, and to
                    // Timber with the fixed constant.
                    logger.logErrorLoading("Error getting conversations for user : ${it.message}")
                    Timber.e(it, ERROR_GETTING_CONVERSATION_FOR_USER)
                    _hasErrors.value = true
                }))
            }
        }
    }

    private fun sendMessageCall(m: ConversationMessage, sendMessage: String?) {
        // Does nothing when no client exists. A null text is sent as an empty string.
        currentClient?.sendMessage(m, sendMessage.orEmpty())
    }

    /**
     * Establish client with existing conversation if there is one.
     */
    fun establishClient() {
        runWithMessagingManager {
            try {
                // Only exceptions thrown synchronously by getConversationsClient are caught here.
                // Results are delivered to the closure.
                it.getConversationsClient(conversationSid, otherUserId, isAlSp, MessagingViewModelEstablishClientClosure1x1(this@MessagingViewModel))
            } catch (e: Exception) {
                Timber.e(e)
                _hasErrors.value = true
            }
        }
    }

    fun logAddressTap() {
        // This and the following log methods forward unchanged to logger.
        logger.logAddressTap()
    }

    fun logCameraPermissionAllowed() {
        logger.logCameraPermissionAllowed()
    }

    fun logCameraPermissionNotAllowed() {
        logger.logCameraPermissionNotAllowed()
    }

    fun logEmailEntry() {
        logger.logEmailEntry()
    }

    fun logEmailTap() {
        logger.logEmailTap()
    }

    fun logErrorLoading() {
        // Passes null because this path has no error detail.
        logger.logErrorLoading(null)
    }

    fun logErrorSending() {
        logger.logErrorSending()
    }

    fun logGalleryPermissionAllowed() {
        logger.logGalleryPermissionAllowed()
    }

    fun logGalleryPermissionNotAllowed() {
        logger.logGalleryPermissionNotAllowed()
    }

    fun logGalleryPreviewTap(numberOfGalleryItems: Int) {
        logger.logGalleryPreviewTap(numberOfGalleryItems)
    }

    fun logMessageRetry() {
        logger.logMessageRetry()
    }

    fun logMessageSend() {
        logger.logMessageSend()
    }

    fun logMessageSending() {
        logger.logMessageSending()
    }

    fun logMessageSentWithTimestamp() {
        logger.logMessageSentWithTimestamp()
    }

    fun logPhoneTap() {
        logger.logPhoneTap()
    }

    fun logPhotoIconTap() {
        logger.logPhotoIconTap()
    }

    fun logPhotoSent() {
        logger.logPhotoSent()
    }

    fun logPushNotificationEntry() {
        logger.logPushNotificationEntry()
    }

    fun logSendPhotoTap() {
        logger.logSendPhotoTap()
    }

    fun logUrlTap() {
        logger.logUrlTap()
    }

    fun pauseDuration(): Long {
        // For example, a pause at 1000 and a resume at 4000 give 3000. If resume was never called
        // after a reset, the end time is 0 and the result is negative.
        return (pauseEndTime - pauseStartTime)
    }

    /**
     * Emits a ConversationSaved event for the current conversation, if there is one.
     */
    fun saveConversationViaCallbacks() {
        viewModelScope.launch {
            currentConversation?.let {
                _events emit MessagingViewEvent.ConversationSaved(it)
            }
        }
    }

    fun typing() {
        // Does nothing when no client exists.
        currentClient?.typing()
    }

    fun userWantsToViewHistoricalMessages() {
        viewModelScope.launch {
            // Emits a navigation event with no payload.
            _events emit MessagingViewEvent.NavigateToHistoricalMessageWebView
        }
    }
}
