/*
 * Returns the fragment captured at construction, the same instance on every call.
 */
package com.obridex.androidmessaging.view

import androidx.fragment.app.Fragment

class ImageGalleryDialogSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
