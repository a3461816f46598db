/*
 * Row holder for a popular service. Its row view is inflated from list_item_most_popular_service
 * through createItemView while the superclass is being built. bind fills in the name and the icon
 * and remembers the service and position. A tap then reports them to the listener with the
 * "most_popular_services" area tag.
 */
package com.drasatro.drasatro.services.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.services.ServiceUtil
import com.drasatro.drasatro.services.model.ServiceCategories.Service

class MostPopularServicesViewHolder(
    parent: ViewGroup,
    private val onServiceItemClickListener: OnServiceItemClickListener
) :
    RecyclerView.ViewHolder(
        parent.createItemView()
    ), View.OnClickListener {

    private val serviceName: TextView = itemView.findViewById(R.id.service_name)
    private val iconImageView: ImageView = itemView.findViewById(R.id.image_view)
    /**
     * Overwritten on each bind because the holder is recycled; service stays null until the first
     * bind, which is why the listener takes a nullable Service.
     */
    private var index = 0
    private var service: Service? = null

    fun bind(
        service: Service,
        position: Int
    ) {
        index = position
        this.service = service

        serviceName.text = service.displayName

        ServiceUtil.loadServiceImage(
            iconImageView,
            service.imageUrl,
            service.machineName,
            itemView.context
        )

        // Setting the click listener again on every bind is harmless, since the holder itself is
        // the listener each time.
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        onServiceItemClickListener.onServiceItemClick(
            service,
            SERVICE_AREA_MOST_POPULAR_SERVICES,
            index
        )
    }

    companion object {
        const val SERVICE_AREA_MOST_POPULAR_SERVICES = "most_popular_services"
    }
}
