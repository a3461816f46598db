/*
 * Plain JUnit tests of BookingEditManager's checks on hours, entry information and notes, and of
 * its price and hour totals. The manager is built on a DataManager whose service is a proxy that
 * records each call in sent and returns null. Because of that, no request ever completes and only
 * refusals reach a callback. JUnit makes a new instance for each test, so sent starts empty each
 * time. A test first makes a wrong edit and checks its error and that sent is empty, then makes a
 * right edit and reads the single recorded call.
 */
package com.drasatro.drasatro.booking.bookingedit.manager

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest
import com.drasatro.drasatro.booking.model.EntryOption
import com.drasatro.drasatro.booking.model.booking.Booking
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.HandyRetrofitService
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The edits' rules that the manager checks before the server is asked: each mistake is answered as the user's
 * own (a client error) and nothing is sent; a right edit is sent as the server reads it.
 */
class BookingEditManagerTest {

    /** The calls the manager sends, by the service's method name with their arguments. */
    private val sent = mutableListOf<Pair<String, List<Any?>>>()

    private val manager = BookingEditManager(EventBus(), DataManager(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HandyRetrofitService::class.java)) { _, method, args ->
            sent += method.name to args.toList()
            // Returning null means the call is recorded but never answered.
            null
        } as HandyRetrofitService, null))

    /**
     * Keeps the error that a refused edit reports; onSuccess is never reached here because the
     * proxy never answers.
     */
    private class Result : DataManager.Callback<Booking> {
        var error: DataManager.DataManagerError? = null
        override fun onSuccess(response: Booking) = Unit
        override fun onError(error: DataManager.DataManagerError) { this.error = error }
    }

    @Test
    fun onlyTheHoursOfferedAreSent() {
        val info = DataManager.GSON.fromJson("{\"hours\":3.0,\"hours_options\":[2.0,2.5,3.0,3.5]}",
            BookingEditHoursInfoResponse::class.java)
        val refused = Result()
        // 9 hours is not among the offered 2, 2.5, 3 and 3.5, so the edit is refused as a client
        // error.
        manager.editBookingHours("2002", info, 9f, false, refused)
        assertEquals(DataManager.Type.CLIENT, refused.error!!.type)
        assertTrue(sent.isEmpty())

        manager.editBookingHours("2002", info, 3.5f, true, Result())
        assertEquals("editBookingHours", sent.single().first)
        // The second argument of the recorded call is the request, and turning it into JSON checks
        // the field names the server reads.
        val request = DataManager.GSON.toJsonTree(sent.single().second[1] as BookingEditHoursRequest).asJsonObject
        assertEquals(3.5, request.get("new_hrs").asDouble, 0.0)
        assertEquals(true, request.get("apply_to_recurring").asBoolean)
    }

    @Test
    fun aWayInMustBeChosenAndItsRequiredTextGiven() {
        val hideKey = DataManager.GSON.fromJson(
            "{\"machine_name\":\"hide_key\",\"input_hint\":\"Where?\",\"input_required\":true}", EntryOption::class.java)
        val atHome = DataManager.GSON.fromJson("{\"machine_name\":\"at_home\"}", EntryOption::class.java)

        val noText = Result()
        // The option requires text, and text made only of spaces counts as none.
        manager.editBookingEntryInformation("2002", hideKey, "   ", noText)
        assertEquals("Please tell your pro more about getting in.", noText.error!!.message)
        val noOption = Result()
        manager.editBookingEntryInformation("2002", null, "under the mat", noOption)
        assertEquals("Please choose how your pro will get in.", noOption.error!!.message)
        assertTrue(sent.isEmpty())

        // at_home needs no text, so the given text is dropped: getintxt must be present as JSON
        // null, since get on a missing key would return null and fail the check.
        manager.editBookingEntryInformation("2002", atHome, "left over text", Result())
        val body = sent.single().second[1] as JsonObject
        assertEquals("at_home", body.get("entry_method").asString)
        assertTrue(body.get("getintxt").isJsonNull)
    }

    @Test
    fun aNoteLongerThanTheServerKeepsIsRefusedAndAShorterOneSentTrimmed() {
        val tooLong = Result()
        // One character over the limit is enough for a refusal.
        manager.editBookingNoteToPro("2002", "x".repeat(BookingEditManager.NOTE_TO_PRO_MAX_LENGTH + 1), false, tooLong)
        assertEquals(DataManager.Type.CLIENT, tooLong.error!!.type)
        assertTrue(sent.isEmpty())

        manager.editBookingNoteToPro("2002", "  Ring twice. ", true, Result())
        val body = sent.single().second[1] as JsonObject
        assertEquals("Ring twice.", body.get("msg_to_pro").asString)
        assertEquals(true, body.get("apply_to_recurring").asBoolean)
    }

    @Test
    fun theExtrasTotalsAddUpTheChosenExtras() {
        val info = DataManager.GSON.fromJson("""{"hours":3.0,"base_price":105.0,"extras":[
            {"machine_name":"inside_fridge","hours":0.5,"price":17.5},
            {"machine_name":"laundry","hours":1.0,"price":35.0}]}""",
            com.drasatro.drasatro.booking.bookingedit.model.BookingEditExtrasInfoResponse::class.java)
        // The 105 base plus 17.5 and 35 for the two extras gives 157.5; the hours check adds
        // laundry's 1.0 to the base 3.0 for 4.0.
        assertEquals(157.5f, BookingEditManager.getTotalPrice(info, listOf("inside_fridge", "laundry")), 0f)
        assertEquals(4.0f, BookingEditManager.getTotalHours(info, listOf("laundry")), 0f)
    }
}
