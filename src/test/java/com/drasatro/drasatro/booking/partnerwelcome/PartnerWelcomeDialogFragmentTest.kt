/*
 * Robolectric tests of the partner welcome dialog as the bookings tab shows it on a test backend,
 * plus one direct check of PartnerWelcomeViewModel.from. The first test reads the dialog's header,
 * date and content text and taps its view-booking button through to BookingDetailActivity. It then
 * opens the tab again on a new backend and expects the second partner's booking instead. The other
 * tests show that a partner booking five hours away gets no dialog, and that a booking without a
 * partner gets no view model.
 */
package com.drasatro.drasatro.booking.partnerwelcome

import android.view.View
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PartnerWelcomeDialogFragmentTest {

    /**
     * Returns null until the dialog has been added to the activity, so callers wait until both it
     * and its view exist before reading it.
     */
    private fun dialog(home: androidx.fragment.app.FragmentActivity) =
        BookingsTabSupport.find(home, PartnerWelcomeDialogFragment::class.java)

    /** The backend, its booking 2006 made through a second partner. */
    private fun backendWithTwoPartners() = AppTestSupport.startBackend().also {
        // The parsed text is stored under "partner" as a nested object with a machine_name, not as
        // a plain string.
        BookingsTabSupport.storedBooking(it, "2006").add("partner", JsonParser.parseString("""{"machine_name": "wayfair"}"""))
    }

    @Test
    fun aPartnersBookingIsWelcomedOnceAndOpensItsDetailsAndTheNextPartnerIsWelcomedAtTheNextStart() {
        // The dialog is shown some time after the tab opens, so nothing is read before its view
        // exists.
        val home = BookingsTabSupport.openBookingsTab(backendWithTwoPartners())
        AppTestSupport.waitFor { dialog(home)?.view != null }
        val view = dialog(home)!!.requireView()

        assertEquals("Welcome, Alex!", view.findViewById<TextView>(R.id.fragment_dialog_partner_welcome_header_text).text)
        assertEquals("Thursday, January 8 at 2:00 PM",
            view.findViewById<TextView>(R.id.fragment_dialog_partner_welcome_booking_date).text)
        assertEquals("Thanks for booking your Handyman through Homegoods. Your pro will be there at the time below.",
            view.findViewById<TextView>(R.id.fragment_dialog_partner_welcome_content_text).text)

        // The detail screen loads its booking after it starts, so the id is compared only once the
        // booking is non-null.
        view.findViewById<View>(R.id.fragment_dialog_partner_welcome_view_booking_button).performClick()
        val detail = AppTestSupport.next(BookingDetailActivity::class.java)
        AppTestSupport.waitFor { BookingsTabSupport.detailFragment(detail).booking != null }
        assertEquals(BookingsTabSupport.PARTNER_BOOKING_ID, BookingsTabSupport.detailFragment(detail).booking!!.id)

        // A new backend again holds both partner bookings, but the expected Wayfair text shows
        // that the partner welcomed on the first start is skipped at the next one.
        val again = BookingsTabSupport.openBookingsTab(backendWithTwoPartners())
        AppTestSupport.waitFor { dialog(again)?.view != null }
        assertEquals("Thanks for booking your Home Cleaning through Wayfair. Your pro will be there at the time below.",
            dialog(again)!!.requireView().findViewById<TextView>(R.id.fragment_dialog_partner_welcome_content_text).text)
    }

    @Test
    fun aPartnersBookingLessThanADayAwayIsNotWelcomed() {
        val backend = AppTestSupport.startBackend()
        // Moves the partner booking to five hours from now, written with seconds and an offset
        // (e.g. 2099-01-08T14:00:00-05:00). That is less than a day's notice.
        BookingsTabSupport.storedBooking(backend, BookingsTabSupport.PARTNER_BOOKING_ID).addProperty("date_start",
            OffsetDateTime.now().plusHours(5).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))
        val home = BookingsTabSupport.openBookingsTab(backend)

        // The absence of a dialog can't be awaited, so the test waits half a second of wall time
        // for the tab to settle before it checks that no dialog was added.
        val answered = System.currentTimeMillis() + 500
        AppTestSupport.waitFor { System.currentTimeMillis() > answered }
        assertNull(dialog(home))
    }

    @Test
    fun aBookingWithoutAPartnerHasNoWelcomeModel() {
        // Only id and date_start are set, so partner is null. from returns null even though the
        // start is far ahead and a name is given.
        val booking = DataManager.GSON.fromJson("{\"id\":\"1\",\"date_start\":\"2099-01-08T14:00:00-05:00\"}",
            com.drasatro.drasatro.booking.model.booking.Booking::class.java)
        assertNull(PartnerWelcomeViewModel.from(booking, "Alex Rivera"))
    }
}
