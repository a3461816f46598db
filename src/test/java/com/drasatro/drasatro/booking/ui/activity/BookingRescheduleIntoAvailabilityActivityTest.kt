/*
 * Robolectric tests of the screen that moves a booking into its pro's free times, opened from the
 * booking detail's reschedule button on a new test backend for each test. A test sets a time
 * straight on the date-time picker and presses Next. It then checks the result code and the
 * booking's start on the backend. Bookings with a partner pro or a recurring plan go on to
 * BookingRescheduleOptionsActivity, whose second option shifts the linked or later bookings by the
 * same amount. Other tests show that a booking locked after the screen opens stays put with a
 * toast, and that times taken by the pro's other bookings can't be picked.
 */
package com.drasatro.drasatro.booking.ui.activity

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class BookingRescheduleIntoAvailabilityActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    /**
     * Taps the detail's reschedule button, then waits until the availability info banner is
     * visible. Only after that do tests pick a time.
     */
    private fun openReschedule(id: String): BookingRescheduleIntoAvailabilityActivity {
        val reschedule = TestBookings.tap(TestBookings.detail(backend, id), R.id.booking_action_button_type_reschedule,
                                          BookingRescheduleIntoAvailabilityActivity::class.java)
        AppTestSupport.waitFor {
            reschedule.findViewById<View>(R.id.reschedule_into_availability_availability_info_banner)
                ?.visibility == View.VISIBLE
        }
        return reschedule
    }

    /** Picks a time on the screen's picker, as scrolling its wheels does. */
    private fun pick(activity: BookingRescheduleIntoAvailabilityActivity, time: ZonedDateTime) {
        // The picker takes a threetenbp LocalDateTime, so the java.time value is rebuilt from its
        // fields down to minutes; its zone and seconds are not passed on.
        activity.findViewById<BookingDateTimePickerView>(R.id.reschedule_into_availability_date_time_picker)
            .setSelectedDateTime(org.threeten.bp.LocalDateTime.of(
                time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute))
    }

    @Test
    fun aUserMovesABookingIntoAnotherFreeTimeOfTheirPro() {
        TestBookings.add(backend, "9401", TestBookings.start(5, 10))
        val reschedule = openReschedule("9401")

        val newStart = TestBookings.start(2, 9)
        pick(reschedule, newStart)
        reschedule.findViewById<Button>(R.id.reschedule_into_availability_next_button).performClick()

        // A successful move finishes the screen with RESCHEDULE_NEW_DATE, and the backend start
        // must be the picked instant.
        AppTestSupport.waitFor { reschedule.isFinishing }
        assertEquals(ActivityResult.RESCHEDULE_NEW_DATE, shadowOf(reschedule).resultCode)
        assertEquals(newStart.toInstant(), TestBookings.startOf(backend, "9401")!!.toInstant())
    }

    @Test
    fun thePartnersBookingMovesWithItWhenTheUserSaysSo() {
        val linkedStart = TestBookings.start(5, 14)
        // 9412 is the partner's booking, added without a pro. 9411 points to it through
        // linked_booking_id and has has_partner_pro set, so Next leads to the options screen.
        TestBookings.add(backend, "9412", linkedStart, withPro = false)
        TestBookings.add(backend, "9411", TestBookings.start(5, 10)) {
            addProperty("has_partner_pro", true)
            addProperty("linked_booking_id", 9412)
        }
        val reschedule = openReschedule("9411")

        val newStart = TestBookings.start(3, 10)
        pick(reschedule, newStart)
        reschedule.findViewById<Button>(R.id.reschedule_into_availability_next_button).performClick()
        val options = AppTestSupport.next(BookingRescheduleOptionsActivity::class.java)
        val group = options.findViewById<FrameLayout>(R.id.options_layout).getChildAt(0) as RadioGroup
        (group.getChildAt(1) as RadioButton).performClick()
        options.findViewById<Button>(R.id.reschedule_button).performClick()

        AppTestSupport.waitFor { options.isFinishing }
        assertEquals(newStart.toInstant(), TestBookings.startOf(backend, "9411")!!.toInstant())
        // Shift is new start minus old start; 9412 must move by the same amount. For example, from
        // start(5, 10) to start(3, 10) takes it from start(5, 14) to the same gap earlier.
        val shift = java.time.Duration.between(TestBookings.start(5, 10), newStart)
        assertEquals(linkedStart.toInstant().plus(shift), TestBookings.startOf(backend, "9412")!!.toInstant())
    }

    @Test
    fun theFollowingBookingsOfAPlanMoveByTheSameTimeWhenTheUserSaysSo() {
        // Three bookings share recurringId 3001. Moving the first from hour 9 to hour 13 must move
        // the other two to hour 13 on their own days.
        TestBookings.add(backend, "9421", TestBookings.start(4, 9), recurringId = 3001)
        TestBookings.add(backend, "9422", TestBookings.start(18, 9), recurringId = 3001)
        TestBookings.add(backend, "9423", TestBookings.start(32, 9), recurringId = 3001)
        val home = TestBookings.home(backend)
        val newStart = TestBookings.start(4, 13)
        // The options screen is started directly with the first booking and the new start as a
        // Date, so only the options step is under test.
        home.startActivity(BookingRescheduleOptionsActivity.newIntent(
            home, TestBookings.booking(backend.state().byId("bookings", "9421")),
            java.util.Date.from(newStart.toInstant()), null, null, false))
        val options = AppTestSupport.next(BookingRescheduleOptionsActivity::class.java)

        val group = options.findViewById<FrameLayout>(R.id.options_layout).getChildAt(0) as RadioGroup
        (group.getChildAt(1) as RadioButton).performClick()
        options.findViewById<Button>(R.id.reschedule_button).performClick()

        AppTestSupport.waitFor { options.isFinishing }
        assertEquals(newStart.toInstant(), TestBookings.startOf(backend, "9421")!!.toInstant())
        assertEquals(TestBookings.start(18, 13).toInstant(), TestBookings.startOf(backend, "9422")!!.toInstant())
        assertEquals(TestBookings.start(32, 13).toInstant(), TestBookings.startOf(backend, "9423")!!.toInstant())
    }

    @Test
    fun aBookingLockedMeanwhileIsNotMovedAndTheUserIsTold() {
        val start = TestBookings.start(6, 11)
        TestBookings.add(backend, "9431", start)
        val reschedule = openReschedule("9431")
        // The booking is locked on the backend after the screen has loaded, so the pick is still
        // allowed and the refusal has to come when the move is saved.
        backend.state().byId("bookings", "9431").addProperty("is_locked", true)

        pick(reschedule, TestBookings.start(2, 13))
        reschedule.findViewById<Button>(R.id.reschedule_into_availability_next_button).performClick()

        AppTestSupport.waitFor { reschedule.isFinishing }
        assertEquals("This booking can't be changed any more. Please contact us.", ShadowToast.getTextOfLatestToast())
        assertEquals(start.toInstant(), TestBookings.startOf(backend, "9431")!!.toInstant())
        // Any result but RESCHEDULE_NEW_DATE means the caller won't treat the booking as moved.
        assertFalse(shadowOf(reschedule).resultCode == ActivityResult.RESCHEDULE_NEW_DATE)
    }

    @Test
    fun theProsOtherBookingsAreNotOfferedAsFreeTimes() {
        TestBookings.add(backend, "9441", TestBookings.start(5, 10))
        // A second booking of the same pro falls on the day picked below, so its hours are not
        // free times.
        TestBookings.add(backend, "9442", TestBookings.start(2, 8))
        val reschedule = openReschedule("9441")

        // Hour 9 falls inside that booking's block; reading the picker back shows where the
        // selection ended up.
        pick(reschedule, TestBookings.start(2, 9))
        val picked = reschedule.findViewById<BookingDateTimePickerView>(
            R.id.reschedule_into_availability_date_time_picker).selectedDateTime
        // 08:00-11:00 is taken that day: the first free time of the day is 11:00
        assertTrue(picked.hour >= 11)
    }
}
