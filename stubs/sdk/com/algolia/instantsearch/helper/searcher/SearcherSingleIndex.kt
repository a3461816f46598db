// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.helper.searcher

import com.algolia.search.client.Index
import com.algolia.search.model.response.ResponseSearch
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Searches one [index] for [query]; the latest result is in [response]. */
class SearcherSingleIndex(val index: Index) {
    @Volatile
    var query: String? = null

    @Volatile
    var response: ResponseSearch? = null
        private set

    private var pending: Future<*>? = null

    /** Searches the first page synchronously. */
    fun search(hitsPerPage: Int = DEFAULT_HITS_PER_PAGE): ResponseSearch =
        index.search(query, 0, hitsPerPage).also { response = it }

    /** Searches in the background (the previous pending search is cancelled). */
    @Synchronized
    fun d() {
        pending?.cancel(true)
        pending = executor.submit { search() }
    }

    @Synchronized
    fun cancel() {
        pending?.cancel(true)
        pending = null
    }

    private companion object {
        const val DEFAULT_HITS_PER_PAGE = 20
        val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "searcher").apply { isDaemon = true }
        }
    }
}
