/*
 * Looks up the store lazily, calling the owner producer on every invoke and returning that owner's
 * store, so the owner is resolved at call time.
 */
package com.obridex.androidmessaging.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ImageGalleryDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
