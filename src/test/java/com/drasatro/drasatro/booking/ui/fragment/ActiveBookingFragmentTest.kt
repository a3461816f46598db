/*
 * Follows the active-booking card on the bookings tab as its pings for the pro's status are
 * answered. Each test opens the tab on a fresh backend, finds the ActiveBookingFragment and waits
 * for its first geoStatus. nextPing then advances Robolectric's main looper by the ping interval
 * to fire the next ping, and waits for the answer. Some tests edit the stored booking between
 * pings, so that the next answer carries the change.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActiveBookingFragmentTest {

    private fun status(fragment: ActiveBookingFragment) =
        fragment.requireView().findViewById<TextView>(R.id.active_booking_milestone_status).text.toString()

    private fun location(fragment: ActiveBookingFragment) =
        fragment.requireView().findViewById<TextView>(R.id.active_booking_pro_location_time).text.toString()

    /** Lets the fragment's next ping for the pro's status go out, and waits for its answer. */
    private fun nextPing(fragment: ActiveBookingFragment) {
        // Kept so the wait below can tell a new answer from the old one: !== compares identity, so
        // a new answer counts once the field holds another object, even one with equal content.
        val before = fragment.geoStatus
        // The interval constant is converted with toLong for Duration.ofMillis; idling the looper
        // this long runs the ping that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ActiveBookingFragment.GEO_STATUS_PING_INTERVAL_MS.toLong()))
        AppTestSupport.waitFor { fragment.geoStatus !== before }
    }

    @Test
    fun theActiveBookingShowsItsProComingCloserWithTheTimeOfArrival() {
        val home = BookingsTabSupport.openBookingsTab(AppTestSupport.startBackend())
        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        // The first status arrives asynchronously, so the assertions wait for it.
        AppTestSupport.waitFor { active.geoStatus != null }

        assertEquals("Maria is on the way, arriving in 6 min", status(active))
        assertTrue(location(active), location(active).matches(Regex("0\\.\\d mi away · location at .*")))
        assertEquals(View.VISIBLE,
            active.requireView().findViewById<View>(R.id.active_booking_map_place_holder).visibility)

        // Takes the number before " mi", e.g. 0.4 from "0.4 mi away · location at …", to compare
        // with the next answer.
        val distance = location(active).substringBefore(" mi").toDouble()
        nextPing(active)
        assertEquals("Maria is on the way, arriving in 3 min", status(active))
        assertTrue(location(active).substringBefore(" mi").toDouble() < distance)
    }

    @Test
    fun theProArrivesAfterSomePingsAndTheTimeOfArrivalGoes() {
        val home = BookingsTabSupport.openBookingsTab(AppTestSupport.startBackend())
        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        AppTestSupport.waitFor { active.geoStatus != null }
        // Two pings after the first status: the arrival time goes from 6 to 3 minutes, and then
        // the pro has arrived.
        nextPing(active)
        nextPing(active)

        assertEquals("Maria has arrived", status(active))
        assertTrue(active.geoStatus!!.isInProgress)
    }

    @Test
    fun aPingThatFailsKeepsTheLastStatusOnScreen() {
        val backend = AppTestSupport.startBackend()
        val home = BookingsTabSupport.openBookingsTab(backend)
        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        AppTestSupport.waitFor { active.geoStatus != null }
        val shown = status(active)

        // Sets the stored booking's status to JSON null, so the next answer carries no status.
        BookingsTabSupport.storedBooking(backend, BookingsTabSupport.ACTIVE_BOOKING_ID).add("active_booking_status", null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ActiveBookingFragment.GEO_STATUS_PING_INTERVAL_MS.toLong()))
        // With no new status there is no change to wait on, so the test waits half a second of
        // wall-clock time for the answer before it checks the screen.
        val answered = System.currentTimeMillis() + 500
        AppTestSupport.waitFor { System.currentTimeMillis() > answered }
        assertEquals(shown, status(active))
    }

    @Test
    fun callingTheProHandsItsNumberToThePhone() {
        val home = BookingsTabSupport.openBookingsTab(AppTestSupport.startBackend())
        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        active.requireView().findViewById<View>(R.id.active_booking_call).performClick()

        val dial = shadowOf(AppTestSupport.app()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:2125550101", dial.dataString)
    }

    @Test
    fun theMissingLocationNoticeGoesOnceTheProsLocationIsBack() {
        val backend = AppTestSupport.startBackend()
        val home = BookingsTabSupport.openBookingsTab(backend)
        val active = BookingsTabSupport.find(home, ActiveBookingFragment::class.java)!!
        AppTestSupport.waitFor { active.geoStatus != null }
        val notice = active.requireView().findViewById<View>(R.id.active_booking_missing_location_view)
        val details = BookingsTabSupport.storedBooking(backend, BookingsTabSupport.ACTIVE_BOOKING_ID)
            .getAsJsonObject("location_details")
        // remove returns the location it took out; it is kept so it can be put back after the
        // notice has shown.
        val location = details.remove("provider_location")

        nextPing(active)
        assertEquals(View.VISIBLE, notice.visibility)
        details.add("provider_location", location)
        nextPing(active)
        assertEquals(View.GONE, notice.visibility)
    }
}
