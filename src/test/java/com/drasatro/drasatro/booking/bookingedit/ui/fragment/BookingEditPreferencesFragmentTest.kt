/*
 * Tests the preferences edit screen. Its InstructionListView holds one checkable view per
 * instruction and a drag-and-drop layout that sets their order. The single test flips two checks,
 * moves one instruction and saves. It then checks the stored instruction list as title and
 * requested flag in the new order, and that the detail section lists only the requested titles in
 * that order.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences
import com.drasatro.drasatro.booking.ui.widget.InstructionListView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingEditPreferencesFragmentTest {

    @Test
    fun theCheckedInstructionsAreSavedInTheirOrderAndTheDetailsShowThem() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentPreferences::class.java,
            BookingEditPreferencesActivity::class.java)
        val list = edit.findViewById<InstructionListView>(R.id.edit_preferences_instructions_layout)
        // Before editing, the first and third instructions are checked.
        assertEquals(listOf(true, false, true), list.instructionViews.map { it.isChecked })

        list.instructionViews[0].isChecked = false
        list.instructionViews[1].isChecked = true
        // Moving the child at index 2 to index 1 gives the order old 0, old 2, old 1. With the
        // checks now false, true, true on old 0, 1, 2, the flags come out as false, true, true.
        list.dragAndDropLayout.moveChild(2, 1)
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        BookingsTabSupport.deliverResult(detail, edit)

        val stored = BookingsTabSupport.storedBooking(backend, "2002").getAsJsonObject("instructions")
            .getAsJsonArray("instructions").map { it.asJsonObject.get("title").asString to it.asJsonObject.get("requested").asBoolean }
        // Unrequested instructions are still stored, with requested false, and the stored order
        // follows the list order after the move.
        assertEquals(listOf("Pets at home" to false, "Shoes off" to true, "Eco-friendly products" to true), stored)
        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentPreferences::class.java)
        AppTestSupport.waitFor {
            val shown = section.preferencesSection
            (0 until shown.childCount).map {
                // Only the text before the first newline is compared, so a row may carry more
                // lines under its title.
                shown.getChildAt(it).findViewById<TextView>(R.id.extra_title).text.toString().substringBefore("\n")
            } == listOf("Shoes off", "Eco-friendly products")
        }
    }
}
