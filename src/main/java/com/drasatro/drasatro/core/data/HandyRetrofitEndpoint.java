package com.drasatro.drasatro.core.data;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.envmodifier.EnvironmentModifier;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.Endpoint;

/**
 * The backend endpoint of the Retrofit 1 calls: read anew on each call, so that an environment switch takes effect
 * at once.
 */
@Singleton
public class HandyRetrofitEndpoint implements Endpoint {

    private final EnvironmentModifier   mEnvironmentModifier;
    private final AppPropertiesResolver mAppPropertiesResolver;

    @Inject
    public HandyRetrofitEndpoint(@NonNull final EnvironmentModifier environmentModifier,
            @NonNull final AppPropertiesResolver appPropertiesResolver) {
        mEnvironmentModifier = environmentModifier;
        mAppPropertiesResolver = appPropertiesResolver;
    }

    @Override
    public String getUrl() {
        return mAppPropertiesResolver.getApiEndpoint();
    }

    @Override
    public String getName() {
        return mEnvironmentModifier.getEnvironment();
    }
}
