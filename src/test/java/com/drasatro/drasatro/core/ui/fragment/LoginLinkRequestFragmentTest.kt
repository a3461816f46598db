/*
 * Drives the screen where a user asks for a login link by email, under Robolectric, against a test
 * backend that is started again before each test. The first test follows the user's own path: from
 * onboarding, through the login screen, to the link request screen. It checks that the email typed
 * at login is carried over, and that sending it finishes the screen, shows a confirmation toast
 * and records a link for that email in the backend. The other two tests open the screen directly
 * with an email and check that an unknown account or a malformed address keeps the screen open and
 * records no link.
 */
package com.drasatro.drasatro.core.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.activity.LoginActivity
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginLinkRequestFragmentTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun startTheBackend() {
        backend = AppTestSupport.startBackend()
        // Granted before any activity starts, so code that checks this permission finds it already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun aUserAsksForALoginLinkInsteadOfThePassword() {
        AppTestSupport.startApp()
        val onboarding = AppTestSupport.next(OnboardActivity::class.java)
        onboarding.findViewById<View>(R.id.login_button).performClick()
        val login = AppTestSupport.next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.email_text).setText("alex@example.com")
        login.findViewById<View>(R.id.login_link_request_button).performClick()
        val linkRequest = AppTestSupport.next(LoginLinkRequestActivity::class.java)
        // The email reaches the new screen only through the intent the login screen builds, so
        // this checks the hand-off.
        assertEquals("alex@example.com", linkRequest.findViewById<EditText>(R.id.email_text).text.toString())

        linkRequest.findViewById<View>(R.id.send_button).performClick()

        // The send is answered asynchronously, so the test polls until the screen finishes before
        // it reads the toast or the backend state.
        AppTestSupport.waitFor { linkRequest.isFinishing }
        assertEquals("We sent a login link to alex@example.com.", ShadowToast.getTextOfLatestToast())
        // The backend is new for this test, so the first recorded link is the one this send made.
        assertEquals("alex@example.com", backend.state().list("login_links")[0].asJsonObject["email"].asString)
    }

    @Test
    fun anEmailWithoutAnAccountIsReportedAndTheScreenStays() {
        val linkRequest = send("nobody@example.com")

        AppTestSupport.waitFor {
            ShadowToast.getTextOfLatestToast() == "We couldn't find an account with that email."
        }
        // The error toast alone doesn't show that nothing was stored, so the screen and the
        // backend list are checked as well.
        assertFalse(linkRequest.isFinishing)
        assertEquals(0, backend.state().list("login_links").size())
    }

    @Test
    fun aMistypedEmailIsCaughtBeforeAnyRequest() {
        val linkRequest = send("alex@")

        // There is no wait here: after the main looper has idled, the malformed address must
        // already have been rejected without any link being recorded.
        assertFalse(linkRequest.isFinishing)
        assertEquals(0, backend.state().list("login_links").size())
    }

    /**
     * Builds the screen through setup() so it is resumed, clicks send and idles the main looper so
     * posted work runs; replies from the backend may still be pending, so callers wait when they
     * need them.
     */
    private fun send(email: String): LoginLinkRequestActivity {
        val linkRequest = Robolectric.buildActivity(LoginLinkRequestActivity::class.java,
            LoginLinkRequestActivity.newIntent(app, email)).setup().get()
        linkRequest.findViewById<View>(R.id.send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return linkRequest
    }
}
