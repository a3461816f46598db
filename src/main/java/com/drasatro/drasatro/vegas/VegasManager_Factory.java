/*
 * Dependency-injection factory for VegasManager: get pulls a HandyRetrofitService from its
 * provider and builds a VegasManager through newInstance.
 */
package com.drasatro.drasatro.vegas;

import com.drasatro.drasatro.core.data.HandyRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VegasManager_Factory implements Factory<VegasManager> {
  private final Provider<HandyRetrofitService> serviceProvider;

  public VegasManager_Factory(Provider<HandyRetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VegasManager get() {
    // Every call asks the provider again and builds a fresh VegasManager; this factory caches
    // nothing.
    return newInstance(serviceProvider.get());
  }

  public static VegasManager_Factory create(Provider<HandyRetrofitService> serviceProvider) {
    return new VegasManager_Factory(serviceProvider);
  }

  public static VegasManager newInstance(HandyRetrofitService service) {
    return new VegasManager(service);
  }
}
