/*
 * Factory that ignores the requested class and builds an ImageGalleryViewModel from the dialog's
 * message list.
 */
package com.obridex.androidmessaging.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obridex.androidmessaging.view.viewmodel.ImageGalleryViewModel

class ImageGalleryDialogViewModelClosure2x1 internal constructor(
    private val dialog: ImageGalleryDialog
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so requesting any other ViewModel type fails only where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return ImageGalleryViewModel(dialog.conversationMessageList) as T
    }
}
