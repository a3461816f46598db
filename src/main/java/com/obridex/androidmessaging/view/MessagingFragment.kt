/*
 * Drives the chat screen from a MessagingViewModel. The view model is built through the subclass's
 * factory provider from the fragment arguments, and its uiState and events are observed into this
 * fragment as a MessagingView. The lifecycle callbacks report view created, resumed, paused and
 * destroyed back to the view model. Messages are shown through a MessagingRecyclerViewAdapter that
 * is built in createMessageThreadAdapter and dropped with the view. Callbacks that can arrive
 * after the view is gone read _binding or messageThread and return when these are null.
 */
package com.obridex.androidmessaging.view

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.custom.CustomImageHolder
import com.obridex.androidmessaging.databinding.MessageChatViewLayoutBinding
import com.obridex.androidmessaging.hideKeyboard
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.SmartReplyMessage
import com.obridex.androidmessaging.view.state.MessagingViewEventObserver
import com.obridex.androidmessaging.view.state.MessagingViewStateObserver
import com.obridex.androidmessaging.view.utils.DateUtility
import com.obridex.androidmessaging.view.utils.DefaultDateUtility
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModel
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModelFactory
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The chat screen of the messaging library: the messages of one conversation, the text entry with the camera and
 * gallery buttons, and the smart replies. The app's subclass supplies the view model factory
 * ([getViewModelFactoryProvider]) and the [MessagingViewCallbacks].
 *
 * Arguments: "presetText", "entityId", "otherUserId", "isAlSp", "showBanner" and "channelSid".
 */
abstract class MessagingFragment : Fragment(), MessagingView, KeyboardObserver {

    private var _binding: MessageChatViewLayoutBinding? = null
    /**
     * Throws when _binding is null, that is, before onCreateView or after onDestroyView, so it may
     * only be used while the view exists.
     */
    private val binding: MessageChatViewLayoutBinding get() = _binding!!

