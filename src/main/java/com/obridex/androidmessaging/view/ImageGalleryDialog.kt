package com.obridex.androidmessaging.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.load.model.GlideUrl
import com.obridex.androidmessaging.databinding.ImageGalleryOverlayBinding
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.viewmodel.ImageGalleryViewModel
import kotlinx.coroutines.launch

/**
 * Full-screen gallery of the images of a conversation: one page per image message, opened at the image tapped,
 * with "n of n", a done button and a share button. Tapping an image shows or hides the bars.
 */
class ImageGalleryDialog : DialogFragment(), ImageGalleryCallbacks {

    /** The image messages of the conversation, oldest first. */
    internal var conversationMessageList: List<ConversationMessage> = emptyList()

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: ImageGalleryOverlayBinding? = null
    internal val binding: ImageGalleryOverlayBinding get() = _binding!!

    internal val viewModel: ImageGalleryViewModel by createViewModelLazy(
        ImageGalleryViewModel::class,
        ImageGalleryDialogSpecialInlinedViewModelsDefaultClosure2(ImageGalleryDialogSpecialInlinedViewModelsDefaultClosure(this)),
        { ImageGalleryDialogViewModelClosure2x1(this) }
    )

    /**
     * Keeps the adapter from being set twice for one view. It is reset in onDestroyView so a
     * recreated view gets its own adapter.
     */
    private var galleryAdapterSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        if (conversationMessageList.isEmpty()) {
            // Recreated by the system: take the images from the chat screen that opened the gallery
            conversationMessageList = (parentFragment as? MessagingFragment)?.viewModel?.imageMessages.orEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImageGalleryOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no image messages, even after the fallback in onCreate, there is nothing to page
        // through. Dismissing with state loss allowed does not throw if the state was already
        // saved.
        if (conversationMessageList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        binding.doneBtn.setOnClickListener { dismiss() }
        binding.imageGalleryShareButton.setSafeOnClickListener {
            viewModel.shareCurrentMedia(requireContext().applicationContext)
        }
        // The observers run only while the view is started and are cancelled with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ImageGalleryDialogSetObserversClosure1x1(this@ImageGalleryDialog))
        }
    }

    override fun onDestroyView() {
        galleryAdapterSet = false
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows the images once their URLs are known; the page of the image tapped comes first.
     */
    internal fun setUpGalleryAdapter(imageUrls: Map<String, Any?>) {
        // URLs can arrive after the view is destroyed; they are then dropped.
        val binding = _binding ?: return
        // An empty map means no URL is known yet. Later maps are ignored once the adapter is set
        // for this view.
        if (imageUrls.isEmpty() || galleryAdapterSet) {
            return
        }
        galleryAdapterSet = true
        viewModel.hideLoading()
        // A URL that could not be fetched shows the error image
        binding.viewPager.adapter = ImageSliderViewPager(
            imageUrls.mapValues { it.value ?: Uri.EMPTY },
            this,
            conversationMessageList
        )
        binding.viewPager.registerOnPageChangeCallback(ImageGalleryDialogSetUpGalleryAdapterClosure1x2(binding, this))
        // The saved index is clamped to the pages, so 7 with 5 pages opens page 4.
        val selected = requireArguments().getInt(SELECTED_INDEX, 0)
            .coerceIn(0, (binding.viewPager.adapter?.itemCount ?: 1) - 1)
        binding.viewPager.setCurrentItem(selected, false)
    }

    override fun imageClicked(imageSource: String?) {
        val binding = _binding ?: return
        // The top bar's state decides; the bottom bar and "n of n" always follow it.
        val visibility = if (binding.imageGalleryTopBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.imageGalleryTopBar.visibility = visibility
        binding.imageGalleryBotBar.visibility = visibility
        binding.nOfNText.visibility = visibility
    }

    companion object {
        const val TAG = "ImageGalleryDialog"
        private const val SELECTED_INDEX = "selectedIndex"

        /**
         * @param imageMessages the image messages of the conversation
         * @param selectedImage the image tapped: the message's media URL (a [GlideUrl] keyed by the message's
         * timestamp) or its local [Uri]
         */
        fun newInstance(imageMessages: List<ConversationMessage>, selectedImage: Any?): ImageGalleryDialog {
            // indexOfFirst gives -1 when no message matches, which is raised to 0 so the gallery
            // opens at the first image.
            val selectedIndex = imageMessages.indexOfFirst { message ->
                when (selectedImage) {
                    is GlideUrl -> selectedImage.cacheKey == message.timeStamp.toString()
                    is Uri -> selectedImage == message.mediaUri
                    else -> false
                }
            }.coerceAtLeast(0)
            return ImageGalleryDialog().apply {
                // Copied, so later changes to the caller's list do not change the pages.
                conversationMessageList = ArrayList(imageMessages)
                // Only the index goes into the arguments. The list lives in a field that is empty
                // after recreation, hence the fallback in onCreate.
                arguments = bundleOf(SELECTED_INDEX to selectedIndex)
            }
        }
    }
}
