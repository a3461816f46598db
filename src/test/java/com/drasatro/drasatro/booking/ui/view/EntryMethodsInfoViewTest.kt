/*
 * Fills an entry-methods view from one parsed EntryMethodsInfo. It checks which option starts
 * selected, when the free-text form appears, and what validateFields accepts. Of the three options
 * only hide_key sets input_required, so only that option fails on an empty text, and the text read
 * back is trimmed.
 */
package com.drasatro.drasatro.booking.ui.view

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.EntryMethodsInfo
import com.drasatro.drasatro.core.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ways in offered to choose from: the booking's one selected, and the text that an option asks for required
 * only where the option says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntryMethodsInfoViewTest {

    private val info = DataManager.GSON.fromJson("""{"instructions_text":"How will your pro get in?",
        "selected_option_machine_name":"at_home","entry_method_options":[
        {"machine_name":"at_home","title":"Someone will be home"},
        {"machine_name":"hide_key","title":"I'll hide a key","input_hint":"Where will the key be?","input_required":true},
        {"machine_name":"other","title":"Other","input_hint":"Anything the pro should know"}]}""",
        EntryMethodsInfo::class.java)

    private fun view(): EntryMethodsInfoView {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // updateViewForModel gets the same themed context the view was built with. The option rows
        // and the preselected option come from that call.
        return EntryMethodsInfoView(context).apply { updateViewForModel(info, context) }
    }

    @Test
    fun theBookingsWayInIsSelectedAndAsksForNoText() {
        val view = view()
        assertEquals(3, view.optionsGroup.childCount)
        // at_home is preselected from selected_option_machine_name. It has no input_hint, and with
        // its form hidden no text is read and validation passes.
        assertEquals("at_home", view.selectedEntryOption!!.machineName)
        assertNull(view.entryInfoText)
        assertEquals(View.GONE, view.findViewById<View>(R.id.booking_entry_methods_info_input_form_layout).visibility)
        assertTrue(view.validateFields())
    }

    @Test
    fun aHiddenKeyNeedsItsPlaceWhileAnOtherWayTakesAnEmptyText() {
        val view = view()
        // Choosing hide_key puts its input_hint on the field. With the field empty, validation
        // fails and sets its error on the field itself.
        view.selectOption("hide_key")
        assertEquals("Where will the key be?", view.inputText.hint)
        assertFalse(view.validateFields())
        assertEquals("Please tell your pro more about getting in.", view.inputText.error.toString())

        view.inputText.setText("  under the mat ")
        assertTrue(view.validateFields())
        // Leading and trailing spaces are dropped from the answer.
        assertEquals("under the mat", view.entryInfoText)

        view.selectOption("other")
        // other has no input_required, so an empty text passes.
        view.inputText.setText("")
        assertTrue(view.validateFields())
    }
}
