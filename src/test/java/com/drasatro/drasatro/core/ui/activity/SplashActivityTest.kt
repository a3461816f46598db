/*
 * Starts the app from splash against the test backend and follows where it goes. A new user
 * reaches onboarding. A signed-in user reaches the bottom-nav home, where each of the five tabs
 * resumes its own fragment. A blocked app version reaches BlockingActivity, and on a second start
 * it does so again without also opening home. Started intents are read from the application's
 * shadow and used up as they are checked.
 */
package com.drasatro.drasatro.core.ui.activity

import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountFragment
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.proteam.mypros.MyProsFragment
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.android.play.core.install.InstallException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun aNewUserReachesOnboarding() {
        AppTestSupport.startBackend()
        AppTestSupport.startApp()
        AppTestSupport.next(OnboardActivity::class.java)
    }

    @Test
    fun aSignedInUserReachesHomeAndItsFiveTabs() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        // Exceptions already recorded are counted first, so only those from this start are
        // searched.
        val reports = FirebaseCrashlytics.getInstance().recordedExceptions.size
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        // home starts Play's optional update check: without a Play store here, it ends in its error path
        AppTestSupport.waitFor {
            FirebaseCrashlytics.getInstance().recordedExceptions.drop(reports).any { it is InstallException }
        }

        // Each tab id is paired with the fragment it shows. mapOf keeps insertion order, so the
        // taps follow this order.
        val tabs = mapOf(
            R.id.bookings to UpcomingAndPastBookingsFragment::class.java,
            R.id.messages to MyProsFragment::class.java,
            R.id.add_booking to ServiceCategoriesHomeFragment::class.java,
            R.id.gift to ReferralV2Fragment::class.java,
            R.id.account to AccountFragment::class.java,
        )
        for ((item, fragment) in tabs) {
            home.findViewById<android.view.View>(item).performClick()
            // Switching tabs is asynchronous, so each tap waits for its fragment to be resumed
            // before the selection is checked.
            AppTestSupport.waitFor {
                home.supportFragmentManager.fragments.any { fragment.isInstance(it) && it.isResumed }
            }
            // the tapped tab is the one shown as selected
            assertEquals(listOf(item), tabs.keys.filter { home.findViewById<android.view.View>(it).isSelected })
        }
        // The bar holds no items beyond the five in the map.
        assertEquals(5, home.findViewById<android.view.ViewGroup>(R.id.bottom_navigation).childCount)
    }

    @Test
    fun anAppVersionThatTheBackendBlocksReachesBlockingActivity() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        // Version code 1 is added to the blocked list after sign-in and before the start.
        backend.state().`object`("configuration").getAsJsonArray("blocked_version_codes").add(JsonPrimitive(1))
        AppTestSupport.startApp()
        val app = shadowOf(AppTestSupport.app())
        var blocked = false
        AppTestSupport.waitFor {
            // Every intent started so far is drained and scanned; once blocked is true it stays
            // true.
            generateSequence { app.nextStartedActivity }.forEach {
                blocked = blocked || it.component?.className == BlockingActivity::class.java.name
            }
            blocked
        }
        assertTrue(blocked)

        // started again, the block kept: BlockingActivity only, not home too
        val splash = AppTestSupport.startApp().get()
        AppTestSupport.waitFor { splash.isFinishing }
        // Only intents from the second start are left, since the earlier ones were drained above.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(BlockingActivity::class.java.name in started)
        assertFalse(BottomNavActivity::class.java.name in started)
    }
}
