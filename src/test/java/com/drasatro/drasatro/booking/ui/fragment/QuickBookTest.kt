/*
 * Checks the quick-book card on the bookings tab against a test backend. With a past booking
 * added, the card names its service and its button sends out a view link. The test resolves that
 * link with the app's own deep-link provider and checks the screen, the booking id and the start
 * date it asks for. With every booking removed, the card stays hidden and the bare book-again link
 * resolves to nothing.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.content.Intent
import android.view.View
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.addPastBooking
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The quick-book card of the bookings tab: for a user with a booking, the card offers to book it again; its
 * link opens the book-again screen of that booking, a week after it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickBookTest {

    /**
     * Reaches the application's private deep-link provider by reflection, so links resolve exactly
     * as the app itself resolves them.
     */
    private fun links(): DeepLinkIntentProvider {
        val field = BaseApplication::class.java.getDeclaredField("mDeepLinkIntentProvider")
        field.isAccessible = true
        return field.get(AppTestSupport.app()) as DeepLinkIntentProvider
    }

    @Test
    fun theCardBooksTheLastBookingAgainAWeekAfterIt() {
        val backend = AppTestSupport.startBackend()
        addPastBooking(backend)
        val home = signedInHome(backend)
        home.findViewById<View>(R.id.bookings).performClick()

        var card: View? = null
        // The bookings tab loads asynchronously, so the card is polled until it exists and is
        // shown; the wait also captures it into card.
        AppTestSupport.waitFor {
            card = home.findViewById(R.id.upcoming_booking_quickbook_layout)
            card?.isShown == true
        }
        val button = home.findViewById<android.widget.Button>(R.id.upcoming_booking_quickbook_button)
        assertEquals("Book Home Cleaning again", button.text.toString())
        button.performClick()

        // the system hands the card's link to the app, whose links open their screens
        var link: Intent? = null
        // nextStartedActivity consumes the recorded start, so also saves it into link in the same
        // call the wait checks.
        AppTestSupport.waitFor { shadowOf(AppTestSupport.app()).nextStartedActivity?.also { link = it } != null }
        assertEquals(Intent.ACTION_VIEW, link!!.action)
        // The card's intent carries only a view link, which the test passes to the app's provider
        // as the system would.
        val screen = links().getBookingLinkIntent(home, link!!.dataString)!!
        assertEquals(DuplicateBookingDateActivity::class.java.name, screen.component!!.className)
        assertEquals("6001", screen.data!!.getQueryParameter("booking_id"))
        val lastStart = backend.state().byId("bookings", "6001").get("date_start").asString
        // The expected date is booking 6001's stored start plus one week, parsed with its offset;
        // only the date and a 10:00:00 time are checked, so the rest of the string may differ.
        val nextStart = org.threeten.bp.OffsetDateTime.parse(lastStart).plusWeeks(1)
        assertTrue(screen.data!!.getQueryParameter("date_start")!!.startsWith("${nextStart.toLocalDate()}T10:00:00"))
    }

    @Test
    fun withoutABookingThereIsNoCard() {
        val backend = AppTestSupport.startBackend()
        // Bookings are removed from the backend's state before sign-in, so the app never loads
        // any.
        backend.state().list("bookings").let { bookings ->
            while (bookings.size() > 0) {
                bookings.remove(0)
            }
        }
        val home = signedInHome(backend)
        home.findViewById<View>(R.id.bookings).performClick()
        // Waits only for the card's layout to exist; it must then be GONE, not missing.
        AppTestSupport.waitFor { home.findViewById<View>(R.id.upcoming_booking_quickbook_layout) != null }

        assertEquals(View.GONE, home.findViewById<View>(R.id.upcoming_booking_quickbook_layout).visibility)
        assertNull(links().getBookingLinkIntent(home, "drasatro://book_again"))
    }
}
