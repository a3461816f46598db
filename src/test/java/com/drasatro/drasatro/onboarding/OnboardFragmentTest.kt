/*
 * Walks a new user through the onboarding screen after a fresh app start. Each test begins with
 * the backend running, the notification permission granted and the app started, then takes the
 * OnboardActivity it opens. The tests cover paging to the last page and starting the zip step, the
 * result of a served zip, and leaving after login.
 */
package com.drasatro.drasatro.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity
import com.drasatro.drasatro.booking.ui.activity.ZipActivity
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.core.ui.activity.LoginActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardFragmentTest {

    private lateinit var onboarding: OnboardActivity

    @Before
    fun reachTheOnboardingAsANewUser() {
        AppTestSupport.startBackend()
        // Granted before the app starts, so the start-up reaches the onboarding without asking for
        // this permission.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.startApp()
        onboarding = AppTestSupport.next(OnboardActivity::class.java)
    }

    @Test
    fun aNewUserPagesThroughTheOnboardingAndGetsStartedWithTheirZip() {
        val pager = onboarding.findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        // Index 2 is the last of the three pages; idle() lets the pager finish the move before the
        // start button is used.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()

        onboarding.findViewById<View>(R.id.start_button).performClick()

        AppTestSupport.next(ZipActivity::class.java)
    }

    @Test
    fun aServedZipEndsTheOnboardingAtTheServices() {
        val fragment = onboarding.supportFragmentManager.fragments.filterIsInstance<OnboardFragment>().single()

        // Calls the fragment's result handler directly, as if ZipActivity had returned OK for the
        // zip request.
        fragment.onActivityResult(OnboardFragment.REQUEST_CODE_ZIP, Activity.RESULT_OK, Intent())

        val started = shadowOf(AppTestSupport.app()).nextStartedActivity
        assertEquals(ServiceCategoriesActivity::class.java.name, started.component!!.className)
        assertTrue(onboarding.isFinishing)
        // The completion flag is stored, so a later start can tell that onboarding is done.
        assertTrue(fragment.mDefaultPreferencesManager.getBoolean(OnboardFragment.PREFS_KEY_ONBOARDING_COMPLETED, false))
    }

    @Test
    fun logInLeavesTheOnboardingOnceTheUserIsSignedIn() {
        onboarding.findViewById<View>(R.id.login_button).performClick()
        val login = AppTestSupport.next(LoginActivity::class.java)
        assertTrue(login.intent.getBooleanExtra(LoginActivity.EXTRA_FROM_ONBOARDING, false))

        // Opening login leaves the onboarding open; only the login result ends it.
        assertFalse(onboarding.isFinishing)
        // Delivers LOGIN_FINISH as the login screen's result, and that result finishes the
        // onboarding.
        shadowOf(onboarding).receiveResult(Intent(onboarding, LoginActivity::class.java), ActivityResult.LOGIN_FINISH, null)
        assertTrue(onboarding.isFinishing)
    }
}
