/*
 * Dagger factory that builds a DataManager from two providers, one for HandyRetrofitService and
 * one for DynamicBaseUrlServiceProvider. create only wraps the providers. get asks each provider
 * for a value on every call and passes both to newInstance, which calls the DataManager
 * constructor directly.
 */
package com.drasatro.drasatro.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<HandyRetrofitService> serviceProvider;

  private final Provider<DynamicBaseUrlServiceProvider> retrofit2ServiceProvider;

  public DataManager_Factory(
      Provider<HandyRetrofitService> serviceProvider,
      Provider<DynamicBaseUrlServiceProvider> retrofit2ServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.retrofit2ServiceProvider = retrofit2ServiceProvider;
  }

  @Override
  public DataManager get() {
    // The service provider is queried before the base-URL provider; whether either returns a
    // shared instance depends on how it is bound.
    return newInstance(serviceProvider.get(), retrofit2ServiceProvider.get());
  }

  public static DataManager_Factory create(Provider<HandyRetrofitService> serviceProvider,
      Provider<DynamicBaseUrlServiceProvider> retrofit2ServiceProvider) {
    return new DataManager_Factory(serviceProvider, retrofit2ServiceProvider);
  }

  public static DataManager newInstance(HandyRetrofitService service,
      DynamicBaseUrlServiceProvider retrofit2Service) {
    return new DataManager(service, retrofit2Service);
  }
}
