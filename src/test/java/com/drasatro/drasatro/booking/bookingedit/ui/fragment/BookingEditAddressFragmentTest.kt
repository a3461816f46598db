/*
 * Drives the address edit screen for a recurring booking under Robolectric, against a backend
 * started fresh in each test. The first test types a street, an empty apartment and a zip, then
 * taps next and waits for the edit screen to finish. It hands that result back to the detail
 * screen and polls the address section until the new two-line address shows. The second test
 * enters a blank street and a three-digit zip, then checks three things: the street error, that
 * the screen stays open, and that the stored zip is unchanged.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingEditAddressFragmentTest {

    @Test
    fun aNewAddressIsSavedAndTheDetailsShowIt() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentAddress::class.java,
            BookingEditAddressActivity::class.java)
        // The street field starts filled from the booking's stored address, so an edit begins from
        // the current values.
        assertEquals("123 W 23rd St", edit.findViewById<EditText>(R.id.booking_edit_address_street_text).text.toString())

        edit.findViewById<EditText>(R.id.booking_edit_address_street_text).setText("77 Main St")
        // An empty apartment line is accepted, and the expected section text below has no
        // apartment line at all.
        edit.findViewById<EditText>(R.id.booking_edit_address_apt_text).setText("")
        edit.findViewById<EditText>(R.id.zip_text).setText("10001")
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { edit.isFinishing }

        // The detail screen does not see the edit's result until deliverResult hands it over, so
        // the section poll below depends on this step.
        BookingsTabSupport.deliverResult(detail, edit)
        val section = BookingsTabSupport.section(detail, BookingDetailSectionFragmentAddress::class.java).requireView()
        AppTestSupport.waitFor {
            // City and state are never typed in this test; the expected second line pairs them
            // with the newly entered zip.
            section.findViewById<TextView>(R.id.entry_text).text.toString() == "77 Main St\nNew York, NY 10001"
        }
    }

    @Test
    fun anEmptyStreetOrABadZipIsMarkedAndNothingIsSent() {
        val backend = AppTestSupport.startBackend()
        val detail = BookingsTabSupport.openBookingDetail(backend, BookingsTabSupport.RECURRING_BOOKING_ID)
        val edit = BookingsTabSupport.editSection(detail, BookingDetailSectionFragmentAddress::class.java,
            BookingEditAddressActivity::class.java)

        val street = edit.findViewById<EditText>(R.id.booking_edit_address_street_text)
        // Whitespace-only input counts as an empty street, since the expected error below is the
        // empty-street message.
        street.setText("  ")
        edit.findViewById<EditText>(R.id.zip_text).setText("123")
        edit.findViewById<View>(R.id.next_button).performClick()
        AppTestSupport.waitFor { true }

        assertEquals("Please enter your street address.", street.error.toString())
        assertFalse(edit.isFinishing)
        // Booking "2002" is the one whose stored fields the other edit tests check after saving.
        // Its old zip still being stored shows that no update reached the backend.
        assertEquals("10011", BookingsTabSupport.storedBooking(backend, "2002")
            .getAsJsonObject("address").get("zipcode").asString)
    }
}
