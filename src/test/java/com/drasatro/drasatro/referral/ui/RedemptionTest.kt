/*
 * Covers the screen a visitor reaches through an invite link. The app is started and onboarding
 * reached before the link opens RedemptionActivity. After an email sign-up, the test checks the
 * navigation home, the signed-in user and the redemption stored on the backend. Other cases cover
 * a malformed email, an email that already has an account, an invite the backend no longer
 * accepts, and a user who is already signed in when the link opens.
 */
package com.drasatro.drasatro.referral.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedemptionTest {

    /** A visitor starts the app, then opens a friend's invite link. */
    private fun openInvite(guid: String): RedemptionActivity {
        // The app is started and onboarding reached first, so the link opens on a running app with
        // nobody signed in.
        AppTestSupport.startApp()
        AppTestSupport.next(OnboardActivity::class.java)
        return AppTestSupport.openLink("https://www.drasatro.com/r/$guid", RedemptionActivity::class.java)
    }

    private fun showEmailSignUp(activity: RedemptionActivity) {
        // The email form appears only after the email button is pressed, and each step waits for
        // its views to exist before using them.
        AppTestSupport.waitFor { activity.findViewById<View>(R.id.email_register_button) != null }
        activity.findViewById<View>(R.id.email_register_button).performClick()
        AppTestSupport.waitFor { activity.findViewById<View>(R.id.sign_up_button) != null }
    }

    private fun signUp(activity: RedemptionActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.email).setText(email)
        activity.findViewById<EditText>(R.id.password).setText(password)
        activity.findViewById<View>(R.id.sign_up_button).performClick()
    }

    /**
     * Counts the backend's users; compared before and after the attempts to show that no account
     * was created.
     */
    private fun users(backend: BackendServer) = backend.state().list("users").size()

    @Test
    fun aVisitorSignsUpWithAFriendsInviteAndGoesHomeSignedIn() {
        val backend = AppTestSupport.startBackend()
        val activity = openInvite("inv-alex-1001")
        // The title appears only once the invite has loaded from the backend.
        AppTestSupport.waitFor { activity.findViewById<TextView>(R.id.title) != null }
        assertEquals("Alex gave you $20 off your first booking",
            activity.findViewById<TextView>(R.id.title).text.toString())

        showEmailSignUp(activity)
        signUp(activity, "jamie@example.com", "sunny-day")
        // Sign-up leads straight to the bottom-nav home with the new account as the current user.
        assertEquals(BottomNavActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)
        assertTrue(AppTestSupport.app().userManager.isUserLoggedIn)
        assertEquals("jamie@example.com", AppTestSupport.app().userManager.currentUser!!.email)
        // The newest redemption on the backend holds the invite's guid and a coupon_amount of
        // 2000.
        val redemption = backend.state().list("referral_redemptions").last().asJsonObject
        assertEquals("inv-alex-1001", redemption.get("guid").asString)
        assertEquals(2000, redemption.get("coupon_amount").asInt)
    }

    @Test
    fun anInvalidEmailIsNotSentAndAnEmailWithAnAccountIsRefused() {
        val backend = AppTestSupport.startBackend()
        val activity = openInvite("inv-alex-1001")
        showEmailSignUp(activity)
        val before = users(backend)

        // An email with nothing after the @ fails the field check and shows the fix-fields toast.
        signUp(activity, "jamie@", "sunny-day")
        assertEquals(activity.getString(R.string.redemption_fix_fields), ShadowToast.getTextOfLatestToast())

        // This email already has an account on the backend, and the refusal's message is what the
        // toast shows.
        signUp(activity, "alex@example.com", "sunny-day")
        AppTestSupport.waitFor {
            ShadowToast.getTextOfLatestToast() == "An account with that email already exists. Please log in."
        }
        // Neither attempt adds a user or signs anyone in.
        assertEquals(before, users(backend))
        assertFalse(AppTestSupport.app().userManager.isUserLoggedIn)
    }

    @Test
    fun anInviteThatIsNoLongerValidIsReportedAndClosed() {
        AppTestSupport.startBackend()
        // For this invite the screen shows a toast and finishes itself, so the test waits for
        // isFinishing before reading the toast.
        val activity = openInvite("inv-expired-1")
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals("This invite is no longer valid.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignedInUserOpeningAnInviteGoesHome() {
        val backend = AppTestSupport.startBackend()
        // Signed in before the link opens, so the toast and the start of the home appear without
        // any wait.
        AppTestSupport.signIn(backend, AccountScreens.USER_ID)
        val activity = AppTestSupport.openLink("https://www.drasatro.com/r/inv-alex-1001", RedemptionActivity::class.java)
        assertEquals(activity.getString(R.string.redemption_already_signed_in), ShadowToast.getTextOfLatestToast())
        assertEquals(BottomNavActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)
        assertTrue(activity.isFinishing)
    }
}
