/*
 * Takes a home cleaning through the shared flow helpers to the phone check, paying with the card
 * on file, then works the verify fragment and reads the outcome from the backend. Each test starts
 * its own backend and signs in the same user. verifyScreen returns once the first code is
 * recorded, so otpCode then gives that code. Results come from the recorded codes with their
 * status and from bookingsMade, which counts only bookings that carry a quote.
 */
package com.drasatro.drasatro.booking.ui.fragment

import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.bookingsMade
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningToPayment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.otpCode
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.payWithCardOnFile
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.type
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.verifyPhone
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The phone checked by a code at checkout: the backend texts a code to the booking's phone, the code entered
 * requests the booking; a wrong code books nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTwilioVerifyTest {

    /**
     * Reaches the verify fragment the same way the first test does, but also waits until the
     * backend holds exactly one code, which is true only before any resend.
     */
    private fun verifyScreen(backend: BackendServer): BookingTwilioVerifyFragment {
        val verify = payWithCardOnFile(homeCleaningToPayment(signedInHome(backend)))
        val fragment = fragment(verify, BookingTwilioVerifyFragment::class.java)
        AppTestSupport.waitFor { backend.state().list("otp_codes").size() == 1 }
        return fragment
    }

    @Test
    fun theCodeTextedToThePhoneRequestsTheBooking() {
        val backend = AppTestSupport.startBackend()
        // Unlike verifyScreen, this does not wait for a code here, because verifyPhone waits for
        // one itself before typing it.
        val verify = payWithCardOnFile(homeCleaningToPayment(signedInHome(backend)))
        val verifyFragment = fragment(verify, BookingTwilioVerifyFragment::class.java)
        // Only the last four digits of the phone on file are shown; the rest are masked with
        // asterisks.
        assertEquals("***-***-5678", verifyFragment.verificationPhoneNumber.text.toString())

        verifyPhone(backend, verify)
        assertEquals(1, bookingsMade(backend).size)
        // No resend happens in this test, so index 0 is the only code; its status becomes used
        // once the booking goes through.
        val code = backend.state().list("otp_codes")[0].asJsonObject
        assertEquals("3032345678", code.get("phone").asString)
        assertEquals("used", code.get("status").asString)
    }

    @Test
    fun aCodeOfFewerThanSixDigitsCannotBeSent() {
        val backend = AppTestSupport.startBackend()
        val verify = verifyScreen(backend)
        // Whether the button is enabled follows the length of the text alone; neither value has to
        // match the code that was sent.
        type(verify.verificationCodeEditText, "12345")
        assertFalse(verify.completeBookingButton.isEnabled)
        type(verify.verificationCodeEditText, "123456")
        assertTrue(verify.completeBookingButton.isEnabled)
    }

    @Test
    fun aWrongCodeIsRefusedAndBooksNothing() {
        val backend = AppTestSupport.startBackend()
        val verify = verifyScreen(backend)
        // Picks a six-digit code that cannot be the sent one: 111111 if the sent code happens to
        // be 000000, otherwise 000000.
        val wrong = if (otpCode(backend) == "000000") "111111" else "000000"
        type(verify.verificationCodeEditText, wrong)
        verify.completeBookingButton.performClick()

        // the spinner shown while the code is checked comes first, the error's alert once the answer is in
        AppTestSupport.waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The flow stays on the phone check, nothing is booked, and the sent code stays pending
        // rather than used.
        assertTrue(BookingFlowTestSupport.noActivityStarted())
        assertTrue(bookingsMade(backend).isEmpty())
        assertEquals("pending", backend.state().list("otp_codes")[0].asJsonObject.get("status").asString)
    }

    @Test
    fun resendingTextsANewCodeAndOnlyTheNewOneCounts() {
        val backend = AppTestSupport.startBackend()
        val verify = verifyScreen(backend)
        // Read before the resend; otpCode takes the last entry, so after the list reaches two it
        // gives the new code.
        val first = otpCode(backend)
        verify.resendButton.performClick()
        AppTestSupport.waitFor { backend.state().list("otp_codes").size() == 2 }
        val second = otpCode(backend)

        // Both codes can come out equal, so the old one can be tried and seen refused only when
        // they differ.
        if (first != second) {
            type(verify.verificationCodeEditText, first)
            verify.completeBookingButton.performClick()
            AppTestSupport.waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
            assertTrue(bookingsMade(backend).isEmpty())
        }
        type(verify.verificationCodeEditText, second)
        verify.completeBookingButton.performClick()
        // Success is read from the backend: exactly one booking with a quote.
        AppTestSupport.waitFor { bookingsMade(backend).size == 1 }
    }
}
