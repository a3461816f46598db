/*
 * Hands out Retrofit service interfaces built for the API endpoint currently set in the app
 * properties. Each getter compares the Retrofit base URL with that endpoint, ignoring case. On a
 * mismatch it rebuilds Retrofit and creates the requested service; otherwise it creates the
 * service once and caches it. Both services share the one Retrofit field, so a rebuild discards
 * the other cached service.
 */
package com.drasatro.drasatro.core.data;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class DynamicBaseUrlServiceProvider {

    private final AppPropertiesResolver mAppPropertiesResolver;
    private       Retrofit              mRetrofit;

    private HandyRetrofit2Service     mHandyRetrofit2Service;
    private HandyFlowRetrofit2Service handyFlowRetrofit2Service;

    @Inject
    public DynamicBaseUrlServiceProvider(@NonNull final AppPropertiesResolver appPropertiesResolver,
            @NonNull final Retrofit retrofit) {
        mAppPropertiesResolver = appPropertiesResolver;
        mRetrofit = retrofit;
    }

    @NonNull
    public HandyFlowRetrofit2Service getHandyFlowRetrofit2Service() {
        final String currentBaseUrl = mRetrofit.baseUrl().url().toString();
        final String newBaseUrl = mAppPropertiesResolver.getApiEndpoint();
        if (!currentBaseUrl.equalsIgnoreCase(newBaseUrl)) {
            // Retrofit rejects a base URL whose path does not end in "/", so the configured
            // endpoint must end that way or this build throws.
            mRetrofit = mRetrofit.newBuilder().baseUrl(newBaseUrl).build();
            handyFlowRetrofit2Service = mRetrofit.create(HandyFlowRetrofit2Service.class);
            // The other service was created from the old Retrofit, so it is cleared here and
            // recreated on its next request.
            mHandyRetrofit2Service = null;
        } else {
            if (handyFlowRetrofit2Service == null) {
                handyFlowRetrofit2Service = mRetrofit.create(HandyFlowRetrofit2Service.class);
            }
        }
        return handyFlowRetrofit2Service;
    }

    @NonNull
    public HandyRetrofit2Service getHandyRetrofit2Service() {
        final String currentBaseUrl = mRetrofit.baseUrl().url().toString();
        final String newBaseUrl = mAppPropertiesResolver.getApiEndpoint();
        if (!currentBaseUrl.equalsIgnoreCase(newBaseUrl)) {
            mRetrofit = mRetrofit.newBuilder().baseUrl(newBaseUrl).build();
            mHandyRetrofit2Service = mRetrofit.create(HandyRetrofit2Service.class);
            handyFlowRetrofit2Service = null;
        } else {
            if (mHandyRetrofit2Service == null) {
                mHandyRetrofit2Service = mRetrofit.create(HandyRetrofit2Service.class);
            }
        }
        return mHandyRetrofit2Service;
    }

}
