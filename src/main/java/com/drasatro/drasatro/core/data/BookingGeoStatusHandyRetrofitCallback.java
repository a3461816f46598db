/*
 * Specializes TypedHandyRetrofitCallback for BookingGeoStatus and forwards the
 * DataManager.Callback to the superclass constructor without adding behavior.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.BookingGeoStatus;

class BookingGeoStatusHandyRetrofitCallback extends TypedHandyRetrofitCallback<BookingGeoStatus> {

    BookingGeoStatusHandyRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
