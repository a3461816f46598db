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

    override fun onCallbackError(error: DataManager.DataManagerError) {
        clearBookingActionLoading(fragment)
        updateBookingAvailability(fragment, null)
    }

}
