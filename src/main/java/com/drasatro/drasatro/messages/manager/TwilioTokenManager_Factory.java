/*
 * Builds TwilioTokenManager instances for the dependency graph from three providers: a data
 * manager, a preferences manager and a configuration manager. get resolves all three providers on
 * each call and hands the results to newInstance, so every call constructs a new
 * TwilioTokenManager. newInstance is the same constructor call for code that already holds the
 * three objects. create is a static route to the factory constructor.
 */
package com.drasatro.drasatro.messages.manager;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.data.KotlinDataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TwilioTokenManager_Factory implements Factory<TwilioTokenManager> {
  private final Provider<KotlinDataManager> dataManagerProvider;

  private final Provider<DefaultPreferencesManager> prefsManagerProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  public TwilioTokenManager_Factory(Provider<KotlinDataManager> dataManagerProvider,
      Provider<DefaultPreferencesManager> prefsManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public TwilioTokenManager get() {
    // The provider values are fetched in constructor order: data manager, then preferences, then
    // configuration.
    return newInstance(dataManagerProvider.get(), prefsManagerProvider.get(), configManagerProvider.get());
  }

  public static TwilioTokenManager_Factory create(
      Provider<KotlinDataManager> dataManagerProvider,
      Provider<DefaultPreferencesManager> prefsManagerProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    return new TwilioTokenManager_Factory(dataManagerProvider, prefsManagerProvider, configManagerProvider);
  }

  public static TwilioTokenManager newInstance(KotlinDataManager dataManager,
      DefaultPreferencesManager prefsManager, ConfigurationManager configManager) {
    // Arguments are passed through in the same order the TwilioTokenManager constructor takes
    // them, with no checks of their own.
    return new TwilioTokenManager(dataManager, prefsManager, configManager);
  }
}
