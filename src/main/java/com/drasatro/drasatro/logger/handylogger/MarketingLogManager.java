/*
 * Forwards marketing and purchase events from the EventBus to Firebase Analytics and the Facebook
 * app events logger. The constructor registers the instance on the bus and creates both loggers,
 * so every instance built receives each posted MarketingLog and PurchaseLog. Each event is turned
 * into one Bundle, and both services get that same Bundle.
 */
package com.drasatro.drasatro.logger.handylogger;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasatro.drasatro.library.util.IOUtils;
import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;
import com.drasatro.drasatro.logger.handylogger.model.marketing.MarketingLog;
import com.drasatro.drasatro.logger.handylogger.model.marketing.PurchaseLog;

import java.math.BigDecimal;
import java.util.Currency;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketingLogManager {
    private AppEventsLogger mFacebookLogger;
    private FirebaseAnalytics mFirebaseLogger;

    @Inject
    public MarketingLogManager(@NonNull Context context, @NonNull EventBus bus) {
        bus.register(this);
        mFacebookLogger = AppEventsLogger.newLogger(context);
        mFirebaseLogger = FirebaseAnalytics.getInstance(context);
    }

    @Subscribe
    public void logMarketingEvent(MarketingLog marketingLog) {
        Bundle eventDataBundle = IOUtils.toBundle(marketingLog);
        MarketingEventName eventName = marketingLog.getEventName();

        // The event's enum supplies a separate name for each service, while both services share
        // the payload Bundle.
        mFirebaseLogger.logEvent(eventName.getFirebaseEventName(), eventDataBundle);
        mFacebookLogger.logEvent(eventName.getFacebookEventName(), eventDataBundle);
    }

    @Subscribe
    public void logPurchase(PurchaseLog purchaseLog) {
        Bundle eventDataBundle = IOUtils.toBundle(purchaseLog);
        Currency currency = purchaseLog.getCurrency();

        // Firebase receives a fixed event name. Facebook gets the total as an amount of money,
        // where movePointLeft(2) turns 1999 cents into 19.99 in the log's currency.
        mFirebaseLogger.logEvent("ecommerce_purchase", eventDataBundle);
        mFacebookLogger.logPurchase(
                new BigDecimal(purchaseLog.getTotalPriceCents()).movePointLeft(2),
                currency,
                eventDataBundle
        );
    }
}
