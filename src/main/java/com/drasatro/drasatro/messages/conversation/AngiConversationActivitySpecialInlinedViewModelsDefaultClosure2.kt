/*
 * Returns the given activity's own ViewModelStore on each call, so view models created through it
 * live in that activity's store.
 */
package com.drasatro.drasatro.messages.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AngiConversationActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
