/*
 * Renders one booking parsed from JSON into the detail layout, then checks its text and the
 * calendar button. A recurring booking in Los Angeles shows its day and hours on that zone's
 * clock, ends after hours plus extras_hours, and its calendar button starts an insert intent. A
 * one-time booking in New York shows neither the frequency row nor the calendar button. Each test
 * builds a themed activity first, because the view is inflated from that activity.
 */
package com.drasatro.drasatro.booking.ui.view

import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.core.data.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The date and time of a booking's details are read in the booking's time zone, the end after its hours and
 * extras; a booking still to come can be added to the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingDetailViewTest {

    /**
     * Reads the JSON with DataManager.GSON, the app's own parser, so the snake_case keys below map
     * to Booking's fields the way they do in the app.
     */
    private fun booking(json: String): Booking = DataManager.GSON.fromJson(json, Booking::class.java)

    /**
     * The layout's root is the BookingDetailView itself, so the inflated view is cast to that type
     * without a parent.
     */
    private fun view(activity: AppCompatActivity): BookingDetailView =
        LayoutInflater.from(activity).inflate(R.layout.element_booking_detail, null) as BookingDetailView

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, because AppCompatActivity needs a
        // Theme.AppCompat descendant and the inflated widgets take their styling from it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun aRecurringBookingShowsItsDayAndHoursInItsOwnTimeZone() {
        val activity = activity()
        val view = view(activity)
        // 10:00 at -05:00 is 15:00 UTC, which is 7:00 AM in Los Angeles in January (UTC-8). The
        // end adds 3.0 + 0.5 = 3.5 hours, which gives 10:30 AM.
        view.updateDisplay(booking("""{"id":"2002","service_name":"Home Cleaning","timezone":"America/Los_Angeles",
            "date_start":"2099-01-05T10:00:00-05:00","hours":3.0,"extras_hours":0.5,"recurring_id":701,
            "recurring_string":"Every 2 weeks"}"""))

        assertEquals("Monday, January 5", view.findViewById<TextView>(R.id.date_text).text)
        assertEquals("7:00 AM to 10:30 AM", view.findViewById<TextView>(R.id.time_text).text)
        assertEquals("Every 2 weeks", view.findViewById<TextView>(R.id.freq_text).text)
        assertEquals("Booking #2002", view.findViewById<TextView>(R.id.booking_text).text)
        assertEquals("Home Cleaning", view.findViewById<TextView>(R.id.nav_text).text)

        view.findViewById<View>(R.id.add_to_calendar_image).performClick()
        // Robolectric records the intent that the click started instead of launching it, so the
        // intent can be read back here.
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        // The begin extra is the start instant in epoch milliseconds, which does not depend on any
        // zone. The end is 210 minutes (3.5 hours) later, the same span the time text shows.
        assertEquals(4071308400000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(4071308400000L + 210 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    @Test
    fun aOneTimePastBookingHasNeitherFrequencyNorCalendar() {
        val view = view(activity())
        // The offset here matches New York's winter offset, so 9:00 stays 9:00 AM and three hours
        // end at 12:00 PM. This booking has no recurring_id.
        view.updateDisplay(booking("""{"id":"2004","service_name":"Home Cleaning","timezone":"America/New_York",
            "date_start":"2025-11-30T09:00:00-05:00","hours":3.0,"booking_status":1}"""))

        assertEquals(View.GONE, view.findViewById<View>(R.id.freq_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.add_to_calendar_image).visibility)
        assertEquals("9:00 AM to 12:00 PM", view.findViewById<TextView>(R.id.time_text).text)
    }
}
