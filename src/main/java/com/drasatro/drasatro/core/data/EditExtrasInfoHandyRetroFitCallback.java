/*
 * Specializes TypedHandyRetrofitCallback for BookingEditExtrasInfoResponse; the constructor
 * forwards the DataManager.Callback to the superclass and adds nothing else.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditExtrasInfoResponse;

class EditExtrasInfoHandyRetroFitCallback extends
        TypedHandyRetrofitCallback<BookingEditExtrasInfoResponse> {

    EditExtrasInfoHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
