/*
 * Drives TextOptionsLayout under Robolectric by clicking its children directly. It then checks the
 * keys reported as checked and the lists handed to the change listener, first with several options
 * allowed and then with a single choice.
 */
package com.drasatro.drasatro.ratingflow.ui.view

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextOptionsLayoutTest {

    /**
     * Gives the layout an AppCompat light theme wrapped around the Robolectric application instead
     * of the bare application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Keys and texts pair up by position, so the child at index 2 is the floors option.
     */
    private val keys = listOf("kitchen", "bathroom", "floors")
    private val texts = listOf("Kitchen", "Bathroom", "Floors")

    @Test
    fun severalOptionsMayBeCheckedAndATapUnchecksAnOptionAgain() {
        val options = TextOptionsLayout(context)
        val changes = mutableListOf<List<String>>()
        options.setOnOptionsChangedListener { changes.add(it) }
        options.setOptions(keys, texts, false)

        options.getChildAt(2).performClick()
        options.getChildAt(0).performClick()
        // checkedKeys follows option order, not click order: floors was clicked first yet comes
        // last.
        assertEquals(listOf("kitchen", "floors"), options.checkedKeys)

        options.getChildAt(2).performClick()
        assertEquals(listOf("kitchen"), options.checkedKeys)
        // Each click reports the whole checked list after it, so three clicks give three
        // snapshots.
        assertEquals(listOf(listOf("floors"), listOf("kitchen", "floors"), listOf("kitchen")), changes)
    }

    @Test
    fun aSingleChoiceKeepsOnlyTheLastOptionChecked() {
        val options = TextOptionsLayout(context)
        options.setOptions(keys, texts, true)

        options.getChildAt(0).performClick()
        options.getChildAt(1).performClick()

        assertEquals(listOf("bathroom"), options.checkedKeys)
    }
}
