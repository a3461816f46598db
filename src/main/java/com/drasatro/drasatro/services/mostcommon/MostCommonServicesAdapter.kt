/*
 * Shows a list of services as rows, each with a display name and an icon that ServiceUtil loads
 * from the service's image URL and machine name. onCreateViewHolder inflates
 * layout_common_service, and onBindViewHolder hands each ViewHolder its service and position. A
 * tap reports that service, the "most_common_services" area tag and the position to the listener
 * shared by all rows. The list lives in one mutable field, and only updateServices tells
 * RecyclerView to redraw.
 */
package com.drasatro.drasatro.services.mostcommon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.services.ServiceUtil
import com.drasatro.drasatro.services.model.ServiceCategories.Service
import com.drasatro.drasatro.services.ui.OnServiceItemClickListener

class MostCommonServicesAdapter(
    private var services: List<Service>,
    private val onServiceItemClickListener: OnServiceItemClickListener
) : RecyclerView.Adapter<MostCommonServicesAdapter.ViewHolder>() {

    /**
     * Swaps the list without notifying the adapter, so the caller must trigger a refresh or the
     * rows keep showing the old data.
     */
    fun setServices(services: List<Service>) {
        this.services = services
    }

    fun updateServices(newServices: List<Service>) {
        services = newServices
        notifyDataSetChanged()
    }

    fun getServices(): List<Service> = services

    override fun getItemCount() = services.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 up to getItemCount minus one, so the index
        // stays inside the current list.
        holder.bind(services[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView attaches rows itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_common_service, parent, false)
        return ViewHolder(itemView, onServiceItemClickListener)
    }

    class ViewHolder(
        itemView: View,
        private val onServiceItemClickListener: OnServiceItemClickListener
    ) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val serviceName: TextView = itemView.findViewById(R.id.service_name)
        private val serviceIcon: ImageView = itemView.findViewById(R.id.service_icon)

        /**
         * Holders are recycled, so each bind overwrites these and onClick reports the row
         * currently shown, not the first one bound.
         */
        private var selectedService: Service? = null
        private var index = 0

        fun bind(service: Service, position: Int) {
            selectedService = service
            index = position
            serviceName.text = service.displayName
            ServiceUtil.loadServiceImage(
                serviceIcon,
                service.imageUrl,
                service.machineName,
                itemView.context
            )

            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onServiceItemClickListener.onServiceItemClick(
                selectedService,
                SERVICE_AREA_MOST_COMMON_SERVICES,
                index
            )
        }
    }
    companion object {
        const val SERVICE_AREA_MOST_COMMON_SERVICES = "most_common_services"
    }
}
