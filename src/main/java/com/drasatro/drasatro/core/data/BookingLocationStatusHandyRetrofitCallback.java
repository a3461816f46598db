/*
 * Specializes TypedHandyRetrofitCallback for ActiveBookingDetails; the constructor only forwards
 * the DataManager.Callback to the superclass and adds no behavior.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.booking.ActiveBookingDetails;

class BookingLocationStatusHandyRetrofitCallback extends
        TypedHandyRetrofitCallback<ActiveBookingDetails> {

    BookingLocationStatusHandyRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
