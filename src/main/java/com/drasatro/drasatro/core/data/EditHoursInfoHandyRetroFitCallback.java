/*
 * Specializes TypedHandyRetrofitCallback for BookingEditHoursInfoResponse; the constructor
 * forwards the DataManager.Callback to the superclass and adds nothing else.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse;

class EditHoursInfoHandyRetroFitCallback extends
        TypedHandyRetrofitCallback<BookingEditHoursInfoResponse> {

    EditHoursInfoHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
