/*
 * Specializes TypedHandyRetrofitCallback for Void, forwarding the DataManager.Callback to the
 * superclass.
 */
package com.drasatro.drasatro.core.data;

class EmptyHandyRetroFitCallback extends TypedHandyRetrofitCallback<Void> {

    EmptyHandyRetroFitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
