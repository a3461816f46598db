/*
 * Lists the most popular services. Each row is a MostPopularServicesViewHolder that inflates its
 * own view from the parent and shares one click listener, and bind receives the service together
 * with its position. setMostPopularServices replaces the list without notifying, so the caller
 * must trigger a refresh for the change to show.
 */
package com.drasatro.drasatro.services.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.services.model.ServiceCategories.Service

class MostPopularServicesAdapter(
    private var mostPopularServices: List<Service>,
    private val onServiceItemClickListener: OnServiceItemClickListener
) : RecyclerView.Adapter<MostPopularServicesViewHolder>() {

    fun setMostPopularServices(mostPopularServices: List<Service>) {
        this.mostPopularServices = mostPopularServices
    }

    fun getMostPopularServices(): List<Service> = mostPopularServices

    override fun getItemCount() = mostPopularServices.size

    override fun onBindViewHolder(holder: MostPopularServicesViewHolder, position: Int) {
        holder.bind(mostPopularServices[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MostPopularServicesViewHolder(parent, onServiceItemClickListener)
}
