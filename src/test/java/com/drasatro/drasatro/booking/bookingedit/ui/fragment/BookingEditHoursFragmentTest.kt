/*
 * Tests the hours edit screen, which opens from the detail screen's edit-hours action button
 * rather than from a section. openEditHours clicks that button, picks up the started activity and
 * waits for the options group. choose clicks the radio button whose tag equals the given Float.
 * The tests cover three cases: new hours saved for the opened booking only, the change spread to
 * the plan's later booking "2006" when the apply-to-recurring box is checked, and next tapped
 * without a change, which closes with a canceled result and stores nothing.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingEditHoursFragmentTest {

    private fun openEditHours(detail: BookingDetailActivity): BookingEditHoursActivity {
        detail.findViewById<View>(R.id.booking_action_button_type_edit_hours).performClick()
        val edit = AppTestSupport.next(BookingEditHoursActivity::class.java)
        // The options group can be absent until the screen's content is built, so the helper waits
        // for it to be non-null before returning.
        AppTestSupport.waitFor { edit.findViewById<RadioGroup>(R.id.booking_edit_hours_options) != null }
        return edit
    }

    private fun choose(edit: Activity, hours: Float) {
        val options = edit.findViewById<RadioGroup>(R.id.booking_edit_hours_options)
        (0 until options.childCount).map { options.getChildAt(it) as RadioButton }
            .first { it.tag == hours }.performClick()
    }

    @Test
    fun newHoursAreSavedAndTheDetailsShowTheLongerBooking() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = openEditHours(detail)

        choose(edit, 4.5f)
        // The total updates as soon as an option is picked, before anything is saved.
        assertEquals("Total: \$175.00", edit.findViewById<TextView>(R.id.booking_edit_hours_total_due_text).text)
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        // A saved change finishes with BOOKING_UPDATED, which the detail screen receives through
        // deliverResult below.
        assertEquals(ActivityResult.BOOKING_UPDATED, shadowOf(edit).resultCode)

        BookingsTabSupport.deliverResult(detail, edit)
        AppTestSupport.waitFor { detail.findViewById<TextView>(R.id.time_text).text == "10:00 AM to 3:00 PM" }
        // An exact delta of 0.0 works because 4.5 and 3.0 are exact in binary floating point.
        assertEquals(4.5, BookingsTabSupport.storedBooking(backend, "2002").get("hours").asDouble, 0.0)
        // Without the apply-to-recurring box, the plan's later booking keeps its 3.0 hours.
        assertEquals(3.0, BookingsTabSupport.storedBooking(backend, "2006").get("hours").asDouble, 0.0)
    }

    @Test
    fun theChangeGoesToThePlansLaterBookingsWhenAsked() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = openEditHours(detail)

        choose(edit, 2.0f)
        // Setting isChecked directly still counts, so the screen reads the box's state at save
        // time.
        edit.findViewById<CheckBox>(R.id.booking_edit_apply_to_recurring_checkbox).isChecked = true
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }

        // Here 2.0 reaches booking "2006" too, unlike the first test, where it kept 3.0.
        assertEquals(2.0, BookingsTabSupport.storedBooking(backend, "2006").get("hours").asDouble, 0.0)
    }

    @Test
    fun savingTheSameHoursClosesWithoutChangingTheBooking() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = openEditHours(detail)

        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        // Tapping next on the unchanged choice closes the screen with RESULT_CANCELED instead of
        // BOOKING_UPDATED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).resultCode)
        // The stored hours are still 3.0, so no update was sent.
        assertEquals(3.0, BookingsTabSupport.storedBooking(backend, "2002").get("hours").asDouble, 0.0)
    }
}
