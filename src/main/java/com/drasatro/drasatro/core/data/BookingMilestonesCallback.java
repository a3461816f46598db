/*
 * Specializes TypedHandyRetrofitCallback for JobStatus, forwarding the DataManager.Callback to the
 * superclass constructor.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.JobStatus;

class BookingMilestonesCallback extends TypedHandyRetrofitCallback<JobStatus> {

    BookingMilestonesCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
