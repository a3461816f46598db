package com.drasatro.drasatro.deeplink

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.ui.ProfileActivity
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.core.ui.activity.WebViewActivity
import com.drasatro.drasatro.testing.AppTestSupport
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

/**
 * J4, the app's and the web site's links: a link that no screen of the app opens goes to the screen of its
 * fallback web page (a booking's cancel page opens the booking), to the web view for a page without a screen, and
 * to the app's start without a web page to fall back on; in the web view, a link to a page with a screen opens the
 * screen and other links load in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkFallbackReceiverTest {

    private val site = "http://" + BackendServer.DOMAIN

    @Before
    fun signedIn() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
    }

    @Test
    fun aLinkNoScreenOpensGoesToTheScreenOfItsFallbackPage() {
        val opened = fallBack("drasatro://booking_cancel?fallback_url=" + Uri.encode("$site/upcoming/6001/cancel_booking"))

        assertEquals(BookingDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("6001", opened.getStringExtra("booking_id"))
    }

    @Test
    fun aFallbackPageWithoutAScreenOpensInTheWebViewAndALinkWithoutAWebPageOpensTheAppsStart() {
        val page = "$site/help/articles/42"
        val web = fallBack("drasatro://help_article?fallback_url=" + Uri.encode(page))
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(page, web.getStringExtra("target_url"))

        val noPage = fallBack("drasatro://help_article?fallback_url=" + Uri.encode("mailto:help@drasatro.com"))
        assertEquals(SplashActivity::class.java.name, noPage.component!!.className)
        assertNull(noPage.getStringExtra("target_url"))

        val noLink = fallBack(null)
        assertEquals(SplashActivity::class.java.name, noLink.component!!.className)
    }

    @Test
    fun inTheWebViewALinkToAPageWithAScreenOpensTheScreen() {
        val screen = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(AppTestSupport.app(), WebViewActivity::class.java).putExtra("target_url", "$site/help")
        ).setup().get()
        AppTestSupport.waitFor { screen.findViewById<WebView>(R.id.handy_web_view) != null }
        val webView = screen.findViewById<WebView>(R.id.handy_web_view)
        val client = shadowOf(webView).webViewClient
        val started = shadowOf(AppTestSupport.app())
        started.clearNextStartedActivities()

        assertTrue(client.shouldOverrideUrlLoading(webView, "$site/users/me/edit"))
        assertEquals(ProfileActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertTrue(client.shouldOverrideUrlLoading(webView, "$site/users/1001"))
        assertEquals(BookingsActivity::class.java.name, started.nextStartedActivity.component!!.className)

        assertFalse(client.shouldOverrideUrlLoading(webView, "$site/help/articles/42"))
        assertNull(started.nextStartedActivity)
        assertEquals("$site/help/articles/42", shadowOf(webView).lastLoadedUrl)
    }

    /** The app hands the fallback receiver a link it couldn't open: the activity the receiver starts. */
    private fun fallBack(link: String?): Intent {
        val started = shadowOf(AppTestSupport.app())
        started.clearNextStartedActivities()
        AppTestSupport.app().sendBroadcast(DeepLinkFallbackReceiver.newIntent(AppTestSupport.app(), link))
        var opened: Intent? = null
        AppTestSupport.waitFor { started.nextStartedActivity?.also { opened = it } != null }
        return opened!!
    }
}
