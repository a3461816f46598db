/*
 * Opens ProviderSearchActivity directly with intents from createIntent, against a backend where
 * user 1001 is signed in. It reads each result row's visible texts once the list has an adapter or
 * the error layout shows. It checks which pros a zip search lists and in what order, the labels on
 * a chosen Saturday, and the error for a four-digit zip.
 */
package com.drasatro.drasatro.search.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.services.ServicesTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderSearchActivityTest {

    /**
     * Names of pros on the backend; the first test matches each row against them to find the pro
     * it shows.
     */
    private val pros = listOf("Maria L.", "James C.", "Priya S.", "Tom B.", "Ana C.", "Sam R.")
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
    }

    private fun search(intent: Intent): ProviderSearchActivity =
        Robolectric.buildActivity(ProviderSearchActivity::class.java, intent).setup().get()

    private fun results(activity: ProviderSearchActivity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(R.id.pro_search_list_recycler_view)
        // Waits for either outcome: results bound to an adapter, or the error layout visible.
        AppTestSupport.waitFor {
            list.adapter != null || activity.findViewById<View>(R.id.loading_error_layout).visibility == View.VISIBLE
        }
        return ServicesTestSupport.rows(list).map(ServicesTestSupport::texts)
    }

    @Test
    fun aSearchInAZipListsItsProsOfTheServicePrioritizedFirstButNotThoseTheUserNeverWants() {
        val activity = search(ProviderSearchActivity.createIntent(
            AppTestSupport.app(), "10001", "home_cleaning", null, null, null, "test"))

        // Each row becomes the list of known names among its texts, so a row for one pro becomes a
        // one-name list.
        val names = results(activity).map { row -> pros.filter { it in row } }

        assertEquals(listOf(listOf("Maria L."), listOf("Priya S.")), names)
    }

    @Test
    fun onAChosenDayEachProIsAvailableOnTheirWorkingDaysAndRequestableOtherwise() {
        // The next Saturday at 10:00 New York time, with the same zone passed to the intent;
        // next() always moves forward, so on a Saturday it gives the one a week later.
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).atTime(10, 0)
            .atZone(ZoneId.of("America/New_York"))
        val activity = search(ProviderSearchActivity.createIntent(AppTestSupport.app(), "10001", "home_cleaning",
            Date.from(saturday.toInstant()), 3f, "America/New_York", "test"))

        val rows = results(activity)

        val app = AppTestSupport.app()
        // The first row must carry the requestable label and the second the available label; the
        // row's texts serve as the failure message.
        assertTrue(rows[0].toString(), app.getString(R.string.pro_list_pro_search_requestable) in rows[0])
        assertTrue(rows[1].toString(), app.getString(R.string.available) in rows[1])
    }

    @Test
    fun aMistypedZipShowsTheErrorToTryAgain() {
        // A four-digit zip yields no rows and leaves the error layout visible.
        val activity = search(ProviderSearchActivity.createIntent(
            AppTestSupport.app(), "1001", "home_cleaning", null, null, null, "test"))

        assertEquals(emptyList<List<String>>(), results(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_error_layout).visibility)
    }
}
