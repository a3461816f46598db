/*
 * End-to-end Robolectric tests of two ways into rescheduling a booking, run against a test
 * backend. From a chat with a pro, the toolbar's only item opens RescheduleUpcomingActivity, which
 * lists just the movable bookings. Picking one starts BookingRescheduleIntoAvailabilityActivity
 * with the FROM_CHAT type and the pro's id. From a booking's help screen, the "Reschedule booking"
 * link opens the preferences screen. There, choosing a time opens the availability screen with
 * that booking, and choosing another pro keeps the start and replaces the provider on the backend.
 * MessagingScreens tracks the screens these tests launch and closes them after each test.
 */
package com.drasatro.drasatro.booking.reschedule

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity
import com.drasatro.drasatro.booking.ui.activity.TestBookings
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.messages.MessagingScreens
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.services.ServicesTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RescheduleUpcomingActivityTest {

    /**
     * Screens started through startApp and next are kept here so that tearDown can close them all
     * and none carry into the next test.
     */
    private val screens = MessagingScreens()

    @After
    fun tearDown() = screens.closeAll()

    @Test
    fun fromAChatWithTheirProAUserPicksAnUpcomingBookingToMoveIntoThePros() {
        val backend: BackendServer = AppTestSupport.startBackend()
        // Empties the backend's bookings list, so only the three bookings added below exist for
        // this test.
        backend.state().list("bookings").let { bookings -> while (bookings.size() > 0) bookings.remove(0) }
        // 9501 is given provider id 2001, which later arrives as PROVIDER_ID. 9502 uses a negative
        // offset and 9503 is locked, and the list is expected to show one booking.
        TestBookings.add(backend, "9501", TestBookings.start(3, 10)) {
            getAsJsonObject("provider").addProperty("id", "2001")
        }
        TestBookings.add(backend, "9502", TestBookings.start(-2, 10))
        TestBookings.add(backend, "9503", TestBookings.start(4, 10)) { addProperty("is_locked", true) }
        AppTestSupport.signIn(backend, "1001")
        screens.startApp()
        val list = ProTeamTestSupport.proTeamList(ProTeamTestSupport.openMyPros(screens.next(BottomNavActivity::class.java)))
        // The My Pros list fills in after it opens, so the row is tapped only once both pros are
        // there.
        AppTestSupport.waitFor { list.adapter!!.itemCount == 2 }
        ProTeamTestSupport.row(list, "Maria L.").performClick()
        screens.next(ProProfileActivity::class.java).findViewById<View>(R.id.pro_profile_message_action_button).performClick()
        val chat = screens.next(AngiConversationActivity::class.java)
        val menu = chat.findViewById<Toolbar>(R.id.toolbar).menu
        // The chat fills its toolbar menu after it opens; waiting for one item keeps the title
        // check from running on an empty menu.
        AppTestSupport.waitFor { menu.size() == 1 }
        assertEquals(chat.getString(R.string.reschedule), menu.getItem(0).title.toString())
        // Runs the menu item's action as a selection would.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val upcoming = screens.next(RescheduleUpcomingActivity::class.java)

        val bookings = upcoming.findViewById<RecyclerView>(R.id.reschedule_recycler_view)
        AppTestSupport.waitFor { bookings.adapter!!.itemCount > 0 }
        assertEquals(1, bookings.adapter!!.itemCount)
        // The RecyclerView makes no item views until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        bookings.measure(0, 0)
        bookings.layout(0, 0, 1000, 2000)
        bookings.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Started intents are taken off the application queue until one names the availability
        // screen. nextStartedActivity removes each intent it returns, so any other intent is
        // dropped while waiting.
        var intent: android.content.Intent? = null
        AppTestSupport.waitFor {
            shadowOf(AppTestSupport.app()).nextStartedActivity
                ?.takeIf { it.component?.className == BookingRescheduleIntoAvailabilityActivity::class.java.name }
                ?.also { intent = it } != null
        }
        // FROM_CHAT and the chat pro's id 2001 are what the availability screen receives from this
        // path.
        assertEquals(BookingDetailFragment.RescheduleType.FROM_CHAT, intent!!.getSerializableExtra(BundleKeys.RESCHEDULE_TYPE))
        assertEquals("2001", intent!!.getStringExtra(BundleKeys.PROVIDER_ID))
    }

    @Test
    fun theBookingsHelpMovesItByTheUsersPreferenceToANewTimeOrAnotherPro() {
        val backend = AppTestSupport.startBackend()
        TestBookings.add(backend, "9511", TestBookings.start(3, 10)) {
            getAsJsonObject("address").addProperty("zipcode", "10001")
        }
        val help = TestBookings.tap(TestBookings.detail(backend, "9511"), R.id.booking_report_issue_button,
                                    ReportIssueActivity::class.java)
        val links = help.findViewById<LinearLayout>(R.id.report_issue_links)
        AppTestSupport.waitFor { links.childCount > 0 }
        (0 until links.childCount).map { links.getChildAt(it) as TextView }
            .single { it.text == "Reschedule booking" }.performClick()
        val preferences = AppTestSupport.next(BookingReschedulePreferencesActivity::class.java)
        // The pro team list on the preferences screen is the route to another pro, used after the
        // time option.
        assertEquals(View.VISIBLE, preferences.findViewById<View>(R.id.reschedule_pro_team_list_layout).visibility)

        // The time option starts the availability screen carrying the booking as a parcelable
        // under RESCHEDULE_BOOKING. The preferences screen stays open, so its pro list is still
        // usable afterwards.
        preferences.findViewById<View>(R.id.choose_time_option).performClick()
        val times = AppTestSupport.next(BookingRescheduleIntoAvailabilityActivity::class.java)
        assertEquals("9511", times.intent.getParcelableExtra<Booking>(BundleKeys.RESCHEDULE_BOOKING)!!.id)

        // The start is read before the pro change so the test can check that a new pro keeps the
        // same time.
        val start = TestBookings.startOf(backend, "9511")
        val pros = preferences.findViewById<RecyclerView>(R.id.pro_search_list_recycler_view)
        AppTestSupport.waitFor { (pros.adapter?.itemCount ?: 0) > 0 }
        ServicesTestSupport.row(pros, "Priya S.").performClick()
        // The preferences screen finishes after the change, and then the backend booking shows the
        // new pro's first name.
        AppTestSupport.waitFor { preferences.isFinishing }
        assertEquals(start, TestBookings.startOf(backend, "9511"))
        assertEquals("Priya", backend.state().byId("bookings", "9511")!!.getAsJsonObject("provider").get("first_name").asString)
    }
}
