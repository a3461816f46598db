/*
 * Dagger factory that builds a ProProfileManager on demand. get() takes a DataManager from the
 * stored Provider and passes it to the constructor through the static helper. create() wraps a
 * Provider, and newProProfileManager() builds an instance straight from a given DataManager.
 */
package com.drasatro.drasatro.proprofiles;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProProfileManager_Factory implements Factory<ProProfileManager> {
  private final Provider<DataManager> dataManagerProvider;

  public ProProfileManager_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProProfileManager get() {
    // Each call asks the provider again and constructs a new manager; this factory does no caching
    // itself.
    return newProProfileManager(dataManagerProvider.get());
  }

  public static ProProfileManager_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProProfileManager_Factory(dataManagerProvider);
  }

  public static ProProfileManager newProProfileManager(DataManager dataManager) {
    return new ProProfileManager(dataManager);
  }
}
