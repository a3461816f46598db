/*
 * Tests the help screen against the test backend. The screen shows a recent booking and three
 * suggested actions once its content loads, opens help center pages in a web view fragment with
 * session cookies, and sends contact requests to support. The web view's client opens links to app
 * screens as activities and loads other links in the page. A user who isn't signed in sees no
 * recent booking. When the backend can't be reached, only the help center row is left, and tapping
 * it reports that the pages are unavailable.
 */
package com.drasatro.drasatro.helpcenter.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.account.ui.ProfileActivity
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpFragmentTest {

    /**
     * Used both as the URL the web view must load and as the URL whose cookies are read.
     */
    private val helpCenterUrl = "http://${BackendServer.DOMAIN}/help"

    /** Only this test's app answers the help center requests. */
    /** The help screen, reached from the account tab of home as the user does. */
    private fun openHelp(backend: BackendServer): HelpActivity {
        val home = AccountScreens.openAccountTab(backend)
        // Taps the help row on the account tab, as a user would, and returns the activity that
        // this starts.
        home.findViewById<View>(R.id.account_help_layout).performClick()
        return AppTestSupport.next(HelpActivity::class.java)
    }

    @Test
    fun helpShowsTheRecentBookingAndSuggestedActionsAndOpensTheHelpCenterPages() {
        val backend = AppTestSupport.startBackend()
        val help = openHelp(backend)
        assertEquals(help.getString(R.string.help), help.supportActionBar?.title?.toString())
        val actions = help.findViewById<ViewGroup>(R.id.suggested_actions_layout)
        // The suggested actions arrive asynchronously, so the test waits until all three rows
        // exist before reading the rest of the content.
        AppTestSupport.waitFor { actions.childCount == 3 }
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.recent_booking_layout).visibility)
        // Only checks that a date is shown; its format isn't pinned.
        assertTrue(help.findViewById<TextView>(R.id.recent_booking_date_text).text.isNotEmpty())

        help.findViewById<View>(R.id.recent_booking_layout).performClick()
        // Reads the intent that the click started; the booking screen itself isn't created.
        assertEquals(BookingDetailActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)

        help.findViewById<View>(R.id.help_center_layout).performClick()
        // Tapping the row swaps the container's fragment for the web view fragment, which the test
        // waits for.
        AppTestSupport.waitFor { help.supportFragmentManager.findFragmentById(R.id.fragment_container) is HelpWebViewFragment }
        val page = help.findViewById<WebView>(R.id.handy_web_view)
        assertEquals(helpCenterUrl, shadowOf(page).lastLoadedUrl)
        // The cookie string has the form name=value; name=value, so it is split and only the names
        // are kept: exactly these two session cookies must be set, whatever their values.
        val cookies = CookieManager.getInstance().getCookie(helpCenterUrl).split("; ").map { it.substringBefore('=') }
        assertEquals(setOf("hdy_native_session_uid", "native_session_uid"), cookies.toSet())
    }

    @Test
    fun aLinkOfTheHelpCenterPagesToAnAppScreenOpensThatScreenAndOtherLinksStayInThePage() {
        val backend = AppTestSupport.startBackend()
        // Starts the help screen directly, without going through the account tab.
        val help = AccountScreens.start(backend, HelpActivity::class.java)
        AppTestSupport.waitFor { help.findViewById<ViewGroup>(R.id.suggested_actions_layout).childCount == 3 }
        help.findViewById<View>(R.id.help_center_layout).performClick()
        AppTestSupport.waitFor { help.supportFragmentManager.findFragmentById(R.id.fragment_container) is HelpWebViewFragment }
        val page = help.findViewById<WebView>(R.id.handy_web_view)
        val client = shadowOf(page).webViewClient

        // true means the client started a screen itself instead of loading the page; the profile
        // edit URL opens ProfileActivity.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://${BackendServer.DOMAIN}/users/me/edit"))
        assertEquals(ProfileActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)

        // The return value isn't checked here; what matters is that the web view loaded the
        // article itself.
        client.shouldOverrideUrlLoading(page, "$helpCenterUrl/articles/42")
        assertEquals("$helpCenterUrl/articles/42", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aVisitorSeesTheSuggestedActionsWithoutARecentBooking() {
        AppTestSupport.startBackend()
        // Built with a plain intent and no sign-in, so the screen is seen as a visitor would see
        // it.
        val help = Robolectric.buildActivity(HelpActivity::class.java,
            Intent(AppTestSupport.app(), HelpActivity::class.java)).setup().get()
        val actions = help.findViewById<ViewGroup>(R.id.suggested_actions_layout)
        AppTestSupport.waitFor { actions.childCount == 3 }
        assertEquals(View.GONE, help.findViewById<View>(R.id.recent_booking_layout).visibility)
        assertEquals(View.GONE, help.findViewById<View>(R.id.recent_booking_actions_layout).visibility)
    }

    @Test
    fun whenHelpCantBeLoadedOnlyTheHelpCenterRowIsLeftAndItSaysThePagesAreUnavailable() {
        val backend = AppTestSupport.startBackend()
        // Points the app at a local address where no backend answers before the screen opens, so
        // its help requests fail.
        DefaultPreferencesManager(AppTestSupport.app()).setString(PrefsKey.ENVIRONMENT_NAMESPACE, "127.0.0.1:9")
        val help = AccountScreens.start(backend, HelpActivity::class.java)
        val dynamic = help.findViewById<View>(R.id.help_dynamic_layout)
        // Any toast is taken as a sign that loading failed; by then the dynamic part of the screen
        // is hidden.
        AppTestSupport.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(View.GONE, dynamic.visibility)

        help.findViewById<View>(R.id.help_center_layout).performClick()
        // The tap shows the unavailable message instead of switching fragments, so the container
        // still holds HelpFragment.
        assertEquals(help.getString(R.string.help_center_unavailable), ShadowToast.getTextOfLatestToast())
        assertTrue(help.supportFragmentManager.findFragmentById(R.id.fragment_container) is HelpFragment)
    }

    @Test
    fun askingSupportToContactTheUserSendsTheRecentBookingToSupport() {
        val backend = AppTestSupport.startBackend()
        val help = openHelp(backend)
        AppTestSupport.waitFor { help.findViewById<ViewGroup>(R.id.suggested_actions_layout).childCount == 3 }
        help.findViewById<View>(R.id.help_contact_text).performClick()
        // The contact request is sent asynchronously, so the test polls until the backend has one
        // contact, then reads it.
        AppTestSupport.waitFor { backend.state().list("help_contacts").size() == 1 }
        val contact = backend.state().list("help_contacts").last().asJsonObject
        // A non-empty booking_id shows that the recent booking was sent with the request.
        assertTrue(contact.get("booking_id").asString.isNotEmpty())
    }
}
