/*
 * Robolectric tests of changing the password on EditPasswordActivity, against a fresh backend
 * whose user starts with a known password. Each test fills the three fields through fill and taps
 * update. It then checks the highlight, whether the screen finished, and the password stored for
 * the user. A confirmation that differs is caught on the screen, while a wrong current password is
 * caught only by the backend.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilePasswordFragmentTest {

    @Test
    fun aUserChangesTheirPasswordFromTheAccountTab() {
        val backend = AppTestSupport.startBackend()
        val home = AccountScreens.openAccountTab(backend)
        home.findViewById<View>(R.id.account_password_layout).performClick()
        val screen = AppTestSupport.next(EditPasswordActivity::class.java)

        // The current password goes first, then the new one twice; the two new ones match, so the
        // change goes through.
        fill(screen, "secret123", "better-secret", "better-secret")
        screen.findViewById<View>(R.id.profile_password_update_button).performClick()

        AppTestSupport.waitFor { screen.isFinishing }
        assertEquals("better-secret", password(backend))
    }

    @Test
    fun aConfirmationThatDiffersIsHighlightedAndNothingIsSent() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, EditPasswordActivity::class.java)

        // The confirmation differs from the new password by two swapped letters, which the screen
        // refuses before any request is made.
        fill(screen, "secret123", "better-secret", "better-secrte")
        screen.findViewById<View>(R.id.profile_password_update_button).performClick()
        AppTestSupport.waitFor { true }

        assertTrue(screen.findViewById<PasswordInputTextView>(R.id.profile_new_password_confirmation_text).isHighlighted)
        assertFalse(screen.isFinishing)
        // The stored password is still the starting one, so nothing reached the backend.
        assertEquals("secret123", password(backend))
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedByTheBackendAndHighlighted() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, EditPasswordActivity::class.java)
        val current = screen.findViewById<PasswordInputTextView>(R.id.profile_old_password_text)

        fill(screen, "not-my-password", "better-secret", "better-secret")
        screen.findViewById<View>(R.id.profile_password_update_button).performClick()

        // Here the refusal comes back from the backend asynchronously, so the test waits for the
        // highlight instead of just letting queued work run once.
        AppTestSupport.waitFor { current.isHighlighted }
        assertFalse(screen.isFinishing)
        assertEquals("secret123", password(backend))
    }

    private fun fill(screen: EditPasswordActivity, current: String, new: String, confirmation: String) {
        screen.findViewById<PasswordInputTextView>(R.id.profile_old_password_text).setText(current)
        screen.findViewById<PasswordInputTextView>(R.id.profile_new_password_text).setText(new)
        screen.findViewById<PasswordInputTextView>(R.id.profile_new_password_confirmation_text).setText(confirmation)
    }

    private fun password(backend: com.drasatro.backend.BackendServer) =
        backend.state().byId("users", AccountScreens.USER_ID)["password"].asString
}
