/*
 * Specializes TypedHandyRetrofitCallback for Configuration, forwarding the DataManager.Callback
 * unchanged to the superclass constructor.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.configuration.model.Configuration;

class ConfigurationHandyRetrofitCallback extends TypedHandyRetrofitCallback<Configuration> {

    ConfigurationHandyRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
