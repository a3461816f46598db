/*
 * Tests the gift tab of a signed-in home. It covers the offer loaded from the backend, sharing by
 * email and by text with each share recorded per channel, a channel the offer has no entry for,
 * and a user with no offer who returns to the tab later. It also covers the referral dialog that
 * home shows when a launch referral is pending. Each test edits the backend state before
 * openGiftTab signs in, starts the app and taps the gift tab.
 */
package com.drasatro.drasatro.referral.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReferralFragmentTest {

    /** Only this test's app checks for the app-launch referral; the dialog's (ButterKnife) buttons take clicks. */
    /** Home, from the app's start signed in, on its gift tab. */
    private fun openGiftTab(backend: BackendServer): BottomNavActivity {
        // Signs in before the app starts, so the next activity is the bottom-nav home that the
        // following line expects.
        AppTestSupport.signIn(backend, AccountScreens.USER_ID)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.gift).performClick()
        return home
    }

    /**
     * Reads the channel of every referral_shares record in stored order; the tests compare it with
     * the shares they made.
     */
    private fun shares(backend: BackendServer): List<String> =
        backend.state().list("referral_shares").map { it.asJsonObject.get("channel").asString }

    @Test
    fun theGiftTabShowsTheOfferAndSharesItByEmailAndByText() {
        val backend = AppTestSupport.startBackend()
        val home = openGiftTab(backend)
        AppTestSupport.waitFor {
            // The null checks let the wait run before the tab's views exist.
            home.findViewById<TextView>(R.id.fragment_referral_title)?.text?.toString() == "Give $20, get $20"
        }
        // The subtitle carries the offer's code.
        assertTrue(home.findViewById<TextView>(R.id.fragment_referral_subtitle).text.contains("ALEX20"))

        home.findViewById<View>(R.id.fragment_referral_button_email).performClick()
        val email = AccountScreens.nextStartedIntent()
        // Email goes out as ACTION_SENDTO and text as ACTION_SEND.
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("$20 off your first home cleaning", email.getStringExtra(Intent.EXTRA_SUBJECT))

        home.findViewById<View>(R.id.fragment_referral_button_sms).performClick()
        val text = AccountScreens.nextStartedIntent()
        assertEquals(Intent.ACTION_SEND, text.action)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.contains("inv-alex-1001"))
        // Shares reach the backend after the intents start, so the test waits until both channels
        // are recorded in click order.
        AppTestSupport.waitFor { shares(backend) == listOf("email", "sms") }
    }

    @Test
    fun aChannelTheOfferHasNoTextForIsNotSharedAndTheUserIsTold() {
        val backend = AppTestSupport.startBackend()
        // Removes the sms entry from the user's offer channels before the app loads it; the sms
        // button is still shown.
        backend.state().find("referral_offers", "user_id", AccountScreens.USER_ID)
            .getAsJsonObject("referral_channels").getAsJsonObject("channels").remove("sms")
        val home = openGiftTab(backend)
        AppTestSupport.waitFor { home.findViewById<View>(R.id.fragment_referral_button_sms) != null }

        home.findViewById<View>(R.id.fragment_referral_button_sms).performClick()
        // The toast shows at once on the click, before any wait.
        assertEquals(home.getString(R.string.referral_share_unavailable), ShadowToast.getTextOfLatestToast())
        // The condition holds from the start; the wait sits between the click and the checks that
        // nothing was started or recorded.
        AppTestSupport.waitFor { true }
        assertNull(shadowOf(AppTestSupport.app()).nextStartedActivity)
        assertTrue(shares(backend).isEmpty())
    }

    @Test
    fun aUserWithoutAnOfferIsToldAndTheTabAsksAgainLater() {
        val backend = AppTestSupport.startBackend()
        // offers is the backend's live list, so removing its first entry leaves the user without
        // an offer, and adding it back restores it for the next load.
        val offers = backend.state().list("referral_offers")
        val offer = offers.remove(0)
        val home = openGiftTab(backend)
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "You have no referral offer right now." }
        // With no offer, the tab shows none of its content views.
        assertNull(home.findViewById<View>(R.id.fragment_referral_title))

        offers.add(offer)
        // Leaving for the account tab and coming back makes the gift tab load again, and this time
        // it finds the offer.
        home.findViewById<View>(R.id.account).performClick()
        home.findViewById<View>(R.id.gift).performClick()
        AppTestSupport.waitFor { home.findViewById<View>(R.id.fragment_referral_title) != null }
    }

    @Test
    fun theReferralDialogOffersTheReferralAndSharesItByText() {
        val backend = AppTestSupport.startBackend()
        // offered at launch: the user's offer
        val launch = backend.state().byId("app_launch_referrals", "alr-1001")
        launch.addProperty("status", "pending")
        launch.getAsJsonObject("referral").add("referrals",
            backend.state().find("referral_offers", "user_id", AccountScreens.USER_ID))
        val home = openGiftTab(backend)
        AppTestSupport.waitFor {
            home.supportFragmentManager.findFragmentByTag(ReferralDialogFragment.TAG)?.isResumed == true
        }
        val dialog = home.supportFragmentManager.findFragmentByTag(ReferralDialogFragment.TAG) as ReferralDialogFragment
        val subtitle = dialog.requireView().findViewById<TextView>(R.id.dialog_referral_subtitle)
        assertEquals("Give your friends $20 off their first booking and get $20 when they book.", subtitle.text.toString())

        dialog.requireView().findViewById<View>(R.id.dialog_referral_text_button).performClick()
        assertEquals(Intent.ACTION_SEND, AccountScreens.nextStartedIntent().action)
        AppTestSupport.waitFor { shares(backend) == listOf("sms") }
        // Sharing by text records an sms share and removes the dialog.
        assertFalse(dialog.isAdded)
    }
}
