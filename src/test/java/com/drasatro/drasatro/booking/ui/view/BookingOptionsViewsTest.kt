/*
 * Builds option views straight from backend-shaped JSON and drives them by clicking their rows. A
 * checklist answers with the checked indices joined by commas and maps them through the values
 * array. A single choice answers with one index, tells its listener only when the choice really
 * changes, and keeps the chosen row visible when the list is folded.
 */
package com.drasatro.drasatro.booking.ui.view

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.BookingOption
import com.drasatro.drasatro.core.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * How the booking flow's questions read the user's answers, which the quote is priced from: a checklist (the
 * extras) and a single choice (the frequency, a plan), as the backend sends their options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingOptionsViewsTest {

    /**
     * Each view gets init() right after construction, before any row is read or clicked. The
     * listener is optional and stays null for the checklist.
     */
    private fun select(json: String, listener: BookingOptionsView.OnUpdatedListener? = null) =
        BookingOptionsSelectView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
            DataManager.GSON.fromJson(json, BookingOption::class.java), listener).also { it.init() }

    /**
     * Counts onUpdate calls only; the show and hide callbacks for children do nothing.
     */
    private class Updates : BookingOptionsView.OnUpdatedListener {
        var count = 0
        override fun onUpdate(bookingOptionsView: BookingOptionsView) { count++ }
        override fun onShowChildren(bookingOptionsView: BookingOptionsView, items: Array<String>) = Unit
        override fun onHideChildren(bookingOptionsView: BookingOptionsView, items: Array<String>) = Unit
    }

    @Test
    fun aChecklistAnswersTheOptionsCheckedInTheirOrderAndSendsTheirValues() {
        val extras = select("""{"uniq": "extras", "type": "checklist",
            "options": ["Inside the fridge", "Inside the oven", "Inside cabinets", "Laundry"],
            "values": ["inside_fridge", "inside_oven", "inside_cabinets", "laundry"]}""")
        // Clicks go 3, 1, 0, 0, so row 0 is checked and then unchecked, leaving rows 1 and 3. The
        // answer lists them by index as "1,3", not in click order, and values[1] and values[3]
        // give the values sent.
        extras.getOptionRow(3).performClick()
        extras.getOptionRow(1).performClick()
        extras.getOptionRow(0).performClick()
        extras.getOptionRow(0).performClick()

        assertEquals("1,3", extras.currentValue)
        assertEquals(listOf("inside_oven", "laundry"), extras.checkedValues)
        // an answer kept from before: parts that are no option's index are left out
        extras.setCurrentValue("2, 9,x,2")
        // Of "2, 9,x,2", only index 2 is left: 9 is past the four options, x is not a number, and
        // the repeated 2 counts once.
        assertEquals(listOf("inside_cabinets"), extras.checkedValues)
    }

    @Test
    fun aSingleChoiceMovesToTheOptionTappedAndKeepsAChoiceShownWhenTheRestFold() {
        val updates = Updates()
        val frequency = select("""{"uniq": "recurring", "type": "option",
            "options": ["Once", "Every week", "Every 2 weeks", "Every 4 weeks"], "default_value": "0"}""", updates)
        // The second tap on the row already chosen changes nothing, so the listener hears one
        // update, not two.
        frequency.getOptionRow(3).performClick()
        frequency.getOptionRow(3).performClick()

        assertEquals("3", frequency.currentValue)
        assertEquals(1, updates.count)
        // Folding to the first two rows hides row 2, but row 3 stays visible because it holds the
        // choice.
        frequency.showFirstOptions(2)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE),
            (0..3).map { frequency.getOptionRow(it).visibility })
    }
}
