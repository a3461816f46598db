/*
 * Inflates the popular-service row layout with the group as parent, so layout params resolve, but
 * does not attach it, since RecyclerView adds rows itself.
 */
@file:JvmName("MostPopularServicesViewHolderKt")

package com.drasatro.drasatro.services.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasatro.drasatro.R

fun ViewGroup.createItemView(): View {
    return inflateItemView(this)
}

private fun inflateItemView(parent: ViewGroup): View =
    LayoutInflater.from(parent.context)
        .inflate(R.layout.list_item_most_popular_service, parent, false)!!
