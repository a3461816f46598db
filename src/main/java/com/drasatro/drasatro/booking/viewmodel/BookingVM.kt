package com.drasatro.drasatro.booking.viewmodel

import com.drasatro.drasatro.booking.model.booking.Booking

/**
 * Simple model to interpret and hold data relevant to a Booking, wrapping the pure data object
 */
class BookingVM private constructor(private val booking: Booking?) {
    // Counts the provider details that have a provider set
    fun countProviderDetails(): Int {
        // A null booking or list gives 0.
        val details = booking?.providerDetailList ?: return 0
        return details.filter { it.provider != null }.size
    }

    fun hasMultipleProviders(): Boolean {
        // Counts every entry, including ones with a null provider, unlike countProviderDetails. A
        // null booking or list gives false.
        val size = booking?.providerDetailList?.size ?: return false
        return size > 1
    }

    companion object {
        fun create(booking: Booking?): BookingVM = BookingVM(booking)
    }
}
