package com.drasatro.drasatro.services

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * What the tests of the services home, the service search, the sub-services and the pro search share: the home as
 * a signed-in user reaches it, and the rows of a list as the user sees them.
 */
internal object ServicesTestSupport {

    /** The booking flow's first screens: the questions of the service, or the zip code they wait for. */
    private val BOOKING_FLOW_STARTS = setOf(
        "com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity",
        "com.drasatro.drasatro.booking.ui.activity.ZipActivity",
        "com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity",
    )

    /** Starts the app signed in as the backend's user 1001 and waits for the add_booking tab's services (or error). */
    fun openServicesHome(backend: BackendServer): ServiceCategoriesHomeFragment {
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        // Set inside the wait, so the fragment returned is the one that met the condition.
        var fragment: ServiceCategoriesHomeFragment? = null
        AppTestSupport.waitFor {
            fragment = home.supportFragmentManager.fragments
                .filterIsInstance<ServiceCategoriesHomeFragment>().firstOrNull { it.isResumed }
            fragment?.let {
                // Ready once the popular services have items, or once the error layout shows, so a
                // failing backend does not hang the wait.
                it.mostPopularServicesView.adapter!!.itemCount > 0 || it.mLoadingErrorLayout.visibility == View.VISIBLE
            } ?: false
        }
        return fragment!!
    }

    /** Starts the app signed in as the user 1001 with price v2 off, and waits for the legacy home's grid. */
    fun openLegacyServicesHome(backend: BackendServer): GridView {
        // Turning price_v2_enabled off before the app starts makes home show the legacy services
        // fragment.
        backend.state().`object`("configuration").addProperty("price_v2_enabled", false)
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        var grid: GridView? = null
        AppTestSupport.waitFor {
            grid = home.supportFragmentManager.fragments.filterIsInstance<LegacyServiceCategoriesHomeFragment>()
                .firstOrNull { it.isResumed }?.view?.findViewById(R.id.fragment_service_categories_home_services_list)
            (grid?.adapter?.count ?: 0) > 0
        }
        return grid!!
    }

    /** The cells of a grid, each as its adapter makes it. */
    fun cells(grid: GridView): List<View> = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }

    /** Chooses the cell of a grid that shows the given text. */
    fun choose(grid: GridView, text: String) {
        // indexOfFirst gives -1 when no cell shows the text, and getView then fails on that
        // position.
        val position = cells(grid).indexOfFirst { text in texts(it) }
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, grid.adapter.getItemId(position))
    }

    /** The rows of a list, laid out as on a phone's screen. */
    fun rows(list: RecyclerView): List<View> {
        // Exact width as on a phone, unbounded height, so every row is laid out and has a view
        // holder. A bounded height would leave later rows null and fail on !!.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The texts a view shows, in order. */
    fun texts(view: View): List<String> = when {
        // Views that are not visible, and everything inside them, show no text; blank texts are
        // dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list that shows the given text. */
    fun row(list: RecyclerView, text: String): View = rows(list).first { text in texts(it) }

    /** Asserts that the app went on to book the chosen service: the booking flow's first screen opened. */
    fun assertBookingStarted() {
        var started: String? = null
        // nextStartedActivity takes each started intent off the queue, so only the first one
        // started is checked against the booking screens.
        AppTestSupport.waitFor {
            started = shadowOf(AppTestSupport.app()).nextStartedActivity?.component?.className
            started != null
        }
        assertTrue("started $started", started in BOOKING_FLOW_STARTS)
    }
}
