/*
 * Keeps one Configuration for the app. getConfiguration lazily reads the last stored JSON from the
 * default preferences, or makes an empty Configuration when none is stored, and caches the result
 * in memory. The manager registers on the EventBus when it is built and reacts to
 * RequestConfiguration by fetching through DataManager. On success it replaces the cache, writes
 * the new value back to preferences and posts ReceiveConfigurationSuccess. On error it only posts
 * ReceiveConfigurationError and keeps the old value.
 */
package com.drasatro.drasatro.configuration.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.configuration.event.ConfigurationEvent;
import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The backend's configuration of the app (feature flags, search filters): the last one received is kept in the
 * default preferences, so that it holds from the start; {@link ConfigurationEvent.RequestConfiguration} loads it
 * anew.
 */
@Singleton
public class ConfigurationManager {

    private static final String PREFS_KEY_CONFIGURATION = "configuration";

    private final EventBus                  mBus;
    private final DefaultPreferencesManager mDefaultPreferencesManager;
    private final DataManager               mDataManager;
    /**
     * Null until the first read or the first successful fetch; not final because both paths set
     * it.
     */
    private       Configuration             mConfiguration;

    @Inject
    public ConfigurationManager(@NonNull final EventBus bus,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager,
            @NonNull final DataManager dataManager) {
        mBus = bus;
        mDefaultPreferencesManager = defaultPreferencesManager;
        mDataManager = dataManager;
        // Registering in the constructor lets the singleton handle configuration requests from the
        // moment it is created.
        mBus.register(this);
    }

    @NonNull
    public Configuration getConfiguration() {
        if (mConfiguration == null) {
            // Preferences are read at most once, because later successful fetches update the cache
            // directly.
            final String json = mDefaultPreferencesManager.getString(PREFS_KEY_CONFIGURATION);
            mConfiguration = json != null
                    ? DataManager.GSON.fromJson(json, Configuration.class) : new Configuration();
        }
        return mConfiguration;
    }

    @Subscribe
    public void onRequestConfiguration(final ConfigurationEvent.RequestConfiguration event) {
        mDataManager.getConfiguration(new DataManager.Callback<Configuration>() {
            @Override
            public void onSuccess(final Configuration configuration) {
                // The cache and preferences are updated before the success event is posted, so
                // subscribers that call getConfiguration already see the new value.
                mConfiguration = configuration;
                mDefaultPreferencesManager.setString(PREFS_KEY_CONFIGURATION, DataManager.GSON.toJson(configuration));
                mBus.post(new ConfigurationEvent.ReceiveConfigurationSuccess(configuration));
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                // On error the cached and stored configuration are left as they were.
                mBus.post(new ConfigurationEvent.ReceiveConfigurationError(error));
            }
        });
    }
}
