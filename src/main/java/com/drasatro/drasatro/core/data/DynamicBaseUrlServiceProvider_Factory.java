/*
 * Dagger factory for DynamicBaseUrlServiceProvider that holds providers for its two constructor
 * arguments. create wraps the providers in a new factory. get pulls the properties resolver and
 * then the Retrofit instance on each call and passes both to newInstance, which calls the
 * constructor. The @Singleton scope is kept by the component, not by this factory.
 */
package com.drasatro.drasatro.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DynamicBaseUrlServiceProvider_Factory implements Factory<DynamicBaseUrlServiceProvider> {
  private final Provider<AppPropertiesResolver> appPropertiesResolverProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicBaseUrlServiceProvider_Factory(
      Provider<AppPropertiesResolver> appPropertiesResolverProvider,
      Provider<Retrofit> retrofitProvider) {
    this.appPropertiesResolverProvider = appPropertiesResolverProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicBaseUrlServiceProvider get() {
    return newInstance(appPropertiesResolverProvider.get(), retrofitProvider.get());
  }

  public static DynamicBaseUrlServiceProvider_Factory create(
      Provider<AppPropertiesResolver> appPropertiesResolverProvider,
      Provider<Retrofit> retrofitProvider) {
    return new DynamicBaseUrlServiceProvider_Factory(appPropertiesResolverProvider, retrofitProvider);
  }

  public static DynamicBaseUrlServiceProvider newInstance(
      AppPropertiesResolver appPropertiesResolver, Retrofit retrofit) {
    return new DynamicBaseUrlServiceProvider(appPropertiesResolver, retrofit);
  }
}
