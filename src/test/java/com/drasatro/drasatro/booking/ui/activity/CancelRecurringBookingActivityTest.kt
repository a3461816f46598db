/*
 * Robolectric tests of cancelling a recurring plan in the app, on a new test backend for each
 * test. openCancelPlan goes from the account tab's plans to a plan's cancel control, then to the
 * in-app choice in EmailCancellationDialogFragment, and returns the CancelRecurringBookingActivity
 * that follows. That screen lists plans in a BookingOptionsSelectView. Tests choose an index and
 * press Next, then check the backend's plans and bookings, the result code, whether the screen
 * finished, and the toast. The cases covered are a normal cancel, no choice made, no plans at all,
 * and a plan removed while the screen is open.
 */
package com.drasatro.drasatro.booking.ui.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CancelRecurringBookingActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /** From the account tab: a plan, its "Cancel plan", and the cancelling in the app the dialog offers. */
    private fun openCancelPlan(beforeTap: () -> Unit = {}): CancelRecurringBookingActivity {
        val plans = AccountScreens.openPlans(backend)
        // The first plan row opens its edit view. The cancel control appears only after that,
        // hence the wait.
        plans.findViewById<LinearLayout>(R.id.plans_layout).getChildAt(0).performClick()
        AppTestSupport.waitFor { plans.findViewById<View>(R.id.edit_plan_cancel) != null }
        plans.findViewById<View>(R.id.edit_plan_cancel).performClick()
        AppTestSupport.waitFor { BookingsTabSupport.find(plans, EmailCancellationDialogFragment::class.java) != null }
        beforeTap()
        BookingsTabSupport.find(plans, EmailCancellationDialogFragment::class.java)!!.requireView()
            .findViewById<View>(R.id.email_cancellation_in_app_button).performClick()
        return AppTestSupport.next(CancelRecurringBookingActivity::class.java)
    }

    /**
     * The plan selector is added to the options layout after the plans load; callers use it as the
     * sign that the screen is ready.
     */
    private fun plans(activity: CancelRecurringBookingActivity): BookingOptionsSelectView {
        val options = activity.findViewById<LinearLayout>(R.id.options_layout)
        AppTestSupport.waitFor { options.childCount > 0 }
        return options.getChildAt(0) as BookingOptionsSelectView
    }

    @Test
    fun aUserCancelsOneOfTheirPlansWithItsUpcomingBookings() {
        // Plan 3001 has one booking and 3002 has two, so the test can show that cancelling 3002
        // takes both its bookings and leaves 3001 and 9201.
        TestBookings.add(backend, "9201", TestBookings.start(2, 9), recurringId = 3001)
        TestBookings.add(backend, "9202", TestBookings.start(3, 14), recurringId = 3002)
        TestBookings.add(backend, "9203", TestBookings.start(10, 14), recurringId = 3002)
        val cancel = openCancelPlan()

        // Index 1 selects plan 3002, as the assertions and the toast's plan name show.
        plans(cancel).setCurrentIndex(1)
        cancel.findViewById<Button>(R.id.next_button).performClick()

        AppTestSupport.waitFor { cancel.isFinishing }
        assertEquals(ActivityResult.BOOKING_CANCELED, shadowOf(cancel).resultCode)
        assertNull(backend.state().byId("plans", "3002"))
        assertNull(backend.state().byId("bookings", "9202"))
        assertNull(backend.state().byId("bookings", "9203"))
        assertNotNull(backend.state().byId("plans", "3001"))
        assertNotNull(backend.state().byId("bookings", "9201"))
        assertEquals("Your plan \"Home Cleaning, every 2 weeks\" has been cancelled.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancellingWithoutChoosingAPlanAsksForOne() {
        val cancel = openCancelPlan()
        // Waits only for the selector; no index is set, so no plan is chosen when Next is pressed.
        plans(cancel)

        cancel.findViewById<Button>(R.id.next_button).performClick()
        AppTestSupport.waitFor { true }

        assertEquals("Please choose a plan first.", ShadowToast.getTextOfLatestToast())
        assertFalse(cancel.isFinishing)
        // Both of the backend's plans are still there, so nothing was cancelled.
        assertEquals(2, backend.state().list("plans").size())
    }

    @Test
    fun aUserWithoutPlansIsToldSo() {
        // The plans are cleared after the dialog opens, so the cancel screen loads none, finishes
        // and shows a toast.
        val cancel = openCancelPlan { backend.state().list("plans").let { plans -> while (plans.size() > 0) plans.remove(0) } }

        AppTestSupport.waitFor { cancel.isFinishing }
        assertEquals("You have no recurring plans to cancel.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPlanCancelledMeanwhileIsNotFoundAndTheScreenStays() {
        val cancel = openCancelPlan()
        val plans = plans(cancel)
        // 3001 is removed after the selector has loaded, so it is still offered; index 0 selects
        // it below.
        backend.state().remove("plans", backend.state().byId("plans", "3001"))

        plans.setCurrentIndex(0)
        cancel.findViewById<Button>(R.id.next_button).performClick()
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "We couldn't find that plan." }

        assertFalse(cancel.isFinishing)
        // No booking_cancellations record for recurring_id 3001 was written.
        assertTrue(backend.state().where("booking_cancellations", "recurring_id", "3001").isEmpty())
    }
}
