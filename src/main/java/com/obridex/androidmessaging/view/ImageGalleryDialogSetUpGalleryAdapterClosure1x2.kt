/*
 * Page-change listener for the gallery pager. On each selection it shows a one-based "n of total"
 * counter and records which message is on screen in the view model.
 */
package com.obridex.androidmessaging.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.databinding.ImageGalleryOverlayBinding

class ImageGalleryDialogSetUpGalleryAdapterClosure1x2 internal constructor(
    private val binding: ImageGalleryOverlayBinding,
    private val dialog: ImageGalleryDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The position is zero-based, so position 2 in a five-message list is shown with 3 and 5
        // in the n_of_n format.
        binding.nOfNText.text = String.format(
            dialog.resources.getString(R.string.n_of_n),
            position + 1,
            dialog.conversationMessageList.size
        )
        binding.nOfNText.visibility = View.VISIBLE
        // Position must lie within conversationMessageList, or indexing throws. The timestamp is
        // stored as its string form.
        dialog.viewModel.currentImageItemTimeStamp =
            dialog.conversationMessageList[position].timeStamp.toString()
        super.onPageSelected(position)
    }
}
