/*
 * Checks the sub-services screen from its two entry points: a service with sub-services tapped on
 * the services home, which lists them, and a service chosen on the legacy grid, which shows a web
 * page. JUnit runs startTheBackend before each test on a new instance, so every test gets its own
 * backend.
 */
package com.drasatro.drasatro.booking.ui.activity

import android.webkit.WebView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.services.ServicesTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubServicesActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startTheBackend() {
        backend = AppTestSupport.startBackend()
    }

    @Test
    fun choosingAServiceWithSubServicesListsThemAndChoosingOneStartsItsBooking() {
        val home = ServicesTestSupport.openServicesHome(backend)

        ServicesTestSupport.row(home.mostPopularServicesView, "Handyman").performClick()

        val subServices = AppTestSupport.next(SubServicesActivity::class.java)
        val list = subServices.findViewById<android.view.ViewGroup>(R.id.list)
        assertEquals(listOf("Small repairs and installations"),
            ServicesTestSupport.texts(subServices.findViewById(R.id.subtitle)))
        // Texts are read in screen order, each title followed by its description.
        assertEquals(listOf("TV Mounting", "Mount a TV on your wall", "Furniture Assembly",
            "Assembly of flat-pack furniture"), ServicesTestSupport.texts(list))

        // Clicks the list's second child; the test then only checks that a booking flow starts.
        list.getChildAt(1).performClick()

        ServicesTestSupport.assertBookingStarted()
    }

    @Test
    fun aServiceBookedOnTheWebShowsItsPageServedByTheBackend() {
        val grid = ServicesTestSupport.openLegacyServicesHome(backend)

        ServicesTestSupport.choose(grid, "Moving Help")

        val page = AppTestSupport.next(SubServicesActivity::class.java)
        // Robolectric's WebView shadow records the URL without loading it, so the test fetches the
        // URL itself to check that the backend serves the page with status 200.
        val url = shadowOf(page.findViewById<WebView>(R.id.handy_web_view)).lastLoadedUrl
        assertEquals("http://${BackendServer.DOMAIN}/api/v3/pages/moving_help", url)
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.reader().readText().contains("Moving Help"))
    }
}
