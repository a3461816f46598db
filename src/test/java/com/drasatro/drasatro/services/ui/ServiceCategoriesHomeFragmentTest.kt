/*
 * Tests the add_booking tab through ServicesTestSupport against a backend started before each
 * test. With price v2 the home lists the common and popular services, and a tap starts booking.
 * With price v2 off the legacy grid shows top-level services and opens their sub-services. A
 * malformed most_common value shows the error and blocks the search until the data is restored and
 * Try again is pressed.
 */
package com.drasatro.drasatro.services.ui

import android.view.View
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity
import com.drasatro.drasatro.services.ServicesTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceCategoriesHomeFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun startTheBackend() {
        backend = AppTestSupport.startBackend()
    }

    @Test
    fun aUserSeesTheCommonAndPopularServicesAndChoosingOneStartsItsBooking() {
        val home = ServicesTestSupport.openServicesHome(backend)

        // Row texts are flattened in order; each row shows a single text.
        assertEquals(listOf("Home Cleaning", "TV Mounting", "Plumbing"),
            ServicesTestSupport.rows(home.mostCommonServicesRecyclerView).flatMap(ServicesTestSupport::texts))
        assertEquals(listOf("Home Cleaning", "Handyman", "Furniture Assembly"),
            ServicesTestSupport.rows(home.mostPopularServicesView).flatMap(ServicesTestSupport::texts))
        assertEquals("a signed-in user is offered the promo codes, not the sign-in",
            listOf(View.VISIBLE, View.GONE), listOf(home.mPromoContainer.visibility, home.mSignInText.visibility))

        ServicesTestSupport.row(home.mostCommonServicesRecyclerView, "TV Mounting").performClick()

        // Any one of the booking flow's first screens counts as started.
        ServicesTestSupport.assertBookingStarted()
    }

    @Test
    fun withoutPriceV2TheTabShowsTheTopLevelServicesOfTheLegacyHome() {
        val grid = ServicesTestSupport.openLegacyServicesHome(backend)

        // Each cell shows its name, and a parent service also shows its count of sub-services.
        assertEquals(
            "services offered through a parent service are not on the grid",
            listOf(listOf("Home Cleaning"), listOf("Handyman", "2 services"), listOf("Plumbing"), listOf("Moving Help")),
            ServicesTestSupport.cells(grid).map(ServicesTestSupport::texts)
        )

        ServicesTestSupport.choose(grid, "Handyman")

        val subServices = AppTestSupport.next(SubServicesActivity::class.java)
        assertEquals(listOf("Handyman", "Choose a service", "TV Mounting", "Furniture Assembly"),
            ServicesTestSupport.texts(subServices.findViewById(R.id.content)))
    }

    @Test
    fun whenTheServicesCannotBeReadTheHomeSaysSoTheSearchWaitsAndTryingAgainLoadsThem() {
        // The categories object is live backend state; replacing most_common with a string makes
        // the services unreadable for the app.
        val categories = backend.state().`object`("service_categories")
        val mostCommon = categories.remove("most_common")
        categories.addProperty("most_common", "not a list")

        val home = ServicesTestSupport.openServicesHome(backend)

        assertEquals(View.VISIBLE, home.mLoadingErrorLayout.visibility)
        assertTrue(home.mErrorText.text.isNotBlank())
        // The search box is tapped while the services have failed to load.
        home.mSearchViewContainer.performClick()
        // The condition holds from the start; the wait sits between the tap and the check that no
        // activity started.
        AppTestSupport.waitFor { true }
        assertNull("no search over services the app does not know", shadowOf(AppTestSupport.app()).nextStartedActivity)

        // The original list goes back before Try again; the wait ends once the error hides and the
        // three common services are listed.
        categories.add("most_common", mostCommon)
        home.view!!.findViewById<View>(R.id.loading_error_try_again_button).performClick()
        AppTestSupport.waitFor {
            home.mLoadingErrorLayout.visibility == View.GONE && home.mostCommonServicesRecyclerView.adapter!!.itemCount == 3
        }
    }
}
