/*
 * Tests the note-to-pro edit screen, which opens from the recurring booking's note section with
 * the note field filled from the stored note. The first test replaces the note, checks the
 * apply-to-all box, saves, and delivers the result to the detail screen. It then checks both the
 * section text and that the plan's later booking "2006" stores the note as well. The second test
 * types one character more than BookingEditManager.NOTE_TO_PRO_MAX_LENGTH and checks the field
 * error, that the screen stays open, and that the stored note is unchanged.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingEditNoteToProFragmentTest {

    @Test
    fun aNewNoteIsSavedForThePlanAndTheDetailsShowIt() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentNoteToPro::class.java,
            BookingEditNoteToProActivity::class.java)
        val note = edit.findViewById<EditText>(R.id.edit_note_to_pro_note)
        // The field starts with the booking's stored note, which the second test also finds
        // unchanged after its refused save.
        assertEquals("Please water the plants.", note.text.toString())

        note.setText("Ring twice, please.")
        // With apply-to-all checked, the save covers the plan's later bookings as well as the one
        // opened.
        edit.findViewById<CheckBox>(R.id.edit_note_to_pro_apply_to_all_checkbox).isChecked = true
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        BookingsTabSupport.deliverResult(detail, edit)

        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentNoteToPro::class.java)
        AppTestSupport.waitFor {
            section.requireView().findViewById<TextView>(R.id.entry_text).text.toString() == "Ring twice, please."
        }
        // Checking booking "2006" rather than the opened booking shows that the note spread across
        // the plan.
        assertEquals("Ring twice, please.", BookingsTabSupport.storedBooking(backend, "2006").get("note_to_pro").asString)
    }

    @Test
    fun aNoteTooLongIsMarkedAndNotSent() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentNoteToPro::class.java,
            BookingEditNoteToProActivity::class.java)
        val note = edit.findViewById<EditText>(R.id.edit_note_to_pro_note)

        // One character over the limit is the shortest note that has to be refused.
        note.setText("a".repeat(BookingEditManager.NOTE_TO_PRO_MAX_LENGTH + 1))
        edit.findViewById<View>(R.id.next_button).performClick()

        // The expected message spells the limit as 500, while the typed length comes from the
        // constant, so changing the constant also means changing this text.
        assertEquals("Please keep your note under 500 characters.", note.error.toString())
        // No wait comes before these checks, so the length check must set the error during
        // performClick itself.
        assertFalse(edit.isFinishing)
        assertEquals("Please water the plants.", BookingsTabSupport.storedBooking(backend, "2002").get("note_to_pro").asString)
    }
}
