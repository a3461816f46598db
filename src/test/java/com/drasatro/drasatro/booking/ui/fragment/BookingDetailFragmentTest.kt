/*
 * Checks the booking details screen for an upcoming, a past, an active, a foreign, a pushed and a
 * recreated booking. Most tests sign in, build BookingDetailActivity with Robolectric for one of
 * the fixture booking ids, and wait until its sections are shown, because the booking loads
 * asynchronously. They then read the section fragments through BookingsTabSupport.section. Two
 * tests edit the backend's stored booking after the screen is up, to see how the active booking's
 * map line follows its status.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragment
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookingDetailFragmentTest {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Reads the entry_text view of the given section's fragment, e.g. the address's two lines
     * joined by a newline.
     */
    private fun sectionText(detail: BookingDetailActivity, section: Class<out androidx.fragment.app.Fragment>) =
        text(BookingsTabSupport.section(detail, section).requireView(), R.id.entry_text)

    @Test
    fun anUpcomingBookingShowsItsTimeProPlaceEntryNotesInstructionsExtrasAndPayment() {
        val detail = BookingsTabSupport.openBookingDetail(AppTestSupport.startBackend(),
            BookingsTabSupport.RECURRING_BOOKING_ID)
        val root = detail.window.decorView

        assertEquals("Home Cleaning", text(root, R.id.nav_text))
        assertEquals("Monday, January 5", text(root, R.id.date_text))
        assertEquals("10:00 AM to 1:30 PM", text(root, R.id.time_text))
        assertEquals("Every 2 weeks", text(root, R.id.freq_text))
        assertEquals("Booking #2002", text(root, R.id.booking_text))
        assertEquals("123 W 23rd St, Apt 4B\nNew York, NY 10011",
            sectionText(detail, BookingDetailSectionFragmentAddress::class.java))
        assertEquals("Someone will be home", sectionText(detail, BookingDetailSectionFragmentEntryInformation::class.java))
        assertEquals("Please water the plants.", sectionText(detail, BookingDetailSectionFragmentNoteToPro::class.java))
        val preferences = BookingsTabSupport.section(detail, BookingDetailSectionFragmentPreferences::class.java)
        assertEquals(2, preferences.preferencesSection.childCount)
        val extras = BookingsTabSupport.section(detail, BookingDetailSectionFragmentExtras::class.java).requireView()
        assertEquals("Inside fridge", text(extras.findViewById(R.id.extras_section), R.id.extra_title))
        val payment = BookingsTabSupport.section(detail, BookingDetailSectionFragmentPayment::class.java).requireView()
        assertEquals("\$122.50", text(payment, R.id.payment_info_total_price_text))
        // Exactly one child in the pro cell container, so the pro is shown once.
        assertTrue(BookingsTabSupport.section(detail, BookingDetailSectionFragmentProInformation::class.java)
                       .requireView().findViewById<View>(R.id.booking_detail_section_view_pro_cell_container)
                       .let { (it as android.view.ViewGroup).childCount == 1 })
        val actions = BookingsTabSupport.section(detail, BookingDetailSectionFragmentBookingActions::class.java)
        // For an upcoming booking the skip and reschedule buttons are present; findViewById
        // returns null for a button that was never added.
        assertTrue(actions.requireView().findViewById<View>(R.id.booking_action_button_type_skip) != null)
        assertTrue(actions.requireView().findViewById<View>(R.id.booking_action_button_type_reschedule) != null)
    }

    @Test
    fun aPastBookingCanNoLongerBeChanged() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        // Built with BookingDetailActivity.newIntent rather than through the bookings tab, so the
        // past booking is opened directly by its id.
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java,
            BookingDetailActivity.newIntent(AppTestSupport.app(), BookingsTabSupport.PAST_BOOKING_ID)).setup().get()
        AppTestSupport.waitFor { BookingsTabSupport.sectionsShown(detail) }

        val fragment = BookingsTabSupport.detailFragment(detail)
        // A past booking gets no entry-information section at all, rather than an empty one.
        assertFalse(fragment.sectionFragments.any { it is BookingDetailSectionFragmentEntryInformation })
        val actions = BookingsTabSupport.section(detail, BookingDetailSectionFragmentBookingActions::class.java)
        // Reschedule and cancel are not added to the actions section, so findViewById returns null
        // rather than a hidden view.
        assertEquals(null, actions.requireView().findViewById<View>(R.id.booking_action_button_type_reschedule))
        assertEquals(null, actions.requireView().findViewById<View>(R.id.booking_action_button_type_cancel))
        // The address and note sections stay on screen, but their action texts are GONE.
        for (section in listOf(BookingDetailSectionFragmentAddress::class.java,
                               BookingDetailSectionFragmentNoteToPro::class.java)) {
            assertEquals(View.GONE, BookingsTabSupport.section(detail, section).requireView()
                .findViewById<View>(R.id.entry_action_text).visibility)
        }
    }

    @Test
    fun theActiveBookingsDetailsShowWhereItsProIsWhereTheMapCantDraw() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java,
            BookingDetailActivity.newIntent(AppTestSupport.app(), BookingsTabSupport.ACTIVE_BOOKING_ID)).setup().get()
        // The map fragment appears once the active booking is loaded, so the wait is on its view
        // and not on the sections.
        AppTestSupport.waitFor { BookingsTabSupport.find(detail, ActiveBookingMapFragment::class.java)?.view != null }
        val map = BookingsTabSupport.find(detail, ActiveBookingMapFragment::class.java)!!.requireView()

        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.fragment_active_booking_map_place_holder).visibility)
        val status = text(map, R.id.fragment_active_booking_map_pro_location_time)
        // The map line joins the status, the distance and the location's time with " · ", while
        // the placeholder stands where the map would be drawn.
        assertTrue(status, status.startsWith("Maria is on the way, arriving in 6 min · 0."))
        assertTrue(status, status.contains(" mi away · location at "))
    }

    @Test
    fun aBookingThatIsntTheUsersShowsTheErrorAndCloses() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        // "9999" is not a booking of the signed-in user, so the screen shows an error toast and
        // finishes itself.
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java,
            BookingDetailActivity.newIntent(AppTestSupport.app(), "9999")).setup().get()

        // The lookup fails asynchronously, so the test waits for the activity to finish before it
        // reads the latest toast.
        AppTestSupport.waitFor { detail.isFinishing }
        assertEquals("We couldn't find that booking.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPushOpensTheDetailsOfItsBookingId() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        // Builds the intent by hand with only the BundleKeys.BOOKING_ID extra, the way a push
        // opens the screen, instead of calling newIntent.
        val intent = android.content.Intent(AppTestSupport.app(), BookingDetailActivity::class.java)
            .putExtra(BundleKeys.BOOKING_ID, BookingsTabSupport.PARTNER_BOOKING_ID)
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java, intent).setup().get()

        // Waits for the detail fragment's booking to load; the title then names the partner
        // booking's service and the screen stays open.
        AppTestSupport.waitFor { BookingsTabSupport.detailFragment(detail).booking != null }
        assertEquals("Handyman", text(detail.window.decorView, R.id.nav_text))
        assertFalse(detail.isFinishing)
    }

    @Test
    fun theDetailsShowEachSectionOnceAfterTheScreenIsRecreated() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val controller = Robolectric.buildActivity(BookingDetailActivity::class.java,
            BookingDetailActivity.newIntent(AppTestSupport.app(), BookingsTabSupport.RECURRING_BOOKING_ID)).setup()
        AppTestSupport.waitFor { BookingsTabSupport.sectionsShown(controller.get()) }

        // recreate destroys and rebuilds the activity, and Android restores its fragments from the
        // saved state; the sections are then shown once more.
        val detail = controller.recreate().get()
        AppTestSupport.waitFor { BookingsTabSupport.sectionsShown(detail) }
        val fragment = BookingsTabSupport.detailFragment(detail)
        // Each section fragment must appear once in the child fragment manager: a count above
        // sectionFragments.size means restored sections and newly added ones sit side by side.
        assertEquals(fragment.sectionFragments.size,
            fragment.childFragmentManager.fragments.count { it is BookingDetailSectionFragment<*> })
    }

    @Test
    fun theActiveBookingsStatusIsUpdatedAlsoWhenItsProsLocationIsGone() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java,
            BookingDetailActivity.newIntent(AppTestSupport.app(), BookingsTabSupport.ACTIVE_BOOKING_ID)).setup().get()
        AppTestSupport.waitFor { BookingsTabSupport.find(detail, ActiveBookingMapFragment::class.java)?.view != null }
        val map = BookingsTabSupport.find(detail, ActiveBookingMapFragment::class.java)!!.requireView()

        // The stored booking is changed in place after the screen is up, so the answer fetched
        // once the looper is advanced carries the arrival and the lost location.
        val booking = BookingsTabSupport.storedBooking(backend, BookingsTabSupport.ACTIVE_BOOKING_ID)
        booking.getAsJsonObject("location_details").remove("provider_location")
        booking.getAsJsonObject("active_booking_status").getAsJsonObject("active_status").apply {
            addProperty("code", "arrived")
            addProperty("display_text", "Maria has arrived")
            // eta_minutes becomes JSON null, so no arrival time can be shown with the status.
            add("eta_minutes", null)
        }
        // Advancing the main looper ten seconds runs whatever update falls due in that time; the
        // wait below then allows for its answer to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // With the location gone, the map line is just the status text, with no distance or
        // location time appended.
        AppTestSupport.waitFor { text(map, R.id.fragment_active_booking_map_pro_location_time) == "Maria has arrived" }
    }
}
