/*
 * Shows paged search hits as RecyclerView rows. Each row is a SearchResultViewHolder that gets the
 * click listener passed to this adapter. ServiceDiffUtil tells the paging library which rows
 * changed between list versions: rows are matched by objectID and redrawn only when the items are
 * not equal.
 */
package com.drasatro.drasatro.algolia.search.ui

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.drasatro.drasatro.algolia.search.model.SearchResult

class SearchResultAdapter(private val onServiceItemClickListener: OnSearchResultClickListener) :
    PagedListAdapter<SearchResult.Service, SearchResultViewHolder>(ServiceDiffUtil) {

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // getItem returns null for a position that has not been loaded, and then the row is not
        // bound and keeps whatever it showed before.
        getItem(position)?.let { holder.bindService(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        return SearchResultViewHolder(parent, onServiceItemClickListener)
    }

    interface OnSearchResultClickListener {
        fun onServiceSelected(selectedService: SearchResult.Service?, position: Int)
    }

    object ServiceDiffUtil : DiffUtil.ItemCallback<SearchResult.Service>() {
        override fun areItemsTheSame(
            oldItem: SearchResult.Service,
            newItem: SearchResult.Service
        ): Boolean {
            // Identity is the objectID alone, so a hit whose other fields changed counts as the
            // same item and is updated in place, not removed and re-inserted.
            return oldItem.objectID == newItem.objectID
        }

        override fun areContentsTheSame(
            oldItem: SearchResult.Service,
            newItem: SearchResult.Service
        ): Boolean {
            // This relies on the equals of SearchResult.Service, and any difference it reports
            // makes that row rebind.
            return oldItem == newItem
        }
    }
}
