package com.drasatro.drasatro.booking

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.ui.view.BookingListItem
import com.drasatro.drasatro.testing.AppTestSupport
import org.robolectric.Shadows.shadowOf

/**
 * How the bookings tests reach their screens as a user does: from the app's start, signed in as the backend's
 * user 1001, to the bookings tab of home and a booking's details from there.
 */
object BookingsTabSupport {

    /**
     * These ids match records the backend starts with.
     */
    const val USER_ID = "1001"
    const val ACTIVE_BOOKING_ID = "2001"
    const val RECURRING_BOOKING_ID = "2002"
    const val LATER_RECURRING_BOOKING_ID = "2006"
    const val PARTNER_BOOKING_ID = "2003"
    const val PAST_BOOKING_ID = "2004"

    /** Starts the app signed in and opens the bookings tab, once its upcoming bookings are shown. */
    fun openBookingsTab(backend: BackendServer): BottomNavActivity {
        AppTestSupport.signIn(backend, USER_ID)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.bookings).performClick()
        // Opening the tab is not enough: the list fills only once the upcoming bookings arrive.
        AppTestSupport.waitFor { upcomingBookings(home)?.bookings?.isNotEmpty() == true }
        return home
    }

    fun upcomingBookings(activity: FragmentActivity): UpcomingBookingsFragment? =
        find(activity, UpcomingBookingsFragment::class.java)

    /** Taps the upcoming booking of the given id in the list, and opens its details. */
    fun openBooking(home: BottomNavActivity, bookingId: String): BookingDetailActivity {
        val list = home.findViewById<ViewGroup>(R.id.bookings_container)
        // first() throws if no booking with this id is shown.
        val item = (0 until list.childCount).map { list.getChildAt(it) as BookingListItem }
            .first { it.booking?.id == bookingId }
        item.findViewById<View>(R.id.booking_item_container).performClick()
        val detail = AppTestSupport.next(BookingDetailActivity::class.java)
        // The details screen loads the booking first, then shows its sections.
        AppTestSupport.waitFor { sectionsShown(detail) }
        return detail
    }

    /** Whether the loaded booking's sections are all shown (none before the booking is loaded). */
    fun sectionsShown(detail: FragmentActivity): Boolean =
        detailFragment(detail).sectionFragments.let { it.isNotEmpty() && it.all { section -> section.view != null } }

    /** From the start to the details of an upcoming booking. */
    fun openBookingDetail(backend: BackendServer, bookingId: String): BookingDetailActivity =
        openBooking(openBookingsTab(backend), bookingId)

    /**
     * Throws if the details fragment is not present.
     */
    fun detailFragment(detail: FragmentActivity): BookingDetailFragment =
        find(detail, BookingDetailFragment::class.java)!!

    fun <T : Fragment> section(detail: FragmentActivity, type: Class<T>): T = find(detail, type)!!

    /** Taps the "Edit" link of a section of the details, and opens the edit screen it starts. */
    fun <T : Activity> editSection(detail: FragmentActivity, section: Class<out Fragment>, screen: Class<T>): T {
        // entry_action_text is the section's "Edit" link.
        section(detail, section).requireView().findViewById<View>(R.id.entry_action_text).performClick()
        return AppTestSupport.next(screen)
    }

    /**
     * Hands the result an opened screen finished with to the screen that opened it, as the system does, and
     * waits for the answers that follow.
     */
    fun deliverResult(opener: Activity, opened: Activity) {
        val opened2 = shadowOf(opened)
        // An opened screen that set no result data still hands back an empty Intent, never null.
        shadowOf(opener).receiveResult(opened.intent, opened2.resultCode, opened2.resultIntent ?: Intent())
        AppTestSupport.waitFor { true }
    }

    /** The booking as the backend stand-in holds it. */
    fun storedBooking(backend: BackendServer, bookingId: String) = backend.state().byId("bookings", bookingId)!!

    /**
     * The cast follows a successful isInstance check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? {
        // Depth first: a fragment is matched before its children, and the first match in manager
        // order is returned.
        fun search(fragments: List<Fragment>): T? {
            for (fragment in fragments) {
                if (type.isInstance(fragment)) return fragment as T
                search(fragment.childFragmentManager.fragments)?.let { return it }
            }
            return null
        }
        return search(activity.supportFragmentManager.fragments)
    }
}
