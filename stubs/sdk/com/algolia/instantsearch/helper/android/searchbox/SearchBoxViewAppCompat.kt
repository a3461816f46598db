// Stand-in for Algolia InstantSearch 2.x (not served by any registry): written from the project's callers.
package com.algolia.instantsearch.helper.android.searchbox

import androidx.appcompat.widget.SearchView

/** Reports what is typed into an AppCompat [SearchView]. */
class SearchBoxViewAppCompat(val searchView: SearchView) {
    var onQueryChanged: ((String?) -> Unit)? = null
    var onQuerySubmitted: ((String?) -> Unit)? = null

    init {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                onQueryChanged?.invoke(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                onQuerySubmitted?.invoke(query)
                return false
            }
        })
    }
}
