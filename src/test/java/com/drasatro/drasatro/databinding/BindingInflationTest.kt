/*
 * Inflates one generated view binding with a themed application context and checks that its fields
 * are bound: the toolbar, a container whose parent is the binding's root, and the included
 * progress layout, which appears as a nested binding with its own root.
 */
package com.drasatro.drasatro.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    @Test
    fun aBindingInflatesItsLayoutFromTheProjectResourcesWithItsIncludedLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        )
        // The AppCompat theme wrapper lets the layout's themed attributes resolve when it is
        // inflated outside an activity.
        val binding = ActivityAngiConversationBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.toolbar)
        // assertSame checks identity, so the container must sit directly under the binding's root
        // view.
        assertSame(binding.root, binding.messagingChatViewContainer.parent)
        assertNotNull(binding.progressbarLayout.root)
    }
}
