/*
 * Tests deleting the account from the account tab. openConfirmation shows the confirmation inside
 * the home activity, and each test then ticks or leaves the acknowledgement box and presses
 * confirm. On success the user and their plans are gone from the backend and the app signs out,
 * and the done button restarts the app at splash and then onboarding. An unticked box only shows
 * an error. A refused request shows the backend's error and keeps the user signed in.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.onboarding.OnboardActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun aUserDeletesTheirAccountFromTheAccountTabAndStartsOverSignedOut() {
        val backend = AppTestSupport.startBackend()
        val home = openConfirmation(AccountScreens.openAccountTab(backend))

        home.findViewById<CheckBox>(R.id.delete_account_checkbox).isChecked = true
        home.findViewById<View>(R.id.delete_account_confirmation_button).performClick()

        // The done button appears only after the backend has deleted the account, so its presence
        // marks the end of the request.
        AppTestSupport.waitFor { home.findViewById<View>(R.id.deleteAccountDoneButton) != null }
        assertNull(backend.state().byId("users", AccountScreens.USER_ID))
        // Deletion also removes the plans whose user_id is this user.
        assertNull(backend.state().find("plans", "user_id", AccountScreens.USER_ID))
        assertFalse(AppTestSupport.app().userManager.isUserLoggedIn)
        home.findViewById<View>(R.id.deleteAccountDoneButton).performClick()
        // next takes started activities in order, so splash has to come before onboarding.
        AppTestSupport.next(SplashActivity::class.java)
        AppTestSupport.next(OnboardActivity::class.java)
    }

    @Test
    fun nothingIsDeletedUntilTheUserAcknowledgesIt() {
        val backend = AppTestSupport.startBackend()
        val home = openConfirmation(AccountScreens.openAccountTab(backend))

        home.findViewById<View>(R.id.delete_account_confirmation_button).performClick()
        // The condition already holds; the call only lets queued work run before the checks.
        AppTestSupport.waitFor { true }

        val error = home.findViewById<TextView>(R.id.delete_account_confirmation_error_text)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please confirm that you understand first.", error.text.toString())
        assertNotNull(backend.state().byId("users", AccountScreens.USER_ID))
        assertTrue(AppTestSupport.app().userManager.isUserLoggedIn)
    }

    @Test
    fun aDeletionTheBackendRefusesIsToldAndTheUserStaysSignedIn() {
        val backend = AppTestSupport.startBackend()
        val home = openConfirmation(AccountScreens.openAccountTab(backend))
        // The session ended on the backend meanwhile
        backend.state().byId("users", AccountScreens.USER_ID).addProperty("auth_token", "tok-expired")

        home.findViewById<CheckBox>(R.id.delete_account_checkbox).isChecked = true
        home.findViewById<View>(R.id.delete_account_confirmation_button).performClick()

        val error = home.findViewById<TextView>(R.id.delete_account_confirmation_error_text)
        AppTestSupport.waitFor { error.visibility == View.VISIBLE }
        assertEquals("Please log in again.", error.text.toString())
        assertNotNull(backend.state().byId("users", AccountScreens.USER_ID))
        assertTrue(AppTestSupport.app().userManager.isUserLoggedIn)
        // The confirm button is enabled again after the failure, so the user can retry.
        assertTrue(home.findViewById<View>(R.id.delete_account_confirmation_button).isEnabled)
    }

    private fun openConfirmation(home: BottomNavActivity): BottomNavActivity {
        home.findViewById<View>(R.id.accountDeleteTextButton).performClick()
        // The confirmation lives in home's own view tree rather than a new activity, so the test
        // waits for its button to appear there.
        AppTestSupport.waitFor { home.findViewById<View>(R.id.delete_account_confirmation_button) != null }
        return home
    }
}
