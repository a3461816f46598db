/*
 * Starts the app's process and links its activities to the event bus. The steps in onCreate run in
 * a fixed order: the time-zone data, the app properties, then the session library, which reads a
 * property. Then it builds the Dagger component and injects the fields, because the monitoring
 * agent and the shared library read injected fields. The lifecycle listener goes in last, so every
 * callback it gets finds the fields already set. The static instance and the component stay null
 * until onCreate runs.
 */
package com.drasatro.drasatro.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.ActivityLifecycleEvent;
import com.drasatro.drasatro.core.manager.AppBlockManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.di.component.ApplicationComponent;
import com.drasatro.drasatro.di.component.DaggerApplicationComponent;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.MessagingModule;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.shared.core.HandyLibrary;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.newrelic.agent.android.NewRelic;
import com.norrino.library.appproperty.AppPropertyFetchService;
import com.norrino.library.appproperty.AppPropertyManager;
import com.norrino.library.env.EnvUtils;
import com.norrino.library.session.SessionManager;
import com.obridex.androidmessaging.manager.DefaultMessagingManagerFactory;
import com.obridex.androidmessaging.manager.MessagingManagerFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * The app: builds the component, injects the app-wide managers (which, once made, serve the bus), starts the
 * libraries and the logging SDKs, and posts the activities' lifecycle on the bus.
 */
