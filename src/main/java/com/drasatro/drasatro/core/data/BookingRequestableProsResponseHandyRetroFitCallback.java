/*
 * Specializes TypedHandyRetrofitCallback for BookingRequestablePros; the constructor forwards the
 * DataManager.Callback to the superclass and the class adds no other behavior.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.BookingRequestablePros;

class BookingRequestableProsResponseHandyRetroFitCallback
        extends TypedHandyRetrofitCallback<BookingRequestablePros> {

    BookingRequestableProsResponseHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
