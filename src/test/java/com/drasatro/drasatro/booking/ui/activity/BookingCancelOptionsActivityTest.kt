package com.drasatro.drasatro.booking.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelReasonFragment
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelWebViewFragment
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingCancelOptionsActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    private fun openCancel(id: String, button: Int = R.id.booking_action_button_type_cancel): BookingCancelOptionsActivity =
        TestBookings.tap(TestBookings.detail(backend, id), button, BookingCancelOptionsActivity::class.java)

    private fun reasons(activity: BookingCancelOptionsActivity): RadioGroup {
        AppTestSupport.waitFor {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                as? BookingCancelReasonFragment)?.isResumed == true
        }
        // The reason choices are the first child of the options frame.
        return activity.findViewById<FrameLayout>(R.id.booking_cancel_reason_options).getChildAt(0) as RadioGroup
    }

    /**
     * Without a policy title, the cancel screen skips the policy web page and opens straight on
     * the reasons.
     */
    private fun withoutPolicyPage() {
        backend.state().`object`("cancellation_policy").remove("title")
    }

    @Test
    fun aUserCancelsAnUpcomingBookingAfterReadingThePolicyAndGivingAReason() {
        TestBookings.add(backend, "9101", TestBookings.start(5, 10))
        val detail = TestBookings.detail(backend, "9101")
        val cancel = TestBookings.tap(detail, R.id.booking_action_button_type_cancel,
                                      BookingCancelOptionsActivity::class.java)

        AppTestSupport.waitFor {
            cancel.supportFragmentManager.findFragmentById(R.id.fragment_container) is BookingCancelWebViewFragment
        }
        val page = cancel.findViewById<WebView>(R.id.fragment_booking_cancel_webview_webview)
        // The policy page URL is built from the booking id.
        assertEquals("http://${BackendServer.DOMAIN}/api/v3/bookings/9101/cancellation_policy",
                     shadowOf(page).lastLoadedUrl)
        cancel.findViewById<Button>(R.id.fragment_booking_cancel_webview_button).performClick()

        val reasons = reasons(cancel)
        assertEquals(5, reasons.childCount)
        (reasons.getChildAt(1) as RadioButton).performClick()
        cancel.findViewById<Button>(R.id.booking_cancel_reason_button).performClick()

        AppTestSupport.waitFor { cancel.isFinishing }
        assertEquals(ActivityResult.BOOKING_CANCELED, shadowOf(cancel).resultCode)
        // A cancelled booking leaves the backend's bookings, and one cancellation of type "cancel"
        // is recorded.
        assertNull(backend.state().byId("bookings", "9101"))
        val cancellation = backend.state().where("booking_cancellations", "booking_id", "9101").single()
        assertEquals("2", cancellation.get("reason_id").asString)
        assertEquals("cancel", cancellation.get("type").asString)
        assertEquals("Your booking has been cancelled.", ShadowToast.getTextOfLatestToast())
        // Handing the cancel result back to the detail screen closes it.
        BookingsTabSupport.deliverResult(detail, cancel)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aBookingOfAPlanIsSkippedAndThePlanGoesOnWithItsNextBooking() {
        withoutPolicyPage()
        // Both bookings belong to plan 3001. Skipping 9111 must leave 9112 in place as the plan's
        // next booking.
        TestBookings.add(backend, "9111", TestBookings.start(3, 9), recurringId = 3001)
        val next = TestBookings.start(17, 9)
        TestBookings.add(backend, "9112", next, recurringId = 3001)
        val skip = openCancel("9111", R.id.booking_action_button_type_skip)

        val reasons = reasons(skip)
        val button = skip.findViewById<Button>(R.id.booking_cancel_reason_button)
        assertEquals("Skip booking", button.text.toString())
        (reasons.getChildAt(3) as RadioButton).performClick()
        button.performClick()

        AppTestSupport.waitFor { skip.isFinishing }
        assertNull(backend.state().byId("bookings", "9111"))
        assertNotNull(backend.state().byId("bookings", "9112"))
        val plan = backend.state().byId("plans", "3001")
        // Instants are compared, so the offset written in next_booking_date does not matter.
        assertEquals(next.toInstant(),
                     java.time.OffsetDateTime.parse(plan.get("next_booking_date").asString).toInstant())
        assertEquals("skip", backend.state().where("booking_cancellations", "booking_id", "9111").single()
            .get("type").asString)
    }

    @Test
    fun cancellingWithoutAReasonAsksForOneAndKeepsTheBooking() {
        withoutPolicyPage()
        TestBookings.add(backend, "9121", TestBookings.start(4, 14))
        val cancel = openCancel("9121")
        reasons(cancel)

        cancel.findViewById<Button>(R.id.booking_cancel_reason_button).performClick()
        AppTestSupport.waitFor { true }

        assertEquals("Please choose a reason first.", ShadowToast.getTextOfLatestToast())
        // Without a reason, nothing is sent: the screen stays open, the booking remains and no
        // cancellation is recorded.
        assertTrue(!cancel.isFinishing)
        assertNotNull(backend.state().byId("bookings", "9121"))
        assertTrue(backend.state().where("booking_cancellations", "booking_id", "9121").isEmpty())
    }

    @Test
    fun cancellingLessThanADayAheadWarnsOfTheFee() {
        withoutPolicyPage()
        // This start is 5 hours ahead in the test zone, under the 24 hours that trigger the fee
        // warning.
        TestBookings.add(backend, "9131", java.time.ZonedDateTime.now(TestBookings.ZONE).plusHours(5))
        val cancel = openCancel("9131")
        reasons(cancel)

        val warning = cancel.findViewById<TextView>(R.id.booking_cancel_reason_warning)
        assertEquals(View.VISIBLE, warning.visibility)
        assertEquals("Cancelling less than 24 hours before the booking starts costs a \$15 fee.",
                     warning.text.toString())
    }

    @Test
    fun aBookingLockedMeanwhileCannotBeCancelled() {
        TestBookings.add(backend, "9141", TestBookings.start(6, 11))
        val detail = TestBookings.detail(backend, "9141")
        // The booking is locked after the detail screen has loaded, so the cancel button is still
        // offered. The cancel screen must then refuse and close.
        backend.state().byId("bookings", "9141").addProperty("is_locked", true)
        val cancel = TestBookings.tap(detail, R.id.booking_action_button_type_cancel,
                                      BookingCancelOptionsActivity::class.java)

        AppTestSupport.waitFor { cancel.isFinishing }
        assertEquals("This booking can't be changed any more. Please contact us.",
                     ShadowToast.getTextOfLatestToast())
        assertNotNull(backend.state().byId("bookings", "9141"))
    }
}