public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate and never cleared; getInstance and getApplication both return
     * it, and both give null if called before onCreate.
     */
    private static BaseApplication sInstance;

    @Inject
    AlgoliaSearchManager algolSearchManager;
    @Inject
    AppBlockManager appBlockManager;
    @Inject
    BookingEditManager bookingEditManager;
    /**
     * The one bus that carries the shared library's event logs and every activity lifecycle event
     * posted below.
     */
    @Inject
    EventBus bus;
    @Inject
    ConfigurationManager configurationManager;
    @Inject
    DataManager dataManager;
    @Inject
    HelpContactManager helpContactManager;
    @Inject
    HelpManager helpManager;
    @Inject
    EventLogManager logEventsManager;
    /**
     * Read right after injection to get the monitoring agent's application token.
     */
    @Inject
    AppPropertiesResolver mAppPropertiesResolver;
    @Inject
    BookingManager mBookingManager;
    /**
     * Used at each activity's creation to test whether a link of the app's own scheme resolves to
     * a booking screen.
     */
    @Inject
    DeepLinkIntentProvider mDeepLinkIntentProvider;
    @Inject
    DefaultPreferencesManager mDefaultPreferencesManager;
    @Inject
    MarketingLogManager mMarketingLogManager;
    @Inject
    NotificationManager mNotificationManager;
    /**
     * Handed to HandyLibrary.init, so the shared library makes its calls through the app's
     * Retrofit instance.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    SecurePreferencesManager mSecurePreferencesManager;
    @Inject
    SplashPromoManager mSplashPromoManager;
    @Inject
    ProTeamManager proTeamManager;
    @Inject
    ReferralsManager referralsManager;
    @Inject
    ServicesManager servicesManager;
    @Inject
    StripeManager stripeManager;
    @Inject
    UrbanAirshipManager urbanAirshipManager;
    @Inject
    UserDataManager userDataManager;
    /**
     * Read on each activity creation to find the signed-in user's id for the session library's
     * link handling.
     */
    @Inject
    UserManager userManager;

    /**
     * Built once in onCreate; getAppComponent and getComponent return this same instance.
     */
    private ApplicationComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Loads the ThreeTen backport's time-zone data before any later step can use its date and
        // time types.
        AndroidThreeTen.init(this);
        // Must come before the next line, which reads a property through
        // AppPropertyManager.getInstance().
        AppPropertyManager.createInstance(this, new AppPropertyManifest(), "consandroid", false);
        // The session name joins the app name and version name with a slash, e.g. "App" and "1.2"
        // give "App/1.2". The timeout in minutes is the auto-synced property, or SESSION_TIMEOUT
        // when the property yields no int.
        SessionManager.createInstance(this, getString(R.string.app_name) + "/" + EnvUtils.getVersionName(this),
                AppPropertyManager.getInstance().getPropertyAutoSync(AppPropertyManifest.SESSION,
                        AppPropertyManifest.SESSION_TIMEOUT_MINUTES).intOrDefault(AppPropertyManifest.SESSION_TIMEOUT),
                null, SessionManager.defaultAffiliateCode);
        // Queues a background fetch of the app properties; the session timeout above used the
        // value on hand at this moment.
        AppPropertyFetchService.Companion.enqueueFetch(this);
        mComponent = DaggerApplicationComponent.builder()
                .setApplicationModule(new ApplicationModule(this))
                .setMessagingModule(new MessagingModule())
                .build();
        // Fills the @Inject fields; every line below reads one of them, so this call must come
        // first.
        mComponent.injectBaseApplication(this);

        NewRelic.withApplicationToken(mAppPropertiesResolver.getNewrelicAppToken()).start(this);
        // Every event log the shared library emits is posted onto the app's bus.
        HandyLibrary.init(this, mRetrofit, eventLog -> bus.post(eventLog), false);
        // Installs the default messaging factory only when none is set, so an instance set earlier
        // is kept.
        if (MessagingManagerFactory.Util.getInstance() == null) {
            MessagingManagerFactory.Util.setInstance(new DefaultMessagingManagerFactory(this));
        }
        // Registered after injection, so every callback can rely on bus, userManager and
        // mDeepLinkIntentProvider being set.
        registerActivityLifecycleCallbacks(new LifecycleEvents());
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static BaseApplication getApplication() {
        return sInstance;
    }

    public ApplicationComponent getAppComponent() {
        return mComponent;
    }

    public ApplicationComponent getComponent() {
        return mComponent;
    }

    public EventBus getBus() {
        return bus;
    }

    public EventBus getEventBus() {
        return bus;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public AppBlockManager getAppBlockManager() {
        return appBlockManager;
    }

    /**
     * Turns each platform lifecycle callback into the matching ActivityLifecycleEvent on the bus;
     * only onActivityCreated adds link handling.
     */
    private final class LifecycleEvents implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
            // Posted before any link handling, so subscribers get Created even for an activity
            // that is finished just below.
            bus.post(new ActivityLifecycleEvent.Created(activity, savedInstanceState));
            final Intent link = activity.getIntent();
            // A link the screen is opened with starts the library's session (its campaign, for the signed-in user)
            if (link.getData() != null) {
                final User user = userManager.getCurrentUser();
                // The id is passed as a number only when it is all digits, e.g. "42" gives 42; a
                // missing user, a missing id or an id like "a1" gives 0.
                SessionManager.getInstance().handleDeepLink(link.getData(), user != null && user.getId() != null
                        && user.getId().matches("\\d+") ? Long.parseLong(user.getId()) : 0, null);
            }
            // A link of the app's own that its screen doesn't take (a book-again link without a signed-in user, as
            // from outside the app) goes to the fallback instead
            if (DeepLinkIntentProvider.SCHEME.equals(link.getScheme())
                    && mDeepLinkIntentProvider.getBookingLinkIntent(activity, link.getDataString()) == null) {
                // The screen is closed first, then the fallback receiver gets the link's full data
                // string.
                activity.finish();
                sendBroadcast(DeepLinkFallbackReceiver.newIntent(activity, link.getDataString()));
            }
        }

        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
            bus.post(new ActivityLifecycleEvent.Started(activity));
        }

        @Override
        public void onActivityResumed(@NonNull final Activity activity) {
            bus.post(new ActivityLifecycleEvent.Resumed(activity));
        }

        @Override
        public void onActivityPaused(@NonNull final Activity activity) {
            bus.post(new ActivityLifecycleEvent.Paused(activity));
        }

        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
            bus.post(new ActivityLifecycleEvent.Stopped(activity));
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
            bus.post(new ActivityLifecycleEvent.SavedInstanceState(activity, outState));
        }

        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
            bus.post(new ActivityLifecycleEvent.Destroyed(activity));
        }
    }
}
