/*
 * Builds the CreationExtras for creating a view model.
 */
package com.drasatro.drasatro.messages.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AngiConversationActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the caller's producer when one is given, and falls back to the activity's default
        // extras when it is null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
