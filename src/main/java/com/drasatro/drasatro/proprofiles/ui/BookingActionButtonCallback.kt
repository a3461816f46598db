package com.drasatro.drasatro.proprofiles.ui

import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse

class BookingActionButtonCallback internal constructor(
    private val fragment: ProProfileFragment
) : FragmentSafeCallback<ProAvailabilityResponse>(fragment) {

    override fun onCallbackSuccess(response: ProAvailabilityResponse?) {
        clearBookingActionLoading(fragment)
        updateBookingAvailability(fragment, response)
    }

    override fun onCallbackError(error: DataManager.DataManagerError?) {
        clearBookingActionLoading(fragment)
        updateBookingAvailability(fragment, null)
    }

}

/**
 * The pro's availability has come (or failed): the profile's booking action stops waiting.
 */
internal fun clearBookingActionLoading(fragment: ProProfileFragment) {
    fragment.setBookingActionLoading(false)
}

/**
 * Shows whether the pro is available at the booking's new time ([response] is null when it could not be known).
 */
internal fun updateBookingAvailability(fragment: ProProfileFragment, response: ProAvailabilityResponse?) {
    fragment.onBookingAvailability(response)
}
