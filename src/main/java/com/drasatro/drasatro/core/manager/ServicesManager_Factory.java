/*
 * Builds ServicesManager instances for Dagger from five dependency providers. create stores the
 * providers in a factory, and get resolves each one and hands the results to newInstance.
 * newInstance calls the ServicesManager constructor directly, so callers that already hold the
 * dependencies can skip the providers.
 */
package com.drasatro.drasatro.core.manager;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ServicesManager_Factory implements Factory<ServicesManager> {
  /**
   * The providers are stored but not resolved here, so each dependency is looked up only when get
   * runs, and again on every later get call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Parameter order matches the ServicesManager constructor, and create and newInstance keep the
   * same order, so swapping two arguments of the same type would compile but wire the wrong
   * object.
   */
  public ServicesManager_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.busProvider = busProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static ServicesManager_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ServicesManager_Factory(
        dataManagerProvider,
        busProvider,
        securePreferencesManagerProvider,
        configurationManagerProvider,
        sessionManagerProvider);
  }

  /**
   * Argument order is fixed by the ServicesManager constructor: data manager, event bus, secure
   * preferences, configuration, then session.
   */
  public static ServicesManager newInstance(
      DataManager dataManager,
      EventBus bus,
      SecurePreferencesManager securePreferencesManager,
      ConfigurationManager configurationManager,
      SessionManager sessionManager) {
    return new ServicesManager(
        dataManager,
        bus,
        securePreferencesManager,
        configurationManager,
        sessionManager);
  }

  @Override
  public ServicesManager get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and
    // every call builds a new ServicesManager.
    return newInstance(
        dataManagerProvider.get(),
        busProvider.get(),
        securePreferencesManagerProvider.get(),
        configurationManagerProvider.get(),
        sessionManagerProvider.get());
  }
}
