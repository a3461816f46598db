/*
 * Specializes TypedHandyRetrofitCallback for BookingEditFrequencyInfoResponse; its constructor
 * forwards the DataManager.Callback to the superclass and adds no other behavior.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditFrequencyInfoResponse;

class BookingPricesForFrequenciesHandyRetroFitCallback
        extends TypedHandyRetrofitCallback<BookingEditFrequencyInfoResponse> {

    BookingPricesForFrequenciesHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
