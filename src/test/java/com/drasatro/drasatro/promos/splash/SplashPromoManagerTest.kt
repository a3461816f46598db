/*
 * Checks the start-up dialogs on home for user 1001: a splash promo made active on the backend,
 * and a pending referral offer. Each test signs in, changes backend state, starts the app and
 * waits for the dialog fragment by tag. Displays and accepts are counted from the backend's
 * splash_promo_views records. A promo already seen is checked by opening a new home activity and
 * watching for about a second that no promo dialog appears.
 */
package com.drasatro.drasatro.promos.splash

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashPromoManagerTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Every test runs signed in as 1001, the user that views() filters on.
        AppTestSupport.signIn(backend, "1001")
    }

    @Test
    fun aSignedInUserSeesTheStartUpPromoOnceAndCanActOnIt() {
        // Activated before startApp, so the first home the app opens offers this promo.
        promo().addProperty("active", true)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)

        val dialog = promoDialog(home)
        assertEquals("Spring cleaning is here",
            dialog.requireView().findViewById<TextView>(R.id.splash_promo_title).text.toString())
        // The display is recorded on the backend asynchronously, hence the wait for exactly one
        // record.
        AppTestSupport.waitFor { views("displayed") == 1 }

        dialog.requireView().findViewById<TextView>(R.id.splash_promo_action_button).performClick()
        AppTestSupport.waitFor { views("accepted") == 1 }
        // The action opens its deep link with an ACTION_VIEW intent.
        assertEquals("drasatro://services/home_cleaning", nextView().dataString)
        // The dialog is removed once its action has been taken.
        AppTestSupport.waitFor { home.supportFragmentManager.findFragmentByTag(SplashPromoDialogFragment.TAG) == null }

        // home again, later: the promo was seen
        assertNoPromoShows(Robolectric.buildActivity(BottomNavActivity::class.java).setup().get())
    }

    @Test
    fun aPromoSeenOnThisDeviceIsNotShownAgainEvenIfTheBackendOffersIt() {
        promo().addProperty("active", true)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        promoDialog(home).dismiss()
        AppTestSupport.waitFor { views("displayed") == 1 }
        // Removes the first views record, the display just counted, so the backend no longer shows
        // the promo as seen; only what the device stored can keep it hidden.
        backend.state().list("splash_promo_views").remove(0)

        assertNoPromoShows(Robolectric.buildActivity(BottomNavActivity::class.java).setup().get())
    }

    @Test
    fun aReferralPendingForTheUserIsOfferedOnceAtLaunchInItsDialog() {
        // Set to pending before launch; once the dialog is shown, the status is expected to read
        // shown.
        val offer = backend.state().byId("app_launch_referrals", "alr-1001")
        offer.addProperty("status", "pending")
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)

        AppTestSupport.waitFor {
            home.supportFragmentManager.findFragmentByTag(ReferralDialogFragment.TAG)?.isResumed == true
        }
        assertEquals("shown", offer["status"].asString)
    }

    private fun promo(): JsonObject = backend.state().byId("splash_promos", "sp-spring-clean")

    /**
     * Counts the records with this action that belong to user 1001.
     */
    private fun views(action: String) =
        backend.state().where("splash_promo_views", "action", action).count { it["user_id"].asString == "1001" }

    /**
     * Waits until the promo dialog is resumed, not merely added, before its views are read.
     */
    private fun promoDialog(home: BottomNavActivity): SplashPromoDialogFragment {
        AppTestSupport.waitFor {
            home.supportFragmentManager.findFragmentByTag(SplashPromoDialogFragment.TAG)?.isResumed == true
        }
        return home.supportFragmentManager.findFragmentByTag(SplashPromoDialogFragment.TAG) as SplashPromoDialogFragment
    }

    /** Home's start-up requests are answered well within a second: no promo shows in that time. */
    private fun assertNoPromoShows(home: BottomNavActivity) {
        // 20 rounds of 50 ms give about a second of real time; the main looper runs after each
        // sleep, and the dialog must be absent every time.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(home.supportFragmentManager.findFragmentByTag(SplashPromoDialogFragment.TAG))
        }
    }

    private fun nextView(): Intent {
        var found: Intent? = null
        AppTestSupport.waitFor {
            // Drains every started activity until none is left, keeping the first ACTION_VIEW
            // intent; any others read here are consumed and lost.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (found == null && it.action == Intent.ACTION_VIEW) found = it
            }
            found != null
        }
        return found!!
    }
}
