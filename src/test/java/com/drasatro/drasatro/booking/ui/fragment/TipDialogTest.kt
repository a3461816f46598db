/*
 * Checks the tip dialog that the payment section of a past booking's details opens, against a
 * fresh signed-in backend. The default tip is sent, and the dialog closes with a thank-you toast.
 * Choosing no tip, leaving an own amount empty, or typing one over the limit each gets a toast
 * instead. In those cases the backend's tips list stays empty and the dialog stays open.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment
import com.drasatro.drasatro.ratingflow.RatingTestSupport
import com.drasatro.drasatro.ratingflow.RatingTestSupport.MARIA_BOOKING_ID
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TipDialogTest {

    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        RatingTestSupport.signIn(backend)
    }

    /** The tip dialog of Maria's past booking, opened by "Add a tip" in its payment, once its tips are shown. */
    private fun tipDialog(): TipDialogFragment {
        val detail = RatingTestSupport.openPastBooking(MARIA_BOOKING_ID)
        val dialog = RatingTestSupport.openFromSection(detail, BookingDetailSectionFragmentPayment::class.java,
            TipDialogFragment::class.java)
        // The radio group appears only once the tips are loaded, so the dialog is returned only
        // after it exists.
        AppTestSupport.waitFor { dialog.view?.findViewById<View>(R.id.tip_amount_radio_group) != null }
        return dialog
    }

    /**
     * Reads the backend's stored tips list anew on each call.
     */
    private fun tips() = backend.state().list("tips")

    /** Taps Send, then lets the main looper run as it does between a user's taps (ButterKnife's clicks wait for it). */
    private fun submit(view: View) {
        view.findViewById<View>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDefaultTipIsSentToThePro() {
        val dialog = tipDialog()
        assertEquals("Tip Maria", dialog.requireView().findViewById<android.widget.TextView>(R.id.title_text).text.toString())

        // This click is not followed by idling the looper; the waits below poll until the tip
        // arrives and the dialog goes.
        dialog.requireView().findViewById<View>(R.id.submit_button).performClick()

        AppTestSupport.waitFor { !tips().isEmpty }
        // The default tip is 500, the cents form of $5.
        assertEquals(500, tips()[0].asJsonObject["tip_amount"].asInt)
        AppTestSupport.waitFor { !dialog.isAdded }
        assertEquals("Thanks! Your tip was sent.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noTipAnEmptyOwnAmountOrOneTooLargeIsNotSent() {
        val dialog = tipDialog()
        val view = dialog.requireView()
        val group = view.findViewById<RadioGroup>(R.id.tip_amount_radio_group)

        RatingTestSupport.check(group, "No tip")
        submit(view)
        // This refusal and the empty-amount one are read right after the looper idles, with no
        // wait.
        assertEquals("Please choose a tip amount.", ShadowToast.getTextOfLatestToast())

        RatingTestSupport.check(group, "Other amount")
        submit(view)
        assertEquals("Please enter a tip amount.", ShadowToast.getTextOfLatestToast())

        // Typed amounts are in dollars, so 600 means $600, over the $500 limit the toast names.
        view.findViewById<EditText>(R.id.custom_tip_amount).setText("600")
        submit(view)
        // This refusal is waited for rather than read at once.
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "A tip can be at most \$500." }
        assertTrue(tips().isEmpty)
        assertTrue("the dialog stays for another amount", dialog.isAdded)
    }
}
