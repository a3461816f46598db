/*
 * Dagger factory that builds a ConfigurationManager from three providers: the event bus, the
 * default preferences manager and the data manager. create wraps the providers in a factory. get()
 * reads each provider and passes the values to newInstance, which calls the constructor directly,
 * so code can also build a manager without providers.
 */
package com.drasatro.drasatro.configuration.manager;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ConfigurationManager_Factory(
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.busProvider = busProvider;
    this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Each get() call asks all three providers again, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(
        busProvider.get(),
        defaultPreferencesManagerProvider.get(),
        dataManagerProvider.get());
  }

  public static ConfigurationManager_Factory create(
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ConfigurationManager_Factory(busProvider, defaultPreferencesManagerProvider, dataManagerProvider);
  }

  public static ConfigurationManager newInstance(EventBus bus,
      DefaultPreferencesManager defaultPreferencesManager, DataManager dataManager) {
    // Argument order must match the ConfigurationManager constructor: bus, then preferences
    // manager, then data manager.
    return new ConfigurationManager(bus, defaultPreferencesManager, dataManager);
  }
}
