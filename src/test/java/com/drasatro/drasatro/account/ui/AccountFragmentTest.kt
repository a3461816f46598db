/*
 * Drives the account tab of the home screen under Robolectric against a test backend whose data
 * each test edits before the tab opens. Each test starts its own backend and reaches the tab
 * through AccountScreens.openAccountTab. It then uses AppTestSupport.waitFor until the screen
 * reflects the backend, and only then asserts on views, started intents or the signed-in user. The
 * cases are a filled tab, an account with nothing to manage, a plan list that fails to load, and a
 * cancelled sign-out.
 */
package com.drasatro.drasatro.account.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity
import com.drasatro.drasatro.core.ui.view.PriceView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @Test
    fun theAccountTabShowsTheCreditsPlansAndMembershipAndOpensEachOfItsScreens() {
        val backend = AppTestSupport.startBackend()
        // The tab should show these 1500 credits as "$15" (checked below), so the price view shows
        // the stored number divided by 100.
        backend.state().byId("users", AccountScreens.USER_ID).addProperty("credits", 1500)
        val home = AccountScreens.openAccountTab(backend)

        val plansText = home.findViewById<TextView>(R.id.account_active_plans_text)
        val membership = home.findViewById<View>(R.id.account_membership_layout)
        val credits = home.findViewById<PriceView>(R.id.fragment_account_credits_view)
        // The tab fills in from backend responses after it opens, so the test polls until all
        // three views show them; the default backend data holds two plans for this user, the same
        // count openPlans waits for.
        AppTestSupport.waitFor {
            plansText.text.toString() == "Active plans: 2" && membership.visibility == View.VISIBLE &&
                credits.priceText.toString() == "$15"
        }
        assertEquals("Drasatro Plus", home.findViewById<TextView>(R.id.account_membership_subtext).text.toString())

        home.findViewById<View>(R.id.account_active_plans_layout).performClick()
        // nextStartedIntent takes the intent off the shadow application's queue, so each click has
        // to be checked before the next one, as the loop below does.
        val plans = AccountScreens.nextStartedIntent()
        assertEquals(EditPlanActivity::class.java.name, plans.component!!.className)
        // The plans screen is handed the loaded plans as a serializable list under "plans"; its
        // size has to match the count on the row.
        assertEquals(2, (plans.getSerializableExtra("plans") as ArrayList<*>).size)
        // linkedMapOf keeps insertion order, so rows are clicked in this order and a failing
        // assertion points at the first row that opened the wrong screen; string entries are
        // compared as-is with the intent's class name.
        val screens = linkedMapOf(
            R.id.account_membership_layout to MembershipDetailActivity::class.java.name,
            R.id.account_pro_team_layout to "com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity",
            R.id.account_contact_info_layout to EditContactInfoActivity::class.java.name,
            R.id.account_password_layout to EditPasswordActivity::class.java.name,
            R.id.account_payment_method_layout to UpdatePaymentActivity::class.java.name,
            R.id.account_promo_code_layout to "com.drasatro.drasatro.booking.ui.activity.PromosActivity",
            R.id.account_help_layout to "com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity",
        )
        for ((row, screen) in screens) {
            home.findViewById<View>(row).performClick()
            assertEquals(screen, AccountScreens.nextStartedIntent().component!!.className)
        }
    }

    @Test
    fun aUserWithoutPlansOrMembershipHasNothingToManage() {
        val backend = AppTestSupport.startBackend()
        for (collection in listOf("plans", "memberships")) {
            // Edits the backend's lists in place by removing index 0 until each is empty, so the
            // app receives no plans and no membership.
            backend.state().list(collection).let { records -> while (records.size() > 0) records.remove(0) }
        }
        val home = AccountScreens.openAccountTab(backend)
        val plansText = home.findViewById<TextView>(R.id.account_active_plans_text)
        AppTestSupport.waitFor { plansText.text.toString() == "Active plans: 0" }

        val plansRow = home.findViewById<View>(R.id.account_active_plans_layout)
        // With zero plans the row is disabled, and the click below must start nothing.
        assertFalse(plansRow.isEnabled)
        plansRow.performClick()
        // The condition already holds; the call only lets queued work run before the test checks
        // that no activity was started.
        AppTestSupport.waitFor { true }
        assertNull(shadowOf(AppTestSupport.app()).nextStartedActivity)
        assertEquals(View.GONE, home.findViewById<View>(R.id.account_membership_layout).visibility)
    }

    @Test
    fun plansThatCantBeLoadedShowTheErrorAndNoPlans() {
        val backend = AppTestSupport.startBackend()
        // A plan the backend can't price fails the whole list
        backend.state().list("plan_rates").remove(0)
        val home = AccountScreens.openAccountTab(backend)

        // The failure only shows as a toast, so the test waits for any toast and then checks that
        // the count falls back to 0 instead of listing the plans that did load.
        AppTestSupport.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Active plans: 0", home.findViewById<TextView>(R.id.account_active_plans_text).text.toString())
    }

    @Test
    fun cancellingTheSignOutKeepsTheUserSignedIn() {
        val backend = AppTestSupport.startBackend()
        val home = AccountScreens.openAccountTab(backend)

        // Sign out asks in an AlertDialog; its negative button cancels.
        home.findViewById<View>(R.id.account_sign_out_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppTestSupport.waitFor { true }

        // After cancelling, the user stays logged in, nothing is started and the account fragment
        // is still resumed.
        assertTrue(AppTestSupport.app().userManager.isUserLoggedIn)
        assertNull(shadowOf(AppTestSupport.app()).nextStartedActivity)
        assertTrue(home.supportFragmentManager.fragments.any { it is AccountFragment && it.isResumed })
    }
}
