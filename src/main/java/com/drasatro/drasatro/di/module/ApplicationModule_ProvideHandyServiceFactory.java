/*
 * Turns a RestAdapter into a HandyRetrofitService by way of ApplicationModule. get() pulls the
 * adapter from its Provider at call time and hands it to the static provideHandyService, which
 * calls the module and rejects null.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.drasatro.core.data.HandyRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

@DaggerGenerated
public final class ApplicationModule_ProvideHandyServiceFactory implements Factory<HandyRetrofitService> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider so the adapter is not obtained until get() is invoked.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public ApplicationModule_ProvideHandyServiceFactory(ApplicationModule module,
      Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HandyRetrofitService get() {
    return provideHandyService(module, restAdapterProvider.get());
  }

  public static ApplicationModule_ProvideHandyServiceFactory create(
      ApplicationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApplicationModule_ProvideHandyServiceFactory(module, restAdapterProvider);
  }

  public static HandyRetrofitService provideHandyService(ApplicationModule instance,
      RestAdapter restAdapter) {
    // If the module yields null for this adapter, a NullPointerException is thrown here; nothing
    // is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideHandyService(restAdapter));
  }
}
