/*
 * Specializes TypedHandyRetrofitCallback for BookingOptionsWrapper; its only code forwards the
 * DataManager.Callback to the superclass constructor.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.BookingOptionsWrapper;

class BookingOptionsWrapperHandyRetroFitCallback extends
        TypedHandyRetrofitCallback<BookingOptionsWrapper> {

    BookingOptionsWrapperHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
