/*
 * Tests the past-bookings list in two places: the second page of the bookings tab's view pager,
 * and HistoryActivity opened from the account tab's history row. The tab test waits until the
 * fragment holds two bookings and checks their order by id. It then checks that the share button
 * starts a chooser wrapping a SEND intent with one text line per booking. The screen tests check
 * that tapping a row opens BookingDetailActivity for that booking. They also check that with no
 * past bookings for the user, the empty text shows and the share button is hidden.
 */
package com.drasatro.drasatro.booking.history

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @Test
    fun thePastBookingsAreListedLatestFirstAndSharedAsText() {
        val home = BookingsTabSupport.openBookingsTab(AppTestSupport.startBackend())
        // Page index 1 holds the past list; find below can return null until that page's fragment
        // exists.
        home.findViewById<ViewPager>(R.id.upcoming_and_past_bookings_viewpager).currentItem = 1
        // The safe calls turn a missing fragment or list into a false poll instead of an
        // exception.
        AppTestSupport.waitFor { BookingsTabSupport.find(home, HistoryFragment::class.java)?.bookings?.size == 2 }
        val history = BookingsTabSupport.find(home, HistoryFragment::class.java)!!
        // Latest first: "2004" comes before "2005".
        assertEquals(listOf("2004", "2005"), history.bookings.map { it.id })

        val share = history.requireView().findViewById<View>(R.id.bookings_share_button)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        // The shadow application's nextStartedActivity gives back the next intent started through
        // the app and takes it off Robolectric's queue.
        val chooser = shadowOf(AppTestSupport.app()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual SEND intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text has one line per booking, joined by a newline with none at the end. Each
        // line holds service, date, pro and price, separated by commas.
        assertEquals("Home Cleaning, Sun, Nov 30, 2025, Maria L., \$122.50\nHandyman, Mon, Nov 10, 2025, Sam C., \$110.00",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The past bookings on their own screen, from the account tab's row. */
    private fun openFromAccount(backend: BackendServer): HistoryActivity {
        AccountScreens.openAccountTab(backend).findViewById<View>(R.id.account_history_layout).performClick()
        return AppTestSupport.next(HistoryActivity::class.java)
    }

    @Test
    fun theHistoryScreenOpensAPastBookingsDetails() {
        val activity = openFromAccount(AppTestSupport.startBackend())
        AppTestSupport.waitFor {
            // The safe call lets the poll run before the list view is laid out; the count covers
            // the rows that are laid out.
            activity.findViewById<ViewGroup>(R.id.history_recycler_view)?.childCount == 2
        }
        val first = activity.findViewById<ViewGroup>(R.id.history_recycler_view).getChildAt(0)
        assertTrue(first.findViewById<TextView>(R.id.booking_item_subtitle).text.contains("Maria L."))
        first.performClick()
        val detail = AppTestSupport.next(BookingDetailActivity::class.java)
        AppTestSupport.waitFor { BookingsTabSupport.detailFragment(detail).booking != null }
        // The first row opens booking "2004", the same order as on the tab.
        assertEquals("2004", BookingsTabSupport.detailFragment(detail).booking!!.id)
    }

    @Test
    fun withoutPastBookingsTheListSaysSoAndHasNothingToShare() {
        val backend = AppTestSupport.startBackend()
        // Giving both past bookings another owner leaves the signed-in user with no past bookings,
        // which the checks below expect.
        BookingsTabSupport.storedBooking(backend, "2004").addProperty("user_id", "someone else")
        BookingsTabSupport.storedBooking(backend, "2005").addProperty("user_id", "someone else")
        val activity = openFromAccount(backend)

        AppTestSupport.waitFor { activity.findViewById<View>(R.id.history_empty_text).visibility == View.VISIBLE }
        // With nothing to list, the share button is gone rather than just disabled.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bookings_share_button).visibility)
    }
}
