package com.drasatro.drasatro.booking.ui.activity

import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The bookings of the tests of rescheduling, cancelling and reporting an issue: records of the backend's
 * "bookings" collection for the user 1001, in the Booking model's field names.
 */
internal object TestBookings {

    const val TIMEZONE = "America/New_York"
    val ZONE: ZoneId = ZoneId.of(TIMEZONE)
    /**
     * XXX writes the offset as -05:00 or -04:00 for New York, depending on daylight saving;
     * startOf parses with the same pattern.
     */
    private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

    /** A start the given days ahead, at the given hour of the booking's time zone. */
    fun start(daysAhead: Long, hour: Int): ZonedDateTime =
        LocalDate.now(ZONE).plusDays(daysAhead).atTime(hour, 0).atZone(ZONE)

    fun add(
        backend: BackendServer,
        id: String,
        start: ZonedDateTime,
        recurringId: Int = 0,
        withPro: Boolean = true,
        more: JsonObject.() -> Unit = {},
    ): JsonObject {
        val record = JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", "1001")
            addProperty("date_start", start.format(FORMAT))
            addProperty("timezone", TIMEZONE)
            addProperty("service_name", "Home Cleaning")
            addProperty("hours", 3.0)
            // 0 is written when no plan is given.
            addProperty("recurring_id", recurringId)
            add("service", JsonObject().apply {
                addProperty("id", 1)
                addProperty("name", "Home Cleaning")
                addProperty("machine_name", "home_cleaning")
            })
            add("configuration", JsonObject().apply { addProperty("milestones_enabled", true) })
            add("address", JsonObject().apply {
                addProperty("address1", "12 Main St")
                addProperty("city", "Brooklyn")
                addProperty("state", "NY")
                addProperty("zipcode", "11201")
            })
            // Without a pro the provider object is left out entirely rather than written empty.
            if (withPro) {
                add("provider", JsonObject().apply {
                    addProperty("id", "3001")
                    addProperty("first_name", "Maria")
                    addProperty("last_name", "Lopez")
                    addProperty("phone", "2125550134")
                })
            }
            // Runs last, so it can replace any field set above.
            more()
        }
        backend.state().add("bookings", record)
        return record
    }

    /** The booking as the app has it. */
    fun booking(record: JsonObject): Booking = DataManager.GSON.fromJson(record, Booking::class.java)

    /** The start of the booking the backend holds now. */
    fun startOf(backend: BackendServer, id: String): ZonedDateTime? =
        backend.state().byId("bookings", id)?.let {
            // Whatever offset the backend stored, the result is in New York so it compares
            // directly with start().
            OffsetDateTime.parse(it.get("date_start").asString, FORMAT).atZoneSameInstant(ZONE)
        }

    /** The details of the booking, reached from the app's start through the bookings tab. */
    fun detail(backend: BackendServer, id: String): BookingDetailActivity =
        BookingsTabSupport.openBookingDetail(backend, id)

    /** Taps a button of the booking's details and opens the screen it starts. */
    fun <T : android.app.Activity> tap(detail: BookingDetailActivity, button: Int, screen: Class<T>): T {
        detail.findViewById<android.view.View>(button).performClick()
        return AppTestSupport.next(screen)
    }

    /** The signed-in user's home, reached from the app's start. */
    fun home(backend: BackendServer): BottomNavActivity {
        // The user must be signed in before the app starts, or the home screen is not reached.
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        return AppTestSupport.next(BottomNavActivity::class.java)
    }
}
