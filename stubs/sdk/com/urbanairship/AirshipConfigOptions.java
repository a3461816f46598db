// Stand-in for the Urban Airship SDK (not served by any registry): written from the project's callers.
package com.urbanairship;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Airship's configuration: app key, secret and production flag. */
public class AirshipConfigOptions {
    static final String PROPERTIES_FILE = "airshipconfig.properties";

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;

    private AirshipConfigOptions(Builder builder) {
        appKey = builder.mAppKey;
        appSecret = builder.mAppSecret;
        inProduction = builder.mInProduction;
    }

    /** A new builder. */
    public static Builder e() {
        return new Builder();
    }

    public static class Builder {
        private String mAppKey;
        private String mAppSecret;
        private boolean mInProduction;

        /** Applies the app's {@code airshipconfig.properties} asset, when it has one. */
        public Builder O(Context context) {
            final Properties properties = new Properties();
            try (InputStream input = context.getAssets().open(PROPERTIES_FILE)) {
                properties.load(input);
            } catch (IOException e) {
                return this;
            }
            mAppKey = properties.getProperty("appKey", mAppKey);
            mAppSecret = properties.getProperty("appSecret", mAppSecret);
            mInProduction = Boolean.parseBoolean(properties.getProperty("inProduction", String.valueOf(mInProduction)));
            return this;
        }

        /** Sets whether the app runs in production. */
        public Builder q0(boolean inProduction) {
            mInProduction = inProduction;
            return this;
        }

        /** Builds the options. */
        public AirshipConfigOptions R() {
            return new AirshipConfigOptions(this);
        }
    }
}
