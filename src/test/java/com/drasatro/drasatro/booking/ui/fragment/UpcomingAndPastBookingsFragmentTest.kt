/*
 * Checks the bookings tab against the test backend's bookings. The active booking has its own
 * fragment, the upcoming ones fill the list, and the past ones appear in the history page of the
 * view pager. It also checks the empty state when only done bookings remain. Finally, it checks
 * that reloading the upcoming list drops a booking whose stored status has changed to done.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.history.HistoryFragment
import com.drasatro.drasatro.core.ui.view.BookingListItem
import com.drasatro.drasatro.core.ui.view.NoBookingsView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpcomingAndPastBookingsFragmentTest {

    @Test
    fun theBookingsTabShowsTheActiveBookingTheUpcomingOnesSoonestFirstAndThePastOnes() {
        val home = BookingsTabSupport.openBookingsTab(AppTestSupport.startBackend())

        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        assertEquals(BookingsTabSupport.ACTIVE_BOOKING_ID, active.booking.id)
        val list = home.findViewById<ViewGroup>(R.id.bookings_container)
        val listed = (0 until list.childCount).map { (list.getChildAt(it) as BookingListItem).booking!!.id }
        // This is the expected soonest-first order of the backend's upcoming bookings; the active
        // booking is not repeated in the list.
        assertEquals(listOf("2002", "2003", "2006"), listed)
        assertEquals("Home Cleaning",
            list.getChildAt(0).findViewById<TextView>(R.id.booking_item_title).text.toString())

        // Page 1 of the pager is history; its list fills after the page is shown, so its child
        // count is polled.
        home.findViewById<ViewPager>(R.id.upcoming_and_past_bookings_viewpager).currentItem = 1
        AppTestSupport.waitFor {
            BookingsTabSupport.find(home, HistoryFragment::class.java)?.view?.findViewById<ViewGroup>(
                R.id.history_recycler_view)?.childCount == 2
        }
    }

    @Test
    fun aUserWithoutUpcomingBookingsIsInvitedToBook() {
        val backend = AppTestSupport.startBackend()
        // Keeps only bookings with booking_status 1, which the last test treats as done; a missing
        // status is not 1, so that booking is removed too.
        val bookings = backend.state().list("bookings").iterator()
        while (bookings.hasNext()) {
            if (bookings.next().asJsonObject.get("booking_status")?.asInt != 1) bookings.remove()
        }
        // The backend is trimmed before sign-in, so the first load already sees no upcoming
        // bookings.
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(com.drasatro.drasatro.bottomnav.BottomNavActivity::class.java)
        home.findViewById<View>(R.id.bookings).performClick()

        AppTestSupport.waitFor { home.findViewById<NoBookingsView>(R.id.no_booking_view)?.visibility == View.VISIBLE }
        assertEquals(0, home.findViewById<ViewGroup>(R.id.bookings_container).childCount)
        // The upcoming heading is hidden along with the empty list.
        assertEquals(View.GONE, home.findViewById<View>(R.id.text_upcoming_bookings).visibility)
    }

    @Test
    fun aBookingDoneSinceTheListWasLoadedMovesToThePastBookingsOnRefresh() {
        val backend = AppTestSupport.startBackend()
        val home = BookingsTabSupport.openBookingsTab(backend)
        // Status 1 is set only on the backend's stored booking; the app sees it on its next load.
        BookingsTabSupport.storedBooking(backend, "2003").addProperty("booking_status", 1)

        val upcoming = BookingsTabSupport.upcomingBookings(home)!!
        upcoming.loadBookings()
        // loadBookings answers asynchronously, so the list is polled until 2003 drops out; 2002
        // must still be there.
        AppTestSupport.waitFor { upcoming.bookings.none { it.id == "2003" } }
        assertTrue(upcoming.bookings.any { it.id == "2002" })
    }
}
