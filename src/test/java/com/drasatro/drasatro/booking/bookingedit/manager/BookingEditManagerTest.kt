package com.drasatro.drasatro.booking.bookingedit.manager

import com.drasatro.drasatro.booking.BookingsTabSupport
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse
import com.drasatro.drasatro.booking.model.EntryOption
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The edits' rules that the manager checks before the server is asked: each mistake is answered as the user's
 * own (a client error), and the booking the stand-in holds stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class BookingEditManagerTest {

    private class Result : DataManager.Callback<Booking> {
        var booking: Booking? = null
        var error: DataManager.DataManagerError? = null
        override fun onSuccess(response: Booking) { booking = response }
        override fun onError(error: DataManager.DataManagerError) { this.error = error }
    }

    /** A manager over the app's own data manager, as the component injects it. */
    private fun manager(): BookingEditManager {
        val holder = InjectedFragment()
        AppTestSupport.app().appComponent.injectInjectedFragment(holder)
        return BookingEditManager(holder.bus, holder.dataManager)
    }

    @Test
    fun hoursThatAreNotOfferedAreRefused() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val info = DataManager.GSON.fromJson("{\"hours\":3.0,\"hours_options\":[2.0,2.5,3.0]}",
            BookingEditHoursInfoResponse::class.java)
        val result = Result()

        manager().editBookingHours("2002", info, 9f, false, result)
        assertEquals(DataManager.Type.CLIENT, result.error!!.type)
        assertEquals(3.0, BookingsTabSupport.storedBooking(backend, "2002").get("hours").asDouble, 0.0)
    }

    @Test
    fun anEntryOptionThatAsksForATextNeedsIt() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val hideKey = DataManager.GSON.fromJson(
            "{\"machine_name\":\"hide_key\",\"input_hint\":\"Where?\",\"input_required\":true}", EntryOption::class.java)
        val result = Result()

        manager().editBookingEntryInformation("2002", hideKey, "   ", result)
        assertEquals("Please tell your pro more about getting in.", result.error!!.message)
        manager().editBookingEntryInformation("2002", null, "under the mat", result)
        assertEquals("Please choose how your pro will get in.", result.error!!.message)
        assertEquals("at_home", BookingsTabSupport.storedBooking(backend, "2002").get("entry_method").asString)
    }

    @Test
    fun aNoteLongerThanTheServerKeepsIsRefused() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, BookingsTabSupport.USER_ID)
        val result = Result()

        manager().editBookingNoteToPro("2002", "x".repeat(BookingEditManager.NOTE_TO_PRO_MAX_LENGTH + 1), false, result)
        assertNull(result.booking)
        assertEquals(DataManager.Type.CLIENT, result.error!!.type)
        assertEquals("Please water the plants.", BookingsTabSupport.storedBooking(backend, "2002").get("note_to_pro").asString)
    }
}
