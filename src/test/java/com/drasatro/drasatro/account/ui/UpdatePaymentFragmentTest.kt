/*
 * Robolectric tests of replacing the card on file in UpdatePaymentActivity, against a fresh
 * backend whose user has a card ending in 4242. Each test taps change to unfreeze the card fields,
 * enters a card through enterCard and taps update. The Stripe test token set beforehand decides
 * what the card becomes, and card reads the user's card record back. A wrong number is refused on
 * the screen and a declined card by Stripe, and in both cases the stored card stays.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView
import com.drasatro.drasatro.testing.AppTestSupport
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdatePaymentFragmentTest {

    @After
    fun declineCardsAgain() {
        Stripe.setTestTokenId(null)
    }

    @Test
    fun aUserReplacesTheCardOnFileFromTheAccountTab() {
        val backend = AppTestSupport.startBackend()
        val home = AccountScreens.openAccountTab(backend)
        home.findViewById<View>(R.id.account_payment_method_layout).performClick()
        val screen = AppTestSupport.next(UpdatePaymentActivity::class.java)
        val number = screen.findViewById<CreditCardNumberInputTextView>(R.id.credit_card_text)
        // Once the backend has answered, the field shows the card on file only as a hint of its
        // last four digits, and it stays frozen until change is tapped.
        AppTestSupport.waitFor { number.hint?.toString() == "•••• 4242" }
        assertTrue(number.isFrozen)

        screen.findViewById<View>(R.id.change_button).performClick()
        enterCard(screen, "5555 5555 5555 4444")
        // The token is set after typing but before update, since it only matters once the card is
        // sent.
        Stripe.setTestTokenId("tok_mastercard")
        screen.findViewById<View>(R.id.update_button).performClick()

        AppTestSupport.waitFor { number.hint?.toString() == "•••• 4444" }
        // After a successful update the field is frozen again with the new last four digits, and
        // change is offered again.
        assertTrue(number.isFrozen)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.change_button).visibility)
        assertEquals("mastercard", card(backend)["brand"].asString)
    }

    @Test
    fun aWrongCardNumberIsHighlightedAndNoCardIsSent() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, UpdatePaymentActivity::class.java)
        AppTestSupport.waitFor { screen.findViewById<View>(R.id.change_button).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.change_button).performClick()

        // The token is set first, so a refusal can only come from the number, which differs in its
        // last digit from the accepted one.
        Stripe.setTestTokenId("tok_mastercard")
        enterCard(screen, "5555 5555 5555 4445")
        screen.findViewById<View>(R.id.update_button).performClick()
        AppTestSupport.waitFor { true }

        assertTrue(screen.findViewById<CreditCardNumberInputTextView>(R.id.credit_card_text).isHighlighted)
        // The stored card still ends in 4242, so nothing was sent.
        assertEquals("4242", card(backend)["last4"].asString)
    }

    @Test
    fun aCardThatStripeDeclinesIsToldAndTheCardOnFileStays() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, UpdatePaymentActivity::class.java)
        AppTestSupport.waitFor { screen.findViewById<View>(R.id.change_button).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.change_button).performClick()

        // No token is set, so Stripe declines this card, and the update button stays enabled and
        // visible for another try.
        enterCard(screen, "4000 0000 0000 0002")
        screen.findViewById<View>(R.id.update_button).performClick()

        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Your card was declined." }
        val update = screen.findViewById<View>(R.id.update_button)
        assertTrue(update.isEnabled)
        assertEquals(View.VISIBLE, update.visibility)
        assertEquals("4242", card(backend)["last4"].asString)
    }

    private fun enterCard(screen: UpdatePaymentActivity, number: String) {
        // The user's taps come one after another: the main looper runs after the tap on "change" (ButterKnife
        // ignores a second click until it has)
        AppTestSupport.waitFor { true }
        screen.findViewById<CreditCardNumberInputTextView>(R.id.credit_card_text).setText(number)
        screen.findViewById<CreditCardExpDateInputTextView>(R.id.exp_text).setText("12/34")
        screen.findViewById<CreditCardCVCInputTextView>(R.id.cvc_text).setText("123")
    }

    private fun card(backend: BackendServer) = backend.state().find("cards", "user_id", AccountScreens.USER_ID)
}
