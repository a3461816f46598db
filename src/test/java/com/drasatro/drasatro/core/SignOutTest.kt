/*
 * Signs user 1001 in before each test and checks three ways out. The account tab's sign-out
 * button, confirmed in a dialog, clears the session cache and restarts at splash and then
 * onboarding. userDataManager.signOut() also clears the token on the backend. An environment
 * change signs the user out only when its two environments differ.
 */
package com.drasatro.drasatro.core

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.event.EnvironmentUpdatedEvent
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.envmodifier.EnvironmentModifier
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, "1001")
    }

    @Test
    fun aSignedInUserSignsOutFromTheAccountTabAndStartsOverAtOnboarding() {
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.account).performClick()
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is AccountFragment && it.isResumed } }
        // A cached entry that signing out is expected to remove.
        home.mSessionManager.put("services", listOf<Any>())

        home.findViewById<View>(R.id.account_sign_out_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(app.userManager.isUserLoggedIn)
        assertNull("the session's cache goes with the user", home.mSessionManager.get("services"))
        AppTestSupport.next(SplashActivity::class.java)
        AppTestSupport.next(OnboardActivity::class.java)
    }

    @Test
    fun signingOutEndsTheSessionOnTheBackendToo() {
        app.userDataManager.signOut()

        assertFalse(app.userManager.isUserLoggedIn)
        // The local sign-out is immediate, while the backend's token clearing lands later, so the
        // test polls until the user's auth_token is JSON null.
        AppTestSupport.waitFor { backend.state().byId("users", "1001")["auth_token"] is JsonNull }
    }

    @Test
    fun switchingTheBackendEnvironmentSignsTheUserOut() {
        // Both arguments are equal, so the environment does not change and the user stays. The
        // checks follow post directly, so the handler has run by the time post returns.
        app.bus.post(EnvironmentUpdatedEvent(EnvironmentModifier.LOCAL, EnvironmentModifier.LOCAL))
        assertTrue("the same environment keeps the user", app.userManager.isUserLoggedIn)

        // With two different environments, the user is signed out and the current user is gone.
        app.bus.post(EnvironmentUpdatedEvent(EnvironmentModifier.SANDBOX, EnvironmentModifier.LOCAL))

        assertFalse(app.userManager.isUserLoggedIn)
        assertNull(app.userManager.currentUser)
    }
}
