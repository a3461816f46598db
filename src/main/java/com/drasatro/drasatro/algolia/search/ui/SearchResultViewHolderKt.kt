/*
 * Inflates the search row layout into a new view for SearchResultViewHolder, with attachToRoot
 * false so that RecyclerView adds the view itself.
 */
@file:JvmName("SearchResultViewHolderKt")

package com.drasatro.drasatro.algolia.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasatro.drasatro.R

fun ViewGroup.inflateView(): View = this.inflateListItem()

private fun ViewGroup.inflateListItem(): View =
    LayoutInflater.from(this.context)
        .inflate(R.layout.list_item_most_popular_service, this, false)!!
