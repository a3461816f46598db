package com.drasatro.drasatro.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.AccountScreens
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.core.ui.activity.WebViewActivity
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's links that no screen of the app opens, as the help screen's suggested actions offer them: a
 * link goes to the screen of its fallback web page (a booking's cancel page opens the booking), to the web view for
 * a page without a screen (with the user's session cookies), and to the app's start without a web page to fall back
 * on; in the web view, a link to a page with a screen opens the screen and other links load in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkFallbackReceiverTest {

    private val site = "http://" + BackendServer.DOMAIN

    @Test
    fun helpActionsWhoseLinksNoScreenTakesOpenTheirFallbackPagesScreenTheWebViewOrTheAppsStart() {
        val backend = AppTestSupport.startBackend()
        val links = listOf("$site/upcoming/6001/cancel_booking", "$site/help/articles/42", "mailto:help@drasatro.com")
        backend.state().list("help_center").forEachIndexed { i, node ->
            node.asJsonObject.addProperty("deep_link", "drasatro://help_article?fallback_url=" + Uri.encode(links[i]))
        }
        val home = AccountScreens.openAccountTab(backend)
        home.findViewById<View>(R.id.account_help_layout).performClick()
        val actions = AppTestSupport.next(HelpActivity::class.java).findViewById<ViewGroup>(R.id.suggested_actions_layout)
        AppTestSupport.waitFor { actions.childCount == 3 }
        // as on a device, a link that no activity takes isn't started
        shadowOf(AppTestSupport.app()).checkActivities(true)

        val booking = tap(actions, 0)
        assertEquals(BookingDetailActivity::class.java.name, booking.component!!.className)
        assertEquals("6001", booking.getStringExtra("booking_id"))

        val web = tap(actions, 1)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(links[1], web.getStringExtra("target_url"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        AppTestSupport.waitFor { page.findViewById<WebView>(R.id.handy_web_view) != null }
        val webView = page.findViewById<WebView>(R.id.handy_web_view)
        AppTestSupport.waitFor { shadowOf(webView).lastLoadedUrl == links[1] }
        val cookies = CookieManager.getInstance().getCookie(links[1]).orEmpty().split("; ").map { it.substringBefore('=') }
        assertEquals(setOf("hdy_native_session_uid", "native_session_uid"), cookies.toSet())
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "$site/users/1001"))
        assertEquals(BookingsActivity::class.java.name, AccountScreens.nextStartedIntent().component!!.className)
        assertFalse(client.shouldOverrideUrlLoading(webView, "$site/help/articles/43"))
        assertEquals("$site/help/articles/43", shadowOf(webView).lastLoadedUrl)

        assertEquals(SplashActivity::class.java.name, tap(actions, 2).component!!.className)
    }

    /** Taps the help screen's suggested action: the activity the app starts for its link. */
    private fun tap(actions: ViewGroup, index: Int): Intent {
        actions.getChildAt(index).findViewById<View>(R.id.help_center_action_layout).performClick()
        return AccountScreens.nextStartedIntent()
    }
}
