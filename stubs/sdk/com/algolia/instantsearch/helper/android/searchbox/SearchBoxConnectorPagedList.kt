// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.helper.android.searchbox

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex

/** While connected, a new query is set on the searcher and the paged lists reload their data. */
class SearchBoxConnectorPagedList(
    val searcher: SearcherSingleIndex,
    val pagedList: List<LiveData<out PagedList<*>>>
) : ConnectionImpl() {

    fun setQuery(query: String?) {
        if (!isConnected || query == searcher.query) {
            return
        }
        searcher.query = query
        pagedList.forEach { it.value?.dataSource?.invalidate() }
    }
}

/** Connects the view: what is typed (or submitted) becomes the connector's query. */
fun SearchBoxConnectorPagedList.connectView(view: SearchBoxViewAppCompat): Connection =
    object : ConnectionImpl() {
        override fun connect() {
            super.connect()
            view.onQueryChanged = { setQuery(it) }
            view.onQuerySubmitted = { setQuery(it) }
        }

        override fun disconnect() {
            super.disconnect()
            view.onQueryChanged = null
            view.onQuerySubmitted = null
        }
    }
