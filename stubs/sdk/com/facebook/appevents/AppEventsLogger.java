/*
 * Stand-in for Facebook's app events (an ad-attribution service, not rebuilt): takes the app's events and
 * purchases and writes them to the log.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    /**
     * The context is ignored here, unlike Facebook's logger, which reads the app id from it.
     */
    public static AppEventsLogger newLogger(final Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(final String eventName, final Bundle parameters) {
        Log.d(TAG, eventName + " " + parameters);
    }

    public void logPurchase(final BigDecimal purchaseAmount, final Currency currency, final Bundle parameters) {
        Log.d(TAG, "purchase " + purchaseAmount + " " + currency + " " + parameters);
    }
}
