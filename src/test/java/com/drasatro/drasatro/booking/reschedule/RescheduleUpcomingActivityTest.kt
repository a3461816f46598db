package com.drasatro.drasatro.booking.reschedule

import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity
import com.drasatro.drasatro.booking.ui.activity.TestBookings
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RescheduleUpcomingActivityTest {

    @Test
    fun fromAChatWithTheirProAUserPicksAnUpcomingBookingToMoveIntoThePros() {
        val backend: BackendServer = AppTestSupport.startBackend()
        backend.state().list("bookings").let { bookings -> while (bookings.size() > 0) bookings.remove(0) }
        TestBookings.add(backend, "9501", TestBookings.start(3, 10))
        TestBookings.add(backend, "9502", TestBookings.start(-2, 10))
        TestBookings.add(backend, "9503", TestBookings.start(4, 10)) { addProperty("is_locked", true) }
        val home = TestBookings.home(backend)
        home.startActivity(RescheduleUpcomingActivity.newIntent(home, "3001"))
        val upcoming = AppTestSupport.next(RescheduleUpcomingActivity::class.java)

        val list = upcoming.findViewById<RecyclerView>(R.id.reschedule_recycler_view)
        AppTestSupport.waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        var intent: android.content.Intent? = null
        AppTestSupport.waitFor {
            shadowOf(AppTestSupport.app()).nextStartedActivity
                ?.takeIf { it.component?.className == BookingRescheduleIntoAvailabilityActivity::class.java.name }
                ?.also { intent = it } != null
        }
        assertEquals(BookingDetailFragment.RescheduleType.FROM_CHAT, intent!!.getSerializableExtra(BundleKeys.RESCHEDULE_TYPE))
        assertEquals("3001", intent!!.getStringExtra(BundleKeys.PROVIDER_ID))
    }
}
