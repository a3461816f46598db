/*
 * Reads configuration values from a Properties set that each subclass supplies through
 * getProperties. Every public getter asks for that set again on each call and looks up one fixed
 * key in it, so nothing is cached in this class. The static helper builds a profile-specific file
 * name and leaves the loading to PropertiesReader.
 */
package com.drasatro.drasatro.core.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.library.util.PropertiesReader;

import java.util.Properties;

public abstract class AppPropertiesResolver {

    protected abstract Properties getProperties();

    @NonNull
    protected static Properties loadConfigProperties(@NonNull final Context context,
            @NonNull final String configProfileName) {
        return PropertiesReader.loadProperties(context,
                                               "config." + configProfileName + ".properties");
    }

    @NonNull
    public String getAlgoliaSearchOnlyApiKey() {
        // Properties.getProperty returns null for an absent key, so each getter yields a non-null
        // value only if its key exists in the loaded properties.
        return getProperties().getProperty("algolia_search_only_api_key");
    }

    @NonNull
    public String getAlgoliaAppId() {
        return getProperties().getProperty("algolia_app_id");
    }

    @NonNull
    public String getGooglePlacesApiKey() {
        return getProperties().getProperty("google_places_api_key");
    }

    @NonNull
    public String getApiPassword() {
        return getProperties().getProperty("api_password");
    }

    @NonNull
    public String getApiEndpoint() {
        return getProperties().getProperty("api_endpoint");
    }

    @NonNull
    public String getApiUsername() {
        return getProperties().getProperty("api_username");
    }

    @NonNull
    public String getMixpanelApiKey() {
        return getProperties().getProperty("mixpanel_api_key");
    }

    @NonNull
    public String getNewrelicAppToken() {
        return getProperties().getProperty("newrelic_app_token");
    }

    @NonNull
    public String getSecurePrefsKey() {
        return getProperties().getProperty("secure_prefs_key");
    }

}
