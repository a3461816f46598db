/*
 * Renders one search hit as a list row. The holder inflates its own view from the parent, shows
 * the display name, hides the icon and acts as the row's click listener. It keeps the last service
 * and position bound to it, and on a tap it passes both to the listener the adapter supplied.
 */
package com.drasatro.drasatro.algolia.search.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.algolia.search.model.SearchResult

class SearchResultViewHolder(
    parent: ViewGroup,
    private val onServiceItemClickListener: SearchResultAdapter.OnSearchResultClickListener
) : RecyclerView.ViewHolder(parent.inflateView()), View.OnClickListener {

    /**
     * Each bind overwrites both fields, so a recycled holder reports what was bound last. Before
     * the first bind, service is null and index is 0.
     */
    private var index: Int = 0
    private var service: SearchResult.Service? = null
    private val serviceName: TextView = itemView.findViewById(R.id.service_name)
    private val iconImageView: ImageView = itemView.findViewById(R.id.image_view)

    fun bindService(
        service: SearchResult.Service,
        index: Int
    ) {
        this.index = index
        this.service = service

        // A blank display name falls back to the plain name, so a displayName of " " shows name
        // instead.
        if (service.displayName.isNotBlank()) {
            serviceName.text = service.displayName
        } else {
            serviceName.text = service.name
        }
        iconImageView.visibility = View.GONE
        // The holder itself is the listener, so onClick reads the index and service set at the top
        // of this method.
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        onServiceItemClickListener.onServiceSelected(service, index)
    }
}
