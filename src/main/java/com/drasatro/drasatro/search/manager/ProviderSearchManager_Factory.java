/*
 * Supplies ProviderSearchManager instances to the dependency graph. get pulls a fresh DataManager
 * from the held provider on each call and hands it to newInstance, which runs the constructor.
 * create and newInstance are static, so neither needs a factory instance.
 */
package com.drasatro.drasatro.search.manager;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProviderSearchManager_Factory implements Factory<ProviderSearchManager> {
  private final Provider<DataManager> dataManagerProvider;

  public ProviderSearchManager_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProviderSearchManager get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProviderSearchManager_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProviderSearchManager_Factory(dataManagerProvider);
  }

  public static ProviderSearchManager newInstance(DataManager dataManager) {
    return new ProviderSearchManager(dataManager);
  }
}
