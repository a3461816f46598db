/*
 * Specializes TypedHandyRetrofitCallback for SplashPromo, passing the given DataManager.Callback
 * straight to the superclass constructor.
 */
package com.drasatro.drasatro.core.data;

import com.drasatro.drasatro.promos.splash.SplashPromo;

class AvailableSplashPromoRetrofitCallback extends TypedHandyRetrofitCallback<SplashPromo> {
    AvailableSplashPromoRetrofitCallback(final DataManager.Callback callback) {
        super(callback);
    }
}
