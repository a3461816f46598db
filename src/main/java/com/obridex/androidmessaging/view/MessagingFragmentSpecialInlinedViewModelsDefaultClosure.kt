/*
 * Returns the same Fragment given at construction on every call, never a new instance.
 */
package com.obridex.androidmessaging.view

import androidx.fragment.app.Fragment

class MessagingFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
