/*
 * Drives log-in through LoginActivity against the test backend. A correct email and password from
 * onboarding reach home in a cleared task, with the user, token and one backend session stored. A
 * wrong password shows a toast and keeps the user out, and an empty field stops before any session
 * is made. The forgot button files a password reset for the prefilled email. A configuration flag
 * swaps in LoginFragmentReDesign, which logs in the same way.
 */
package com.drasatro.drasatro.core.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.ActivityResult
import com.drasatro.drasatro.core.ui.activity.LoginActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.drasatro.shared.ui.components.HandyEditText
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun startTheBackend() {
        backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun aUserLogsInWithEmailAndPasswordFromTheOnboarding() {
        AppTestSupport.startApp()
        val onboarding = AppTestSupport.next(OnboardActivity::class.java)
        onboarding.findViewById<View>(R.id.login_button).performClick()
        val login = AppTestSupport.next(LoginActivity::class.java)
        // Exactly one fragment is hosted, and with no redesign flag it is LoginFragment.
        assertTrue(login.supportFragmentManager.fragments.single() is LoginFragment)

        // Mixed case and a trailing space still sign in user 1001.
        logIn(login, "Alex@Example.com ", "secret123")

        val home = nextStarted()
        assertEquals(BottomNavActivity::class.java.name, home.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the task before home starts, so onboarding and login are
        // not left behind it.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(app.userManager.isUserLoggedIn)
        assertEquals("1001", app.userManager.currentUser!!.id)
        // The token is the one the backend issued for user 1001.
        assertEquals("tok-alex-1001", app.userManager.currentUser!!.authToken)
        // LOGIN_FINISH is set as the result for the caller, and login closes.
        assertEquals(ActivityResult.LOGIN_FINISH, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)
        // Exactly one session is recorded on the backend for this log-in.
        assertEquals(1, backend.state().list("user_sessions").size())
    }

    @Test
    fun aWrongPasswordIsTurnedDownAndTheUserStaysSignedOut() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        logIn(login, "alex@example.com", "not-my-password")

        // The button comes back enabled once the refused request has returned, so waiting on it
        // marks the end of the call.
        AppTestSupport.waitFor { login.findViewById<View>(R.id.login_button).isEnabled }
        assertEquals("The email or password you entered is not correct.", ShadowToast.getTextOfLatestToast())
        assertFalse(app.userManager.isUserLoggedIn)
        assertFalse(login.isFinishing)
        // Nothing was started after the refusal, so there is no home.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun emptyFieldsAreCaughtBeforeAnyRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // With the password empty, the toast is read without waiting and no session exists, so the
        // check runs before any request.
        logIn(login, "alex@example.com", "")

        assertEquals("Please enter your email and password.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.state().list("user_sessions").size())
        assertFalse(app.userManager.isUserLoggedIn)
    }

    @Test
    fun forgotPasswordSendsAResetLinkToTheEmailEntered() {
        // newIntent prefills the email, and the forgot button works from the email already in the
        // field.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app, "alex@example.com"))
            .setup().get()

        login.findViewById<View>(R.id.forgot_button).performClick()

        // The reset is recorded on the backend first, and then the toast naming the email is
        // awaited.
        AppTestSupport.waitFor { backend.state().list("password_resets").size() == 1 }
        AppTestSupport.waitFor {
            ShadowToast.getTextOfLatestToast() == "We sent instructions to reset your password to alex@example.com."
        }
        assertEquals("alex@example.com",
            backend.state().list("password_resets")[0].asJsonObject["email"].asString)
    }

    @Test
    fun theConfigurationCanTurnOnTheRedesignedLogIn() {
        // The flag is added before the start, so the configuration the app fetches carries it.
        backend.state().`object`("configuration").add("login_redesign_enabled", JsonPrimitive(true))
        AppTestSupport.startApp()
        val onboarding = AppTestSupport.next(OnboardActivity::class.java)
        onboarding.findViewById<View>(R.id.login_button).performClick()
        val login = AppTestSupport.next(LoginActivity::class.java)
        assertTrue(login.supportFragmentManager.fragments.single() is LoginFragmentReDesign)

        // The redesigned fragment's fields are HandyEditText views with the same ids as the
        // classic layout.
        login.findViewById<HandyEditText>(R.id.email_text).setText("alex@example.com")
        login.findViewById<HandyEditText>(R.id.password_text).setText("secret123")
        login.findViewById<View>(R.id.login_button).performClick()

        assertEquals(BottomNavActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(app.userManager.isUserLoggedIn)
    }

    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.email_text).setText(email)
        login.findViewById<EditText>(R.id.password_text).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        // Runs the main-thread work queued by the click, so outcomes that need no network are in
        // place when logIn returns. Replies from the backend may still need waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent {
        var started: Intent? = null
        // Takes the first started intent, whatever it is, once one appears.
        AppTestSupport.waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }
}
