// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.helper.android.list

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex
import com.algolia.search.model.response.ResponseSearch

/** Pages the searcher's hits for its current query (keys: offsets), each hit turned by [transformer]. */
class SearcherSingleIndexDataSource<T : Any>(
    private val searcher: SearcherSingleIndex,
    private val transformer: (ResponseSearch.Hit) -> T
) : PageKeyedDataSource<Int, T>() {

    private val query = searcher.query

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        val response = searcher.index.search(query, 0, params.requestedLoadSize)
        // Keys here are hit offsets passed to the in-process index, unlike InstantSearch, whose
        // data source keys its pages by Algolia page number.
        val next = response.hits.size.takeIf { it < response.nbHits }
        callback.onResult(response.hits.map(transformer), null, next)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val response = searcher.index.search(query, params.key, params.requestedLoadSize)
        val end = params.key + response.hits.size
        callback.onResult(response.hits.map(transformer), end.takeIf { response.hits.isNotEmpty() && it < response.nbHits })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        callback.onResult(emptyList(), null)
    }

    class Factory<T : Any>(
        private val searcher: SearcherSingleIndex,
        private val transformer: (ResponseSearch.Hit) -> T
    ) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = SearcherSingleIndexDataSource(searcher, transformer)
    }
}
