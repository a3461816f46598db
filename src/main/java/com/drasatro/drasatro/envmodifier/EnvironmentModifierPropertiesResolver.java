/*
 * Supplies the app's configuration properties for whichever environment the EnvironmentModifier
 * currently reports, and builds the API endpoint from them. The loaded Properties are cached
 * together with the environment string they were loaded for. getProperties reloads only when
 * nothing is cached yet or that string has changed. getApiEndpoint picks one endpoint key per
 * environment mode and reads it through that cache.
 */
package com.drasatro.drasatro.envmodifier;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.AppPropertiesResolver;

import java.util.Properties;

public class EnvironmentModifierPropertiesResolver extends AppPropertiesResolver {

    @Nullable
    private Properties mCachedProperties;

    @Nullable
    private String mCachedPropertiesEnvironment;

    private EnvironmentModifier mEnvironmentModifier;

    private final Context mContext;

    public EnvironmentModifierPropertiesResolver(
        @NonNull final EnvironmentModifier environmentModifier,
        @NonNull final Context context
    ) {
        mEnvironmentModifier = environmentModifier;
        mContext = context;
    }

    @Override
    protected final Properties getProperties() {
        // Reload when nothing is cached or the environment changed since the last load. Every
        // non-production environment shares the "stage" set, so only isProduction decides which
        // file is read.
        if (mCachedProperties == null
            || !mEnvironmentModifier.getEnvironment().equals(mCachedPropertiesEnvironment)) {
            // The environment is recorded before loading, so the next call compares against the
            // value this load was made for.
            mCachedPropertiesEnvironment = mEnvironmentModifier.getEnvironment();
            if (mEnvironmentModifier.isProduction()) {
                mCachedProperties = AppPropertiesResolver.loadConfigProperties(mContext, "prod");
            } else {
                mCachedProperties = AppPropertiesResolver.loadConfigProperties(mContext, "stage");
            }
        }
        return mCachedProperties;
    }

    @Override
    public String getApiEndpoint() {
        // The checks run in this order, so namespace wins over local and local over sandbox.
        // Anything else falls through to the plain api_endpoint key.
        if (mEnvironmentModifier.isNamespace()) {
            // String.replace substitutes every "#" in the template, so a template with one "#" and
            // namespace "team" yields that template with "team" in its place.
            return getProperties().getProperty("api_endpoint_namespace")
                                  .replace("#", mEnvironmentModifier.getNamespace());
        } else if (mEnvironmentModifier.isLocal()) {
            return getProperties().getProperty("api_endpoint_local")
                                  .replace("#", mEnvironmentModifier.getNamespace());
        } else if (mEnvironmentModifier.isSandbox()) {
            return getProperties().getProperty("api_endpoint_sandbox");
        } else {
            return getProperties().getProperty("api_endpoint");
        }
    }
}
