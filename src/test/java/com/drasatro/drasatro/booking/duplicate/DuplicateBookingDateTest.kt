/*
 * Builds the book-again screen the way a deep link would. bookAgain reads the application's
 * private deep-link provider by reflection and asks it for the intent of a book_again link. That
 * link carries a booking id and a start ten days ahead, and the intent then launches
 * DuplicateBookingDateActivity. Each test adds a past booking to the backend and signs in before
 * opening the screen. It then either picks a new time and pays, taps later, or tries a booking
 * owned by another user. The backend's stored bookings and quotes show what was sent.
 */
package com.drasatro.drasatro.booking.duplicate

import android.content.Intent
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Book again: a past booking's link opens its date step; a new time books it again with its options and
 * address, through the payment and the phone check.
 */
@RunWith(RobolectricTestRunner::class)
class DuplicateBookingDateTest {

    /** The book-again screen the link of a booking opens, as the app's deep links open it. */
    private fun bookAgain(bookingId: String): DuplicateBookingDateActivity {
        // The provider field is private, so renaming it in BaseApplication breaks this lookup at
        // run time rather than at compile time.
        val field = BaseApplication::class.java.getDeclaredField("mDeepLinkIntentProvider")
        field.isAccessible = true
        val links = field.get(AppTestSupport.app()) as DeepLinkIntentProvider
        // The link's start is ten days ahead at 10:00 with a fixed -0500 offset, and the time zone
        // comes as a separate parameter.
        val link = "drasatro://book_again?booking_id=$bookingId&date_start=" +
            "${LocalDate.now().plusDays(10)}T10:00:00-0500&time_zone=America/New_York"
        // The !! makes the test fail at once if the provider gives no intent for the link.
        val intent: Intent = links.getBookingLinkIntent(AppTestSupport.app(), link)!!
        // setup() runs the activity through its create, start and resume steps, so its views and
        // fragment exist on return.
        return Robolectric.buildActivity(DuplicateBookingDateActivity::class.java, intent).setup().get()
    }

    private fun dateFragment(activity: DuplicateBookingDateActivity): DuplicateBookingDateFragment =
        BookingFlowTestSupport.fragment(activity, DuplicateBookingDateFragment::class.java)

    private fun signedIn(backend: BackendServer) = BookingFlowTestSupport.signedInHome(backend)

    @Test
    fun aPastBookingIsBookedAgainAtANewTimeWithItsOptionsAndAddress() {
        val backend = AppTestSupport.startBackend()
        BookingFlowTestSupport.addPastBooking(backend)
        signedIn(backend)
        val again = bookAgain("6001")
        val start = LocalDateTime.of(LocalDate.now().plusDays(5), LocalTime.of(12, 0))
        // Setting the selector directly skips the date and time pickers; the new start is five
        // days ahead at noon, which differs from the link's date.
        dateFragment(again).mDateTimeSelector.setSelectedDateTime(start)
        again.findViewById<android.view.View>(R.id.duplicate_booking_date_proceed).performClick()

        val payment = AppTestSupport.next(BookingPaymentActivity::class.java)
        // The result of paying with the card on file is handed to verifyPhone, so the phone check
        // follows the payment.
        BookingFlowTestSupport.verifyPhone(backend, BookingFlowTestSupport.payWithCardOnFile(payment))

        // single() fails unless exactly one booking was made.
        val booking = BookingFlowTestSupport.bookingsMade(backend).single()
        // 1 base hour, 2 bedrooms 1.0, 1 bathroom 0.5, inside the oven 0.5; at $30 an hour, once
        assertEquals(3.0, booking.get("hours").asDouble, 0.001)
        assertEquals(90.0, booking.get("price").asDouble, 0.001)
        // The extra and the second address line come from the past booking, not from anything
        // entered on this screen.
        assertEquals("inside_oven", booking.getAsJsonArray("extras_selected")[0].asString)
        assertEquals("Apt 12", booking.getAsJsonObject("address").get("address2").asString)
        // Only the date and 12:00:00 are compared, which leaves out the zone offset that follows
        // them.
        assertTrue(booking.get("date_start").asString.startsWith("${start.toLocalDate()}T12:00:00"))
    }

    @Test
    fun laterClosesTheScreenWithoutAQuote() {
        val backend = AppTestSupport.startBackend()
        BookingFlowTestSupport.addPastBooking(backend)
        signedIn(backend)
        val again = bookAgain("6001")
        again.findViewById<android.view.View>(R.id.duplicate_booking_date_later).performClick()

        // Tapping later finishes the screen during the click, with no wait needed.
        assertTrue(again.isFinishing)
        // No quote was requested, so nothing moves on toward payment.
        assertEquals(0, backend.state().list("quotes").size())
    }

    @Test
    fun anotherUsersBookingCannotBeBookedAgain() {
        val backend = AppTestSupport.startBackend()
        BookingFlowTestSupport.addPastBooking(backend, id = "6002", userId = "9999")
        signedIn(backend)
        val again = bookAgain("6002")
        again.findViewById<android.view.View>(R.id.duplicate_booking_date_proceed).performClick()

        // The refusal arrives asynchronously, so the test polls for the toast text.
        AppTestSupport.waitFor { BookingFlowTestSupport.lastToast() == "We couldn't find that booking." }
        // No payment screen or other activity was started after the refusal.
        assertTrue(BookingFlowTestSupport.noActivityStarted())
        assertEquals(0, backend.state().list("quotes").size())
    }
}
