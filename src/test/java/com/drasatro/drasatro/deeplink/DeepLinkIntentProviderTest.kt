package com.drasatro.drasatro.deeplink

import android.app.Application
import com.drasatro.drasatro.booking.manager.BookingManager
import com.drasatro.drasatro.core.User
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.SecurePreferences
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.core.manager.SessionManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The booking links' rules (B12's quick-book card, B9's promo links): a book-again link is only for a signed-in
 * user and names its booking; links of another scheme or host are not the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkIntentProviderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SecurePreferencesManager(SecurePreferences(app, "secure_prefs", "a key"))
    private val users = UserManager(app, EventBus(), prefs, DefaultPreferencesManager(app), SessionManager())
    private val links = DeepLinkIntentProvider(users,
        BookingManager(EventBus(), prefs, DefaultPreferencesManager(app), DataManager(null, null)), EventBus())

    private val bookAgain = "drasatro://book_again?booking_id=6001&date_start=2030-01-08T10:00:00-05:00"

    @Test
    fun aBookAgainLinkOpensItsScreenOnlyForASignedInUser() {
        assertNull(links.getBookingLinkIntent(app, bookAgain))

        users.setCurrentUser(DataManager.GSON.fromJson(
            "{\"id\": \"1001\", \"email\": \"alex@example.com\", \"auth_token\": \"tok-alex-1001\"}", User::class.java))
        val screen = links.getBookingLinkIntent(app, bookAgain)!!
        assertEquals("com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity",
            screen.component!!.className)
        assertEquals("6001", screen.data!!.getQueryParameter("booking_id"))
    }

    @Test
    fun linksOfAnotherSchemeOrHostAreNotTheAppsOwn() {
        users.setCurrentUser(DataManager.GSON.fromJson(
            "{\"id\": \"1001\", \"email\": \"alex@example.com\", \"auth_token\": \"tok-alex-1001\"}", User::class.java))
        assertNull(links.getBookingLinkIntent(app, "https://www.drasatro.com/book_again?booking_id=6001"))
        assertNull(links.getBookingLinkIntent(app, "drasatro://bookings?booking_id=6001"))
        assertNull(links.getBookingLinkIntent(app, null))
    }
}
