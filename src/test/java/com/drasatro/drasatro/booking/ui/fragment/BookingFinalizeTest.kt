/*
 * Walks the steps that follow phone verification of a new booking: the entry page, then the
 * preferences page, then, for a new user, the password page. Each page is a
 * BookingFinalizeActivity hosting one fragment, and AppTestSupport.next returns the activity the
 * last click started. Results are checked in the backend's records, the toasts shown and the
 * intents started; a page that rejects its input starts nothing.
 */
package com.drasatro.drasatro.booking.ui.fragment

import android.content.Intent
import android.widget.RadioButton
import com.drasatro.drasatro.booking.model.BookingTransaction
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.bookingsMade
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.fragment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.homeCleaningToPayment
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.lastToast
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.noActivityStarted
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.payWithCardOnFile
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.signedInHome
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.type
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowTestSupport.verifyPhone
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.MainNavTab
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Finish a new booking: how the pro gets in, the preferences and a note to the pro, and, for a user the booking
 * made, a password; the booking the backend holds then has them, and the app goes to the bookings tab.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFinalizeTest {

    /**
     * Clicks every radio button whose tag equals the machine name; if none matches, no option is
     * chosen.
     */
    private fun chooseEntry(entry: BookingEntryInfoFragment, machineName: String) {
        val group = entry.entryMethodsInfoView.optionsGroup
        for (i in 0 until group.childCount) {
            val button = group.getChildAt(i) as RadioButton
            if (button.tag == machineName) {
                button.performClick()
            }
        }
    }

    @Test
    fun aNewBookingIsFinishedWithHowTheProGetsInAndANoteToThePro() {
        val backend = AppTestSupport.startBackend()
        // The chain books a home cleaning with the card on file, and verifyPhone returns the first
        // finalize page; the booking already exists in the backend by then.
        val finalize = verifyPhone(backend, payWithCardOnFile(homeCleaningToPayment(signedInHome(backend))))
        val entry = fragment(finalize, BookingEntryInfoFragment::class.java)
        chooseEntry(entry, "hide_key")
        type(entry.entryMethodsInfoView.inputText, "Under the mat")
        entry.mNextButton.performClick()

        // The preferences page is a new BookingFinalizeActivity, started by the entry page's next
        // button.
        val preferences = fragment(AppTestSupport.next(BookingFinalizeActivity::class.java),
            BookingPreferencesFragment::class.java)
        type(preferences.mNoteToProTextView, "The cat hides under the sofa.")
        preferences.mNextButton.performClick()

        var home: Intent? = null
        // The wait captures the started intent as it is taken off Robolectric's queue of started
        // activities.
        AppTestSupport.waitFor { shadowOf(AppTestSupport.app()).nextStartedActivity?.also { home = it } != null }
        assertEquals(BottomNavActivity::class.java.name, home!!.component!!.className)
        assertEquals(MainNavTab.BOOKINGS, home!!.getSerializableExtra(BottomNavActivity.EXTRA_TAB))

        val booking = bookingsMade(backend).single()
        assertEquals("hide_key", booking.get("entry_method").asString)
        // The booking keeps both the chosen option's machine name and its label, next to the typed
        // text.
        assertEquals("I'll hide a key", booking.get("getin_string").asString)
        assertEquals("Under the mat", booking.get("getintxt").asString)
        assertEquals("The cat hides under the sofa.", booking.get("note_to_pro").asString)
        assertNotNull(booking.getAsJsonObject("instructions").getAsJsonArray("instructions"))
    }

    @Test
    fun aHiddenKeyWithoutWhereItIsKeepsTheEntryPage() {
        val backend = AppTestSupport.startBackend()
        val finalize = verifyPhone(backend, payWithCardOnFile(homeCleaningToPayment(signedInHome(backend))))
        val entry = fragment(finalize, BookingEntryInfoFragment::class.java)
        chooseEntry(entry, "hide_key")
        entry.mNextButton.performClick()

        assertEquals("Please choose how the pro gets in.", lastToast())
        assertTrue(noActivityStarted())
        // The booking made before this page is still in the backend with entry_method JSON null,
        // so the refused click wrote nothing.
        assertTrue(bookingsMade(backend).single().get("entry_method").isJsonNull)
    }

    @Test
    fun aUserTheBookingMadeSetsAPasswordOnTheLastPage() {
        val backend = AppTestSupport.startBackend()
        val user = JsonObject().apply {
            addProperty("id", "7001")
            addProperty("email", "sam@example.com")
            addProperty("auth_token", "tok-sam-7001")
        }
        // Seeds a user with just an id, an email and a token, and a booking with just its id and
        // owner, directly in the backend state.
        backend.state().add("users", user)
        backend.state().add("bookings", JsonObject().apply {
            addProperty("id", "7002")
            addProperty("user_id", "7001")
        })
        // With EXTRA_NEW_USER true, next on the preferences page opens the password page instead
        // of home.
        val intent = Intent(AppTestSupport.app(), BookingFinalizeActivity::class.java)
            .putExtra(BookingFinalizeActivity.EXTRA_NEW_USER, true)
        val preferencesPage = Robolectric.buildActivity(BookingFinalizeActivity::class.java, intent).setup().get()
        val preferences = fragment(preferencesPage, BookingPreferencesFragment::class.java)
        // The page is started directly, so the booking manager is given a transaction that points
        // at the seeded booking id 7002.
        preferences.bookingManager.currentTransaction = BookingTransaction().apply { bookingId = "7002" }
        preferences.mNextButton.performClick()

        val password = fragment(AppTestSupport.next(BookingFinalizeActivity::class.java),
            BookingPasswordPromptFragment::class.java)
        // "abc" has 3 characters, under the 6 required, so the page refuses it and starts nothing.
        type(password.mPasswordText, "abc")
        password.mNextButton.performClick()
        assertEquals("Your password needs at least 6 characters.", lastToast())
        assertTrue(noActivityStarted())

        type(password.mPasswordText, "secret99")
        password.mNextButton.performClick()
        // The password is saved asynchronously, so the test waits for the user record to gain it.
        AppTestSupport.waitFor { user.has("password") }
        assertEquals("secret99", user.get("password").asString)
    }
}