    /**
     * The factory lambda reads the arguments only when the view model store has no
     * MessagingViewModel yet, so an existing view model keeps the ids it was built with.
     */
    val viewModel: MessagingViewModel by createViewModelLazy(
        MessagingViewModel::class,
        MessagingFragmentSpecialInlinedViewModelsDefaultClosure2(MessagingFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        { createViewModelFactory() }
    )

    internal val smartReplyContainer: LinearLayout get() = binding.smartReplyContainer

    /**
     * Set in onCreateView and nulled in onDestroyView; private set keeps other module code to
     * reading it.
     */
    internal var messageThread: RecyclerView? = null
        private set

    /**
     * Nulled with the view, so a recreated view builds a fresh adapter; addNewMessageToThread and
     * onResume test it for null.
     */
    internal var adapter: MessagingRecyclerViewAdapter? = null
        private set

    /**
     * Set by setImage and cleared by removeImageAndRestore. While it is set, sendMessage sends
     * this image instead of the text.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Number of older messages in the snapshot not yet handed to the adapter, and also the index
     * where the shown list starts; 0 means everything is shown.
     */
    private var messagesAfterStart = 0

    /**
     * The factory of the view model's factory: what the app builds the chat screen's view model with.
     */
    abstract fun getViewModelFactoryProvider(): MessagingViewModelFactory.Factory

    private fun createViewModelFactory(): MessagingViewModelFactory {
        // Without arguments the ids come out null and the flags false.
        val arguments = arguments ?: Bundle()
        return getViewModelFactoryProvider().create(
            arguments.getString(ENTITY_ID),
            arguments.getString(OTHER_USER_ID),
            arguments.getBoolean(IS_AL_SP),
            arguments.getBoolean(SHOW_BANNER),
            arguments.getString(CHANNEL_SID)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = MessageChatViewLayoutBinding.inflate(inflater, parent, false)
        messageThread = binding.messageThread
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        initKeyboardObserver(view)
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView and a recreated
        // view registers new ones instead of doubling them.
        viewModel.uiState.observe(viewLifecycleOwner, MessagingViewStateObserver(this))
        viewModel.events.observe(viewLifecycleOwner, MessagingViewEventObserver(this))
        viewModel.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // Installs a DefaultDateUtility with this context only when the app has set none. The
        // static field then stays set for later screens too.
        if (DateUtility.Util.getInstance() == null) {
            DateUtility.Util.setInstance(DefaultDateUtility(context))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model whether the thread already has an adapter; the retry button passes
        // false.
        viewModel.onViewResumed(adapter != null)
    }

    override fun onPause() {
        viewModel.onViewPaused()
        super.onPause()
    }

    override fun onDestroyView() {
        messageThread = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model survives configuration changes, so it is only told when the fragment
        // really goes. A missing activity counts as not changing, because null != true.
        if (activity?.isChangingConfigurations != true) {
            viewModel.onViewDestroyed()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return
        // Only the gallery pick with an OK result is handled; setImage ignores a null data URI.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            setImage(activity, data?.data, requestCode)
        }
    }

    private fun initialize() {
        val inputs = binding.sendMessageInputs
        // A preset is applied only when non-empty, and before the watcher is added, so it does not
        // report typing.
        arguments?.getString(PRESET_TEXT)?.takeIf { it.isNotEmpty() }?.let { inputs.messageBox.setText(it) }

        inputs.messageBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit that leaves text reports typing; clearing the box after a send does
                // not.
                if (!s.isNullOrEmpty()) {
                    viewModel.typing()
                }
            }
        })
        inputs.sendButton.setSafeOnClickListener { sendMessage() }
        inputs.showMediaOptionsButton.setOnClickListener {
            inputs.messageAttachmentButtons.visibility =
                if (inputs.messageAttachmentButtons.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        inputs.cameraButton.setSafeOnClickListener {
            viewModel.logPhotoIconTap()
            activity?.hideKeyboard()
            // Launched in the view lifecycle scope, so the work is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = MessagingFragmentInitializeClosure2x1(this@MessagingFragment))
        }
        inputs.galleryButton.setSafeOnClickListener {
            viewModel.logPhotoIconTap()
            activity?.hideKeyboard()
            viewLifecycleOwner.lifecycleScope.launch(block = MessagingFragmentInitializeClosure3x1(this@MessagingFragment))
        }

        binding.swipeContainer.setOnRefreshListener {
            // Runs in the view lifecycle scope, like the camera and gallery handlers.
            viewLifecycleOwner.lifecycleScope.launch(block = MessagingFragmentSetupSwipeRefreshClosure1x1(this))
        }
        binding.messageErrorLayout.errorPageRetryButton.setOnClickListener {
            binding.messageErrorLayout.root.visibility = View.GONE
            // Hides the error page and asks the view model to load again as if no adapter existed.
            viewModel.onViewResumed(false)
        }
        binding.messageThread.layoutManager = MessagingFragmentCreateMessageThreadAdapterMLayoutManagerClosure2(requireContext())
        // With no adapter yet this shows the empty layout and hides the thread.
        checkLayouts()
    }

    private fun sendMessage() {
        val messageBox = binding.sendMessageInputs.messageBox
        val imageUri = selectedImageUri
        // While an image is selected the text box is hidden and its text is left untouched. Only
        // the image is sent, then the preview is removed and the box is shown again.
        if (imageUri != null) {
            viewModel.logSendPhotoTap()
            viewModel.sendMessage(null, imageUri, Date())
            removeImageAndRestore()
        } else {
            // Whitespace-only input is not sent; "  hi " is sent as "hi".
            val text = messageBox.text?.toString().orEmpty().trim()
            if (text.isEmpty()) {
                return
            }
            viewModel.sendMessage(text, null, Date())
            messageBox.setText("")
        }
    }

    /**
     * Puts the loaded messages in the thread: the last [PAGE_SIZE] at first, the older ones once the user
     * scrolls to the top.
     */
    private fun createMessageThreadAdapter() {
        val thread = messageThread ?: return
        // A copy, so later changes to the view model's list do not alter this snapshot, which the
        // scroll listener uses to insert the older messages.
        val chatMessages: List<ConversationMessage> = ArrayList(viewModel.chatMessages)
        // With 75 messages this gives 45, and positions 45 to 74 (the last 30) are shown. With 20
        // messages it gives 0, and all of them are shown.
        messagesAfterStart = (chatMessages.size - PAGE_SIZE).coerceAtLeast(0)
        val shownMessages: MutableList<ConversationMessage> =
            LinkedList(chatMessages.subList(messagesAfterStart, chatMessages.size))

        adapter = MessagingRecyclerViewAdapter(shownMessages, this, viewModel, requireContext())
        if (messagesAfterStart > 0) {
            // stackFromEnd anchors the partial list at the bottom; it is used only when older
            // messages are held back.
            thread.layoutManager = MessagingFragmentCreateMessageThreadAdapterMLayoutManagerClosure(requireContext())
                .apply { stackFromEnd = true }
            // Drops any listener from an earlier adapter, so only the current snapshot can be
            // loaded in.
            thread.clearOnScrollListeners()
            thread.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on an upward scroll (dy < 0) once the list cannot scroll further up.
                    // The count is zeroed before launching, so later scroll events do not launch a
                    // second load.
                    if (messagesAfterStart > 0 && dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        val olderMessages = messagesAfterStart
                        messagesAfterStart = 0
                        viewLifecycleOwner.lifecycleScope.launch(
                            block = MessagingFragmentCreateMessageThreadAdapterScrollListenerOnScrolledClosure1x1x1(
                                chatMessages,
                                olderMessages,
                                this@MessagingFragment
                            )
                        )
                    }
                }
            })
        } else {
            thread.layoutManager = MessagingFragmentCreateMessageThreadAdapterMLayoutManagerClosure2(requireContext())
        }
        thread.adapter = adapter
        // Scrolling to the bottom after the adapter is set shows the newest message.
        scrollToBottom()
        checkLayouts()
    }

    // MessagingView

    override fun showLoadingSpinner() {
        _binding?.loadingText?.visibility = View.VISIBLE
    }

    override fun hideLoadingSpinner() {
        _binding?.loadingText?.visibility = View.GONE
    }

    override fun scrollToBottom() {
        val thread = messageThread ?: return
        // Nothing is scrolled when the list is empty. With 31 items the position is 30.
        val count = thread.adapter?.itemCount ?: 0
        if (count > 0) {
            thread.scrollToPosition(count - 1)
        }
    }

    override fun checkLayouts() {
        val binding = _binding ?: return
        // A missing adapter counts as no messages.
        val hasMessages = (adapter?.itemCount ?: 0) > 0
        binding.messageEmptyLayout.root.visibility = if (hasMessages) View.GONE else View.VISIBLE
        binding.messageThread.visibility = if (hasMessages) View.VISIBLE else View.GONE
    }

    override fun setupMessages(messages: List<ConversationMessage>) {
        MessagingFragmentSetupMessagesClosure2(this).invoke()
        showTextEntry()
        // pauseDuration is read before resetPauseTimer is called, so it covers the time up to now.
        onMessagesLoaded(messages, viewModel.pauseDuration())
        viewModel.resetPauseTimer()
    }

    override fun addNewMessageToThread(message: ConversationMessage) {
        val adapter = adapter
        if (adapter == null) {
            // Builds the adapter from the view model's messages, then rereads this.adapter because
            // createMessageThreadAdapter assigns it. It stays null when there is no thread view.
            createMessageThreadAdapter()
            this.adapter?.add(message)
        } else {
            adapter.add(message)
        }
        scrollToBottom()
        checkLayouts()
    }

    override fun updateMessageStatus(message: ConversationMessage, status: String) {
        adapter?.updateStatus(message, status)
    }

    override fun clearSmartReplies() {
        val binding = _binding ?: return
        for (index in 0 until binding.smartReplyContainer.childCount) {
            // One coroutine per child index that exists when the loop runs, each in the view
            // lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch(block = MessagingFragmentClearSmartRepliesClosure(index, this))
        }
    }

    override fun addSmartReplyTitle(titleText: String) {
        val binding = _binding ?: return
        val title = TextView(requireContext()).apply { text = titleText }
        binding.smartReplyContainer.addView(title)
        binding.smartReplyContainer.visibility = View.VISIBLE
    }

    override fun addSmartReplyMessage(smartReply: SmartReplyMessage) {
        val binding = _binding ?: return
        val reply = TextView(requireContext()).apply {
            text = smartReply.text
            setSafeOnClickListener {
                // Sends the reply as a canned message stamped with the current time, then launches
                // the follow-up work in the view lifecycle scope.
                viewModel.sendCannedMessage(smartReply, Date())
                viewLifecycleOwner.lifecycleScope.launch(block = MessagingFragmentAddSmartReplyMessageViewClosure1x1x1(this@MessagingFragment))
            }
        }
        binding.smartReplyContainer.addView(reply)
        binding.smartReplyContainer.visibility = View.VISIBLE
    }

    /**
     * Fades [view] out (sliding it sideways when [slide]), then runs [onEnd].
     */
    internal fun animateSmartReplyOut(view: View, slide: Boolean, onEnd: (() -> Unit)?) {
        // The true argument makes the parts share one interpolator. fillAfter leaves the view
        // transparent, and shifted when sliding, without removing it. A view 300 px wide ends 300
        // px to the right.
        val animation = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(1f, 0f))
            if (slide) {
                addAnimation(TranslateAnimation(0f, view.width.toFloat(), 0f, 0f))
            }
            duration = SMART_REPLY_ANIMATION_MILLIS
            fillAfter = true
            setAnimationListener(MessagingFragmentAnimateSmartReplyOutAnimationSetClosure1x1(onEnd))
        }
        view.startAnimation(animation)
    }

    override fun showImageGallery(imageSource: Any?) {
        // Skips when a gallery dialog is already added under its tag, so repeated taps do not
        // stack dialogs.
        if (childFragmentManager.findFragmentByTag(ImageGalleryDialog.TAG) != null) {
            return
        }
        ImageGalleryDialog.newInstance(viewModel.imageMessages, imageSource)
            .show(childFragmentManager, ImageGalleryDialog.TAG)
    }

    override fun onMediaSaved(uri: Uri, filename: String) {
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // The copy runs on the IO dispatcher, and the toast is shown after it on the lifecycle
            // scope's thread. The application context is taken first, so the toast does not need
            // the fragment.
            val saved = withContext(viewModel.dispatcherProvider.io()) {
                // Any failure, including error() and requireNotNull below, is logged and reported
                // as false.
                runCatching { saveImageToGallery(appContext.contentResolver, uri, filename) }
                    .onFailure { Timber.e(it, "Could not save $uri") }
                    .isSuccess
            }
            Toast.makeText(
                appContext,
                if (saved) R.string.image_saved else R.string.image_save_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun saveImageToGallery(contentResolver: android.content.ContentResolver, source: Uri, filename: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            // Uses the source's MIME type from the resolver, or image/jpeg when it has none.
            put(MediaStore.Images.Media.MIME_TYPE, contentResolver.getType(source) ?: "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH is set only from Android Q, where the column exists.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        // A null insert throws, and onMediaSaved turns that into the failure toast.
        val target = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: error("The media store did not create an image")
        // use closes both streams even when the copy throws. A null stream fails in requireNotNull
        // with its URI in the message.
        contentResolver.openInputStream(source).use { input ->
            contentResolver.openOutputStream(target).use { output ->
                requireNotNull(input) { "Cannot read $source" }.copyTo(requireNotNull(output) { "Cannot write $target" })
            }
        }
    }

    override fun onMediaShared(intent: Intent) {
        // The chooser is shown with no title.
        startNewActivity(Intent.createChooser(intent, null))
    }

    override fun startNewActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun startNewActivityForResult(intent: Intent, code: Int) {
        // The result arrives in onActivityResult.
        @Suppress("DEPRECATION")
        startActivityForResult(intent, code)
    }

    override fun updateToErrorLayout() {
        val binding = _binding ?: return
        binding.messageErrorLayout.root.visibility = View.VISIBLE
        binding.messageEmptyLayout.root.visibility = View.GONE
        binding.messageThread.visibility = View.GONE
        // Hides text entry and logs the failed load once the error page is shown.
        hideTextEntry()
        viewModel.logErrorLoading()
    }

    override fun hideTextEntry() {
        _binding?.sendMessageInputs?.root?.visibility = View.GONE
    }

    override fun showTextEntry(onTextEntryAnimationEnd: (() -> Unit)?) {
        val inputs = _binding?.sendMessageInputs?.root ?: return
        // When the entry is already visible the callback runs at once and no animation plays.
        if (inputs.visibility == View.VISIBLE) {
            onTextEntryAnimationEnd?.invoke()
            return
        }
        inputs.visibility = View.VISIBLE
        // Slides up from its own height below its place to its place.
        val animation = TranslateAnimation(0f, 0f, inputs.height.toFloat(), 0f).apply {
            duration = TEXT_ENTRY_ANIMATION_MILLIS
            // The end callback goes through the same listener type that animateSmartReplyOut uses.
            setAnimationListener(MessagingFragmentAnimateSmartReplyOutAnimationSetClosure1x1(onTextEntryAnimationEnd))
        }
        inputs.startAnimation(animation)
    }

    override fun setTextEntry(message: String) {
        _binding?.sendMessageInputs?.messageBox?.setText(message)
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        _binding?.swipeContainer?.isRefreshing = isRefreshing
    }

    override fun isRefreshing(): Boolean = _binding?.swipeContainer?.isRefreshing ?: false

    override fun removeImageAndRestore() {
        // Cleared before the binding check, so the selection is dropped even when the view is
        // gone.
        selectedImageUri = null
        val inputs = _binding?.sendMessageInputs ?: return
        inputs.imageHolder.removeAllViews()
        inputs.imageHolder.visibility = View.GONE
        inputs.messageBox.visibility = View.VISIBLE
    }

    override fun setImage(activity: Activity, uri: Uri?, code: Int) {
        if (uri == null) {
            Timber.w("No image returned for request $code")
            return
        }
        val inputs = _binding?.sendMessageInputs ?: return
        // Replaces any earlier preview with a CustomImageHolder and hides the text box until
        // removeImageAndRestore.
        selectedImageUri = uri
        inputs.imageHolder.removeAllViews()
        inputs.imageHolder.addView(CustomImageHolder(activity, fragment = this).apply { setImage(uri) })
        inputs.imageHolder.visibility = View.VISIBLE
        inputs.messageBox.visibility = View.GONE
    }

    override fun addTypingIndicator() {
        val adapter = adapter ?: return
        // The typing indicator is a ConversationMessage whose sender is TYPING_SENDER. It is only
        // added once an adapter exists and is removed through clearIndicator.
        adapter.add(ConversationMessage().apply {
            sender = TYPING_SENDER
            timeStamp = Date()
        })
        scrollToBottom()
    }

    override fun removeTypingIndicator() {
        adapter?.clearIndicator()
    }

    // KeyboardObserver

    override fun onKeyboardShown() {
        // Scrolling keeps the newest message visible above the keyboard.
        scrollToBottom()
    }

    override fun onKeyboardHidden() {}

    companion object {
        private const val PRESET_TEXT = "presetText"
        private const val ENTITY_ID = "entityId"
        private const val OTHER_USER_ID = "otherUserId"
        private const val IS_AL_SP = "isAlSp"
        private const val SHOW_BANNER = "showBanner"
        private const val CHANNEL_SID = "channelSid"
        private const val TYPING_SENDER = "typing"
        private const val PICK_IMAGE_REQUEST = 912
        /**
         * Number of newest messages shown before the user scrolls to the top.
         */
        private const val PAGE_SIZE = 30
        private const val SMART_REPLY_ANIMATION_MILLIS = 200L
        private const val TEXT_ENTRY_ANIMATION_MILLIS = 250L

        /**
         * Internal, so module code outside the class can reach the private
         * createMessageThreadAdapter.
         */
        internal fun setupMessagesCreateMessageThreadAdapter(fragment: MessagingFragment) {
            fragment.createMessageThreadAdapter()
        }
    }
}
