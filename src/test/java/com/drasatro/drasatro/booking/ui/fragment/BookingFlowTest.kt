/*
 * Runs the booking flow screen by screen through the helpers of BookingFlowTestSupport, each
 * taking the screen reached and returning the next one. Tests either go all the way to phone
 * verification and then read the single booking in the backend's state, or stop at a page that
 * must refuse its input, checking its toast, a highlighted field and that no activity was started.
 * Card tokens come from Stripe.setTestTokenId, a static setting shared by every test, so it is
 * cleared after each one.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity
import com.drasatro.drasatro.booking.ui.activity.ZipActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.bookingsMade
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.chooseService
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningToAddress
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningToPayment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.lastToast
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.noActivityStarted
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.payWithCardOnFile
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.type
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.verifyPhone
import com.drasatro.drasatro.library.ui.view.InputTextField
import com.drasatro.drasatro.testing.AppTestSupport
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Book a service: from home's book tab through the service's questions, the date, the frequency, the extras,
 * the address and the payment to the phone check; the backend then holds the booking, priced from the options.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFlowTest {

    /**
     * JUnit runs this after every test, passed or failed, so a token set by one test never reaches
     * the next; the declined-card test sets none.
     */
    @After
    fun tearDown() {
        Stripe.setTestTokenId(null)
    }

    @Test
    fun aSignedInUserBooksAHomeCleaningPricedFromTheOptionsChosen() {
        val backend = AppTestSupport.startBackend()
        // A signed-in user with an address and a card on file goes through each step; after
        // verifyPhone the backend holds the booking.
        val verify = payWithCardOnFile(homeCleaningToPayment(signedInHome(backend)))
        verifyPhone(backend, verify)

        val booking = bookingsMade(backend).single()
        assertEquals("Home Cleaning", booking.get("service_name").asString)
        // 1 base hour, 3 bedrooms 1.5, 1 bathroom 0.5, pets 0.5; $30 an hour and laundry $20; every 2 weeks saves 15%
        assertEquals(3.5, booking.get("hours").asDouble, 0.001)
        // Worked out: 3.5 hours at $30 is $105, plus $20 for laundry is $125, and 15% off gives
        // $106.25.
        assertEquals((3.5 * 30 + 20) * 0.85, booking.get("price").asDouble, 0.001)
        assertEquals(2, booking.get("frequency").asInt)
        assertEquals("laundry", booking.getAsJsonArray("extras_selected")[0].asString)
        assertEquals("350 5th Ave", booking.getAsJsonObject("address").get("address1").asString)
    }

    @Test
    fun withoutAZipCodeOnFileTheZipCheckComesFirstAndTheQuestionsFollowAtItsZip() {
        val backend = AppTestSupport.startBackend()
        // Removes the first record of the backend's addresses list, leaving the signed-in user
        // without a zip code on file for this flow.
        backend.state().list("addresses").remove(0)
        val home = signedInHome(backend)
        chooseService(home, "Home Cleaning")

        var zipCheck: Intent? = null
        // The wait captures the zip check's intent as it is taken off Robolectric's queue of
        // started activities.
        AppTestSupport.waitFor { shadowOf(AppTestSupport.app()).nextStartedActivity?.also { zipCheck = it } != null }
        assertEquals(ZipActivity::class.java.name, zipCheck!!.component!!.className)
        // Answers that intent on the home activity as ZipActivity would, with RESULT_OK and the
        // zip 10118, so the flow goes on to the questions.
        shadowOf(home).receiveResult(zipCheck, Activity.RESULT_OK, Intent().putExtra(ZipActivity.EXTRA_ZIP, "10118"))

        val options = fragment(AppTestSupport.next(BookingOptionsActivity::class.java),
            BookingOptionsFragment::class.java)
        // The booking manager holds the returned zip as its request value.
        assertEquals("10118", options.bookingManager.getRequestValue(BookingManager.REQUEST_ZIP_CODE))
    }

    @Test
    fun typingAStreetSuggestsAddressesAndChoosingOneFillsTheCityAndState() {
        val backend = AppTestSupport.startBackend()
        val address = fragment(homeCleaningToAddress(signedInHome(backend)), BookingAddressFragment::class.java)
        val autocomplete = address.addressFragment!!
        val form = autocomplete.requireView()
        val street = form.findViewById<EditText>(R.id.autocomplete_address_text_street)
        val city = form.findViewById<EditText>(R.id.autocomplete_address_text_city)
        val state = form.findViewById<EditText>(R.id.autocomplete_address_text_state)
        // City and state are emptied first, so whatever they hold afterwards can only come from
        // the chosen suggestion.
        type(city, "")
        type(state, "")
        type(street, "New York")
        // the suggestions are asked for once the typing pauses (300 ms)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

        AppTestSupport.waitFor { autocomplete.predictions.isNotEmpty() }
        // Central Park is a place in New York, not an address: only the two streets are offered
        assertEquals(2, autocomplete.predictions.size)
        // Picks the popup's second suggestion, the one whose street is "350 W 42nd St".
        autocomplete.suggestionsPopup.performItemClick(1)
        assertEquals("350 W 42nd St", street.text.toString())
        assertEquals("New York", city.text.toString())
        assertEquals("NY", state.text.toString())
    }

    @Test
    fun anEmptyStreetKeepsTheAddressStepWithTheFieldMarked() {
        val backend = AppTestSupport.startBackend()
        val address = fragment(homeCleaningToAddress(signedInHome(backend)), BookingAddressFragment::class.java)
        val street = address.addressFragment!!.requireView()
            .findViewById<InputTextField>(R.id.autocomplete_address_text_street)
        type(street, "")
        // With the street empty, next highlights the field and shows a toast instead of starting
        // the next step.
        address.mButtonNext.performClick()

        assertTrue(street.isHighlighted)
        assertEquals("Please check the fields marked.", lastToast())
        assertTrue(noActivityStarted())
    }

    @Test
    fun aNewCardThatTheCardNetworkDeclinesBooksNothing() {
        val backend = AppTestSupport.startBackend()
        val payment = fragment(homeCleaningToPayment(signedInHome(backend)), BookingPaymentFragment::class.java)
        // Runs with no test token id, as tearDown left it; the new card is then declined.
        enterNewCard(payment, "4242424242424242")
        payment.mNextButton.performClick()

        assertEquals("Your card was declined.", lastToast())
        assertTrue(payment.mCreditCardText.isHighlighted)
        assertTrue(noActivityStarted())
        assertTrue(bookingsMade(backend).isEmpty())
    }

    @Test
    fun aNewCardMadeATokenPaysAndBecomesTheCardOnFile() {
        val backend = AppTestSupport.startBackend()
        // With this test token id, the new card gets a token and can pay.
        Stripe.setTestTokenId("tok_mastercard")
        val payment = fragment(homeCleaningToPayment(signedInHome(backend)), BookingPaymentFragment::class.java)
        enterNewCard(payment, "5555555555554444")
        payment.mNextButton.performClick()
        verifyPhone(backend, AppTestSupport.next(BookingTwilioVerifyActivity::class.java))

        assertEquals(1, bookingsMade(backend).size)
        val card = backend.state().find("cards", "user_id", BookingFlowTestSupport.USER_ID)
        assertEquals("mastercard", card.get("brand").asString)
        // last4 is the last four digits typed, "4444" from "5555555555554444", and the brand
        // matches the token's card.
        assertEquals("4444", card.get("last4").asString)
    }

    @Test
    fun withoutAcceptingTheTermsTheBookingWaits() {
        val backend = AppTestSupport.startBackend()
        val payment = fragment(homeCleaningToPayment(signedInHome(backend)), BookingPaymentFragment::class.java)
        // The card on file is kept and the terms checkbox is left unchecked, so next stops at the
        // terms.
        payment.mNextButton.performClick()

        assertEquals("Please accept the Terms of Use.", lastToast())
        assertTrue(noActivityStarted())
    }

    @Test
    fun aServiceThatDoesNotRepeatGoesFromTheQuoteToItsExtras() {
        val backend = AppTestSupport.startBackend()
        chooseService(signedInHome(backend), "Handyman")
        BookingFlowTestSupport.chooseSubService("TV Mounting")
        // TV Mounting has two question pages, each a new BookingOptionsActivity started by the
        // previous page's next button.
        fragment(AppTestSupport.next(BookingOptionsActivity::class.java), BookingOptionsFragment::class.java)
            .nextButton.performClick()
        fragment(AppTestSupport.next(BookingOptionsActivity::class.java), BookingOptionsFragment::class.java)
            .nextButton.performClick()
        // Once the start is picked, the flow goes straight to the extras, with no frequency step
        // for this service.
        BookingFlowTestSupport.pickStart(BookingFlowTestSupport.REGULAR_START)

        val extras = fragment(AppTestSupport.next(BookingExtrasActivity::class.java), BookingExtrasFragment::class.java)
        // The extras offered are TV Mounting's own, in the order shown.
        assertEquals(listOf("Hide the wires", "Mount a sound bar"), extras.extrasView.option.options.toList())
    }

    @Test
    fun aServiceBookedOnAPlanIsBookedAtTheFrequencyAndPlanChosen() {
        val backend = AppTestSupport.startBackend()
        chooseService(signedInHome(backend), "Plumbing")
        fragment(AppTestSupport.next(BookingOptionsActivity::class.java), BookingOptionsFragment::class.java)
            .nextButton.performClick()
        BookingFlowTestSupport.pickStart(BookingFlowTestSupport.REGULAR_START)

        val plan = fragment(AppTestSupport.next(BookingRecurrenceActivity::class.java),
            BookingSubscriptionFragment::class.java)
        // Index 0 of the frequencies and index 1 of the plans; the booking below comes out as
        // every 4 weeks on the six months' plan.
        plan.frequencyView.setCurrentIndex(0)
        plan.plansView.setCurrentIndex(1)
        plan.nextButton.performClick()
        // plumbing has no extras: the address comes next
        verifyPhone(backend, payWithCardOnFile(BookingFlowTestSupport.addressToPayment(
            AppTestSupport.next(BookingAddressActivity::class.java))))

        val booking = bookingsMade(backend).single()
        // Price worked out: $80 less 10% is $72, and less a further 5% is $68.40.
        assertEquals(4, booking.get("frequency").asInt)
        assertEquals("six_months", booking.get("commitment_type").asString)
        // an hour at $80, every 4 weeks saves 10%, the 6 months' plan 5% more
        assertEquals(80 * 0.9 * 0.95, booking.get("price").asDouble, 0.01)
    }

    /**
     * Clicking change opens new-card entry; the terms box is checked here, so only the card itself
     * can stop the payment.
     */
    private fun enterNewCard(payment: BookingPaymentFragment, number: String) {
        payment.mChangeButton.performClick()
        type(payment.mCreditCardText, number)
        type(payment.mExpText, "1230")
        type(payment.mCvcText, "123")
        payment.mTermsAndConditionCheckbox.isChecked = true
    }
}
