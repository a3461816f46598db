/*
 * Robolectric tests of the service search, opened before each test by tapping the search box of
 * the services home. search types a query without submitting it. It returns the names shown once
 * the results list for that query has settled, so each assertion sees the hits of its own query.
 */
package com.drasatro.drasatro.algolia.search.ui

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.services.ServicesTestSupport
import com.drasatro.drasatro.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchServicesFragmentTest {

    private lateinit var backend: BackendServer
    private lateinit var searchView: SearchView
    private lateinit var hits: RecyclerView

    @Before
    fun openTheSearchFromTheHome() {
        backend = AppTestSupport.startBackend()
        val home = ServicesTestSupport.openServicesHome(backend)
        home.mSearchViewContainer.performClick()
        val search = AppTestSupport.next(SearchServicesActivity::class.java)
        searchView = search.findViewById(R.id.searchView)
        hits = search.findViewById(R.id.services_list)
    }

    private fun search(query: String): List<String> {
        searchView.setQuery(query, false)
        var shown = emptyList<String>()
        // The adapter's list is a paged list, and it counts as settled only when it exists, the
        // query has been applied and its data source has not been invalidated by a newer search;
        // shown keeps the names from the last poll.
        AppTestSupport.waitFor {
            val list = (hits.adapter as SearchResultAdapter).currentList
            shown = list?.map { it.displayName }.orEmpty()
            list != null && searchView.query.toString() == query && list.dataSource.isInvalid.not()
        }
        return shown
    }

    @Test
    fun aUserSearchesAServiceAndChoosingTheHitStartsItsBooking() {
        assertEquals(listOf("TV Mounting"), search("tv"))

        ServicesTestSupport.rows(hits)[0].performClick()

        ServicesTestSupport.assertBookingStarted()
    }

    @Test
    fun theSearchFindsTheWordsOfTheServicesDescriptionsAndNothingForAWordNoServiceHas() {
        // An empty query lists every service in the backend's order, and "wal" shows that part of
        // a word is enough to find a service.
        assertEquals("every service the backend offers",
            listOf("Home Cleaning", "Handyman", "TV Mounting", "Furniture Assembly", "Plumbing", "Moving Help"),
            search(""))
        assertEquals(listOf("Plumbing"), search("faucets"))
        assertEquals(listOf("TV Mounting"), search("wal"))
        assertEquals(emptyList<String>(), search("piano"))
    }
}
