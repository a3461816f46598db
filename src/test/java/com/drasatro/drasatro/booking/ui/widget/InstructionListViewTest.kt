/*
 * Loads three instructions into an InstructionListView, then unchecks one, checks another and
 * drags the last one to the top. The saved list follows the on-screen order, and each
 * instruction's shouldDisplay follows its box. The listener gets a fresh Instructions once per
 * change.
 */
package com.drasatro.drasatro.booking.ui.widget

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.drasatro.drasatro.booking.model.Instructions
import com.drasatro.drasatro.core.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The instructions as the user leaves them: requested as their boxes are checked, in the order they were dragged
 * into; each change is told to the listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionListViewTest {

    @Test
    fun checksAndOrderMakeTheInstructionsSaved() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val view = InstructionListView(context)
        view.reflect(DataManager.GSON.fromJson("""{"instructions":[
            {"title":"Pets at home","description":"There is a cat.","requested":true},
            {"title":"Eco-friendly products","requested":false},
            {"title":"Shoes off","requested":true}]}""", Instructions::class.java), "Your routine")
        val changes = mutableListOf<Instructions>()
        view.setOnInstructionsChangedListener { changes += it }

        // Two check changes and one move each fire the listener once, which is where the expected
        // count of three comes from.
        view.instructionViews[0].isChecked = false
        view.instructionViews[1].isChecked = true
        view.dragAndDropLayout.moveChild(2, 0)

        val saved = view.instructions.instructionList!!.map { it.title to it.shouldDisplay() }
        // Moving child 2 to index 0 shifts the others down. Shoes off keeps its check, Pets at
        // home has lost its check, and Eco-friendly products has gained one.
        assertEquals(listOf("Shoes off" to true, "Pets at home" to false, "Eco-friendly products" to true), saved)
        assertEquals(3, changes.size)
        assertEquals(saved, changes.last().instructionList!!.map { it.title to it.shouldDisplay() })
    }
}
