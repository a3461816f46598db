/*
 * Covers the prompt that home shows a signed-in user to turn on notifications, found by the
 * fragment's class name as its tag. Not now removes it without requesting any permission. A denied
 * POST_NOTIFICATIONS request opens the app's details settings and stores 0 under the prompt key. A
 * stored 0 or an already granted permission keeps home from adding the prompt at all.
 */
package com.drasatro.drasatro.services.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.data.SecurePreferences
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnableNotificationsFragmentTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
    }

    @Test
    fun homeAsksToTurnOnPushNotificationsAndNotNowLetsItBe() {
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        val prompt = prompt(home)

        prompt.requireView().findViewById<View>(R.id.not_now).performClick()
        // Idling the main looper runs posted work, such as the fragment transaction that removes
        // the prompt, before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(home.supportFragmentManager.findFragmentByTag(EnableNotificationsFragment::class.java.name))
        assertNull("not now asks for nothing", shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun aUserWhoTurnsThePermissionDownForGoodIsSentToTheSettingsAndNotAskedAgain() {
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        val prompt = prompt(home)

        prompt.requireView().findViewById<View>(R.id.turn_it_on).performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The permission result is delivered by hand with the request's own code and a denial for
        // its one permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        // Other activities may have started earlier, so started intents are drained until the
        // settings one; first throws if the sequence ends without a match.
        val settings = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:com.drasatro.drasatro", settings.dataString)
        // The default of 1 makes a missing key fail the check; only a stored 0 passes.
        assertEquals("the prompt is turned off", 0, prompt.mSecurePreferencesManager.getInt(PrefsKey.POST_NOTIFICATIONS, 1))
    }

    @Test
    fun aUserWhoTurnedThePromptOffIsNotAskedAgain() {
        // Stores 0 under the prompt key in secure preferences opened with these names, before the
        // app starts.
        SecurePreferencesManager(SecurePreferences(app, "secure_prefs", "drasatro-secure-prefs"))
            .putInt(PrefsKey.POST_NOTIFICATIONS, 0)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)

        assertNull(home.supportFragmentManager.findFragmentByTag(EnableNotificationsFragment::class.java.name))
    }

    @Test
    fun anAppAllowedToPostNotificationsDoesNotAsk() {
        // With the permission granted up front, home never adds the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)

        assertNull(home.supportFragmentManager.findFragmentByTag(EnableNotificationsFragment::class.java.name))
    }

    private fun prompt(home: BottomNavActivity): EnableNotificationsFragment {
        AppTestSupport.waitFor {
            // Waits until the prompt is resumed so that its view exists for the clicks.
            home.supportFragmentManager.findFragmentByTag(EnableNotificationsFragment::class.java.name)?.isResumed == true
        }
        return home.supportFragmentManager.findFragmentByTag(EnableNotificationsFragment::class.java.name)
            as EnableNotificationsFragment
    }
}
