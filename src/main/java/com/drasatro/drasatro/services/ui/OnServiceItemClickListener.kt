/*
 * Callback for a tapped service row, giving the service, an area tag for where the tap came from,
 * and the adapter position.
 */
package com.drasatro.drasatro.services.ui

import com.drasatro.drasatro.services.model.ServiceCategories.Service

interface OnServiceItemClickListener {

    fun onServiceItemClick(
        selectedService: Service?,
        source: String?,
        position: Int
    )
}
