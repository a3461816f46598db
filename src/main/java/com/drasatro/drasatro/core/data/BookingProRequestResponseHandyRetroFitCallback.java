/*
 * Specializes TypedHandyRetrofitCallback for ProviderRequestResponse; its constructor forwards the
 * DataManager.Callback to the superclass and adds nothing else.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.ProviderRequestResponse;

class BookingProRequestResponseHandyRetroFitCallback
        extends TypedHandyRetrofitCallback<ProviderRequestResponse> {

    BookingProRequestResponseHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
