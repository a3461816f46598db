/*
 * Calls ownerProducer, casts its result to ViewModelStoreOwner and returns that owner's view model
 * store; any other result makes the cast throw.
 */
package com.obridex.androidmessaging.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MessagingFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
