package com.drasatro.drasatro.core.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides when to ask the user to rate the app.
 */
@Singleton
public class ReviewAppManager {

    private final Context                   mContext;
    private final ConfigurationManager      mConfigurationManager;
    private final DefaultPreferencesManager mDefaultPreferencesManager;

    @Inject
    public ReviewAppManager(@NonNull final Context context, @NonNull final ConfigurationManager configurationManager,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager) {
        mContext = context;
        mConfigurationManager = configurationManager;
        mDefaultPreferencesManager = defaultPreferencesManager;
    }
}
