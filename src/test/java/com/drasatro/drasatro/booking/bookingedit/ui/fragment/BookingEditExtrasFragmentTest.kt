/*
 * Tests the extras edit screen, where each extra is a checkbox in an options layout, tagged with
 * its machine name. openEditExtras launches the screen from the recurring booking's extras section
 * and waits for all five checkboxes. extra finds one checkbox by tag, and extrasShown reads the
 * titles listed in the detail screen's extras section, in order. One test adds laundry to the
 * existing inside-fridge extra, checks the running total and length, saves, and sees both titles
 * and the new price on the detail screen. The other unchecks the only extra and checks that the
 * detail says there are none and that the stored list is empty.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingEditExtrasFragmentTest {

    private fun openEditExtras(detail: BookingDetailActivity): BookingEditExtrasActivity {
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentExtras::class.java,
            BookingEditExtrasActivity::class.java)
        // The checkboxes are built after the extras load; waiting for all five keeps extra() from
        // looking them up too early.
        AppTestSupport.waitFor { edit.findViewById<ViewGroup>(R.id.options_layout).childCount == 5 }
        return edit
    }

    private fun extra(edit: BookingEditExtrasActivity, machineName: String) =
        edit.findViewById<ViewGroup>(R.id.options_layout).findViewWithTag<CheckBox>(machineName)

    private fun extrasShown(detail: BookingDetailActivity): List<String> {
        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentExtras::class.java).requireView()
        val extras = section.findViewById<ViewGroup>(R.id.extras_section)
        // Reads one title per child of the extras section, so the list keeps the order the detail
        // screen shows.
        return (0 until extras.childCount).map {
            extras.getChildAt(it).findViewById<TextView>(R.id.extra_title).text.toString()
        }
    }

    @Test
    fun anAddedExtraIsSavedWithItsPriceAndTheDetailsShowIt() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = openEditExtras(detail)
        // Inside fridge is the booking's only extra to begin with; the removal test unchecks it
        // and ends with none.
        assertEquals(true, extra(edit, "inside_fridge").isChecked)

        extra(edit, "laundry").performClick()
        // Total and length change as soon as the box is clicked, before any save, so the edit
        // screen works them out from the checked extras.
        assertEquals("Total: \$157.50", edit.findViewById<TextView>(R.id.booking_edit_extras_total_due_text).text)
        assertEquals("Booking length: 4.5 hours",
            edit.findViewById<TextView>(R.id.booking_edit_extras_booking_duration_text).text)
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }

        BookingsTabSupport.deliverResult(detail, edit)
        // The existing extra stays first and the added one follows it.
        AppTestSupport.waitFor { extrasShown(detail) == listOf("Inside fridge", "Laundry") }
        // After the save, the detail screen's payment total equals the total the edit screen
        // previewed.
        assertEquals("\$157.50", detail.findViewById<TextView>(R.id.payment_info_total_price_text).text.toString())
    }

    @Test
    fun removingEveryExtraLeavesTheBookingWithoutExtras() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = openEditExtras(detail)

        // performClick toggles the box, so this unchecks the only checked extra.
        extra(edit, "inside_fridge").performClick()
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }
        BookingsTabSupport.deliverResult(detail, edit)

        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentExtras::class.java).requireView()
        AppTestSupport.waitFor { section.findViewById<TextView>(R.id.entry_text).text == "No extras" }
        // Removing every extra stores an empty extras_selected array rather than dropping the
        // field.
        assertEquals(0, BookingsTabSupport.storedBooking(backend, "2002").getAsJsonArray("extras_selected").size())
    }
}
