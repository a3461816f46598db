/*
 * Specializes TypedHandyRetrofitCallback for EntryMethodsInfo, forwarding the DataManager.Callback
 * to the superclass constructor unchanged.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.booking.model.EntryMethodsInfo;

class EntryMethodsInfoHandyRetroFitCallback
        extends TypedHandyRetrofitCallback<EntryMethodsInfo> {
    EntryMethodsInfoHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
