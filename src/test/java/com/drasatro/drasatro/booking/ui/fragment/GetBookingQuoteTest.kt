/*
 * Turns on the one-screen quote in the backend's configuration, chooses Home Cleaning from a
 * signed-in home and works GetBookingQuoteFragment directly. The zip field is typed into, the date
 * is set on its date-time input and the time is picked through the time dialog. Each test then
 * taps next and reads the result: the recurrence step and the quote its booking manager holds, or
 * a marked field, a toast and no new activity. The backend's quotes list shows whether any quote
 * was made.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.view.View
import android.widget.Button
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.chooseService
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.lastToast
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.noActivityStarted
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.type
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Get a quote: the zip code, the service's questions and the start on one screen (as the configuration asks),
 * the quote then asked for and the flow going on.
 */
@RunWith(RobolectricTestRunner::class)
class GetBookingQuoteTest {

    private fun quoteScreen(backend: BackendServer): GetBookingQuoteFragment {
        // Set on the backend's configuration before the service is tapped, so the flow that tap
        // starts is the one-screen quote and not the separate option pages.
        backend.state().`object`("configuration").addProperty("consolidated_quote_flow_enabled", true)
        chooseService(signedInHome(backend), "Home Cleaning")
        return fragment(AppTestSupport.next(GetBookingQuoteActivity::class.java), GetBookingQuoteFragment::class.java)
    }

    /** Picks the start as a user does: a date, then a time from the list of times. */
    private fun pickStart(quote: GetBookingQuoteFragment, time: LocalTime = LocalTime.of(11, 0)) {
        // The date goes straight to the input fragment; only the time goes through the button and
        // its dialog, as a user would.
        val input = quote.dateTimeInputFragment
        input.setDate(LocalDate.now().plusDays(3))
        input.mBookingEditTimeButton.performClick()
        var dialog: BookingTimeInputDialogFragment? = null
        // The dialog is added to the input fragment's child manager under its TAG. The wait also
        // needs its view, because both selectTime and the save button need a view to act on.
        AppTestSupport.waitFor {
            dialog = input.childFragmentManager.findFragmentByTag(BookingTimeInputDialogFragment.TAG)
                as BookingTimeInputDialogFragment?
            dialog?.view != null
        }
        dialog!!.selectTime(time)
        dialog!!.requireView().findViewById<Button>(R.id.fragment_dialog_booking_time_input_save_button)
            .performClick()
    }

    @Test
    fun aSignedInUserGetsAQuoteOnOneScreenAndGoesOnToTheFrequency() {
        val backend = AppTestSupport.startBackend()
        val quote = quoteScreen(backend)
        // the zip code on file is filled in, and a signed-in user gives no email
        assertEquals("10118", quote.binding.bookingZipcodeInputText.text.toString())
        assertEquals(View.GONE, quote.binding.bookingEmailInputContainer.visibility)

        pickStart(quote)
        // The default of eleven o'clock appears on the time button in twelve-hour form.
        assertEquals("11:00 AM", quote.dateTimeInputFragment.mBookingEditTimeButton.text.toString())
        quote.binding.fragmentBookingGetQuoteNextButton.performClick()

        val recurrence = AppTestSupport.next(BookingRecurrenceActivity::class.java)
        // The recurrence fragment's booking manager holds the quote that the quote screen made, so
        // the zip code and hours can be checked one step later.
        val current = fragment(recurrence, BookingRecurrenceFragment::class.java).bookingManager.currentQuote!!
        assertEquals("10118", current.zipCode)
        // the questions' defaults: 1 bedroom, 1 bathroom, no pets: 1 + 0.5 + 0.5 hours
        assertEquals(2.0f, current.hours, 0.001f)
        // Exactly one quote record shows that next asked the backend once.
        assertEquals(1, backend.state().list("quotes").size())
    }

    @Test
    fun aZipCodeTooShortIsMarkedBeforeAnyQuote() {
        val backend = AppTestSupport.startBackend()
        val quote = quoteScreen(backend)
        // Three digits replace the zip code on file; they are refused before any request, so the
        // backend records no quote.
        type(quote.binding.bookingZipcodeInputText, "123")
        pickStart(quote)
        quote.binding.fragmentBookingGetQuoteNextButton.performClick()

        assertTrue(quote.binding.bookingZipcodeInputText.isHighlighted)
        assertEquals("Please check the fields marked.", lastToast())
        assertEquals(0, backend.state().list("quotes").size())
    }

    @Test
    fun aZipCodeTheServiceDoesNotReachIsRefusedByTheBackend() {
        val backend = AppTestSupport.startBackend()
        val quote = quoteScreen(backend)
        // Five digits pass the field check and the refusal comes from the backend, so the test
        // waits for its toast and not for a marked field.
        type(quote.binding.bookingZipcodeInputText, "99999")
        pickStart(quote)
        quote.binding.fragmentBookingGetQuoteNextButton.performClick()

        AppTestSupport.waitFor { lastToast() == "We don't serve that area yet." }
        assertTrue(noActivityStarted())
        assertEquals(0, backend.state().list("quotes").size())
    }

    @Test
    fun withoutATimeTheQuoteWaits() {
        val backend = AppTestSupport.startBackend()
        val quote = quoteScreen(backend)
        // A date is set but no time. The toast is checked without waiting, so it is shown right
        // away, before any request.
        quote.dateTimeInputFragment.setDate(LocalDate.now().plusDays(3))
        quote.binding.fragmentBookingGetQuoteNextButton.performClick()

        assertEquals("Please pick a date and a time.", lastToast())
        assertTrue(noActivityStarted())
    }
}
