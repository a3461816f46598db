/*
 * Drives a promo code through two ways in, against a fresh test backend for each test. The first
 * is the payment screen of a home-cleaning booking, where Apply sends the typed code and the
 * current quote gains a coupon. The second is the promos screen that a promo deep link opens. The
 * payment tests check the quote, the button and the field, and the booking the backend finally
 * records. The link tests check where the promos screen sends the user. Sign-in and the booking
 * helpers all take the backend, so it is started before anything else.
 */
package com.drasatro.drasatro.booking.ui.fragment

import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity
import com.drasatro.drasatro.booking.ui.activity.PromosActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.bookingsMade
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningToPayment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.lastToast
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.payWithCardOnFile
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.type
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.verifyPhone
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A promo code: applied at payment (the bill and the booking then have it), or entered on the promos screen a
 * promo link opens: a code for a service starts booking that service with it, a code for any service is kept for
 * the next booking.
 */
@RunWith(RobolectricTestRunner::class)
class PromosTest {

    /** The promos screen of a promo link, as the app's deep links open it. */
    private fun promosScreen(code: String): PromosFragment {
        // Reads the application's private deep-link provider by reflection, so the link is
        // resolved by the same instance the app uses and not by one built for the test.
        val field = BaseApplication::class.java.getDeclaredField("mDeepLinkIntentProvider")
        field.isAccessible = true
        val links = field.get(AppTestSupport.app()) as DeepLinkIntentProvider
        // The !! fails the test at once if the provider does not resolve the promo link at all;
        // the next line then pins it to the promos screen.
        val intent = links.getBookingLinkIntent(AppTestSupport.app(), "drasatro://promos?code=$code")!!
        assertEquals(PromosActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // and its views exist before fragment() looks it up.
        val promos = Robolectric.buildActivity(PromosActivity::class.java, intent).setup().get()
        return fragment(promos, PromosFragment::class.java)
    }

    @Test
    fun aPromoCodeAppliedAtPaymentLowersTheBillAndTheBooking() {
        val backend = AppTestSupport.startBackend()
        val payment = homeCleaningToPayment(signedInHome(backend))
        val paymentFragment = fragment(payment, BookingPaymentFragment::class.java)
        type(paymentFragment.mPromoText, "clean20")
        paymentFragment.mPromoButton.performClick()

        // Applying the code waits on the backend, so the quote is polled until it carries a coupon
        // before any price is read.
        AppTestSupport.waitFor { paymentFragment.bookingManager.currentQuote!!.coupon != null }
        val quote = paymentFragment.bookingManager.currentQuote!!
        // Worked through: (3.5 × 30 + 20) × 0.85 = 125 × 0.85 = 106.25, and the code must take 20
        // off that, so price info 2 must be 86.25.
        val visit = (3.5f * 30 + 20) * 0.85f
        assertEquals(visit - 20, quote.getPriceInfo(2)!!.finalPrice, 0.01f)
        assertEquals("Remove", paymentFragment.mPromoButton.text.toString())
        // Once a code is applied, the button turns into Remove and the field is frozen, so a
        // second code cannot be typed over the first.
        assertTrue(paymentFragment.mPromoText.isFrozen)

        verifyPhone(backend, payWithCardOnFile(payment))
        // single() also fails the test unless exactly one booking was made.
        val booking = bookingsMade(backend).single()
        // The stored price is a double, hence the double tolerance; the code was typed in lower
        // case but comes back upper case on the booking.
        assertEquals(visit - 20.0, booking.get("price").asDouble, 0.01)
        assertEquals("CLEAN20", booking.get("coupon_code").asString)
    }

    @Test
    fun anEmptyPromoCodeIsMarkedAndNothingIsAsked() {
        val backend = AppTestSupport.startBackend()
        val payment = fragment(homeCleaningToPayment(signedInHome(backend)), BookingPaymentFragment::class.java)
        // Nothing was typed, so the click must be refused on the device with a toast and a
        // highlighted field.
        payment.mPromoButton.performClick()

        assertEquals("Please enter a promo code.", lastToast())
        assertTrue(payment.mPromoText.isHighlighted)
        // No coupon on the quote shows the empty code changed nothing.
        assertNull(payment.bookingManager.currentQuote!!.coupon)
    }

    @Test
    fun aPromoCodeTheBackendDoesNotKnowIsRefused() {
        val backend = AppTestSupport.startBackend()
        val payment = fragment(homeCleaningToPayment(signedInHome(backend)), BookingPaymentFragment::class.java)
        type(payment.mPromoText, "NOPE")
        payment.mPromoButton.performClick()

        // The refusal comes only after the backend answers, so the toast is waited for; the button
        // still reads Apply because no code took.
        AppTestSupport.waitFor { lastToast() == "That promo code isn't valid." }
        assertNull(payment.bookingManager.currentQuote!!.coupon)
        assertEquals("Apply", payment.mPromoButton.text.toString())
    }

    @Test
    fun aPromoLinkForAServiceStartsBookingThatServiceWithTheCode() {
        val backend = AppTestSupport.startBackend()
        signedInHome(backend)
        val promos = promosScreen("CLEAN20")
        assertEquals("CLEAN20", promos.binding.promotionsCouponText.text.toString())
        // In this test, a code tied to a service opens the booking options with the code and
        // service id 3 already in the request.
        promos.binding.promotionsApplyButton.performClick()

        val options = fragment(AppTestSupport.next(BookingOptionsActivity::class.java),
            BookingOptionsFragment::class.java)
        assertEquals("CLEAN20", options.bookingManager.getRequestValue(BookingManager.REQUEST_PROMO_CODE))
        assertEquals("3", options.bookingManager.getRequestValue(BookingManager.REQUEST_SERVICE_ID))
    }

    @Test
    fun aPromoCodeForAnyServiceIsKeptForTheNextBooking() {
        val backend = AppTestSupport.startBackend()
        val home = signedInHome(backend)
        val promos = promosScreen("SAVE10")
        promos.binding.promotionsApplyButton.performClick()

        // A code for any service closes the promos screen instead; the test waits for it to finish
        // before reading the toast.
        AppTestSupport.waitFor { promos.requireActivity().isFinishing }
        assertEquals("SAVE10 applies to your next booking.", lastToast())
        // A later booking from the same home screen reaches payment with SAVE10 already on the
        // quote, though it was never typed there.
        val payment = fragment(homeCleaningToPayment(home), BookingPaymentFragment::class.java)
        assertEquals("SAVE10", payment.bookingManager.currentQuote!!.coupon!!.code)
    }
}
