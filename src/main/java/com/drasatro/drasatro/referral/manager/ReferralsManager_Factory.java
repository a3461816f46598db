/*
 * Builds ReferralsManager instances for Dagger from three providers: an EventBus, a DataManager
 * and a DefaultPreferencesManager. create stores the providers. Each get() call asks every
 * provider for a value and passes the three values to newInstance, which calls the
 * ReferralsManager constructor. The factory keeps no instance, so whether a dependency is shared
 * or fresh depends on the providers given.
 */
package com.drasatro.drasatro.referral.manager;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ReferralsManager_Factory implements Factory<ReferralsManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  public ReferralsManager_Factory(
      Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
  }

  @Override
  public ReferralsManager get() {
    // Providers are read in constructor-parameter order: bus, then data manager, then preferences.
    return newInstance(
        busProvider.get(),
        dataManagerProvider.get(),
        defaultPreferencesManagerProvider.get());
  }

  public static ReferralsManager_Factory create(
      Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider) {
    return new ReferralsManager_Factory(busProvider, dataManagerProvider, defaultPreferencesManagerProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the manager without
   * creating a factory.
   */
  public static ReferralsManager newInstance(
      EventBus bus,
      DataManager dataManager,
      DefaultPreferencesManager defaultPreferencesManager) {
    return new ReferralsManager(bus, dataManager, defaultPreferencesManager);
  }
}
