/*
 * Tests the contact-info screen against the test backend, reached either from the account tab or
 * started directly through AccountScreens.start. The first test edits name and phone and checks
 * both the backend's user record and the app's current user. The other two tests check that local
 * validation stops the request, and that a backend refusal keeps the old email.
 */
package com.drasatro.drasatro.account.ui

import android.view.View
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {

    @Test
    fun aUserChangesTheirNameAndPhoneFromTheAccountTab() {
        val backend = AppTestSupport.startBackend()
        val home = AccountScreens.openAccountTab(backend)
        home.findViewById<View>(R.id.account_contact_info_layout).performClick()
        val screen = AppTestSupport.next(EditContactInfoActivity::class.java)

        val name = screen.findViewById<FullNameInputTextView>(R.id.contact_name_text)
        // The fields open prefilled from the signed-in user's record.
        assertEquals("Alex Rivera", name.text.toString())
        assertEquals("alex@example.com", screen.findViewById<EmailInputTextView>(R.id.contact_email_text).email)
        name.setText("Alexis Rivera")
        screen.findViewById<PhoneInputTextView>(R.id.contact_phone_text).setText("7205550199")
        screen.findViewById<View>(R.id.contact_update_button).performClick()

        // The screen finishes only after the update goes through, so waiting for isFinishing also
        // waits for the backend call.
        AppTestSupport.waitFor { screen.isFinishing }
        val user = backend.state().byId("users", AccountScreens.USER_ID)
        // The backend keeps a separate first_name, which after the update holds the first word of
        // the full name typed.
        assertEquals("Alexis", user["first_name"].asString)
        assertEquals("7205550199", user["phone"].asString)
        assertEquals("Alexis Rivera", AppTestSupport.app().userManager.currentUser!!.name)
    }

    @Test
    fun aNameWithoutLastNameIsHighlightedAndNothingIsSent() {
        val backend = AppTestSupport.startBackend()
        val screen = AccountScreens.start(backend, EditContactInfoActivity::class.java)
        val name = screen.findViewById<FullNameInputTextView>(R.id.contact_name_text)

        // A single word has no last name, so validation should fail before any request is made.
        name.setText("Alex")
        screen.findViewById<View>(R.id.contact_update_button).performClick()
        AppTestSupport.waitFor { true }

        assertTrue(name.isHighlighted)
        assertFalse(screen.isFinishing)
        // The backend still has the old name, which shows no update was sent.
        assertEquals("Alex Rivera", backend.state().byId("users", AccountScreens.USER_ID)["name"].asString)
    }

    @Test
    fun theEmailOfAnotherAccountIsRefusedByTheBackendAndHighlighted() {
        val backend = AppTestSupport.startBackend()
        // A second user already holding this email makes the backend refuse the change.
        backend.state().add("users", JsonObject().apply {
            addProperty("id", "1002")
            addProperty("email", "sam@example.com")
            addProperty("name", "Sam Lee")
        })
        val screen = AccountScreens.start(backend, EditContactInfoActivity::class.java)
        val email = screen.findViewById<EmailInputTextView>(R.id.contact_email_text)

        email.setText("sam@example.com")
        screen.findViewById<View>(R.id.contact_update_button).performClick()

        // The highlight only follows the backend's answer, hence the wait rather than an assertion
        // right after the click; the toast carries the backend's message.
        AppTestSupport.waitFor { email.isHighlighted }
        assertEquals("That email is already used by another account.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertEquals("alex@example.com", backend.state().byId("users", AccountScreens.USER_ID)["email"].asString)
    }
}
