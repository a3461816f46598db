/*
 * Singleton function object producing a marker descriptor from the img_pro_inactive_pin drawable.
 */
package com.drasatro.drasatro.booking.ui.fragment

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.drasatro.drasatro.R

internal object ActiveBookingFragmentIconInactiveProClosure2 : () -> BitmapDescriptor {
	/**
	 * Each invocation repeats the resource load, so a caller that reuses the icon can hold the
	 * result.
	 */
	override fun invoke(): BitmapDescriptor =
		BitmapDescriptorFactory.fromResource(R.drawable.img_pro_inactive_pin)
}
