/*
 * Builds SplashPromoManager instances for dependency injection by holding one provider for each
 * constructor dependency. The constructor and create only store the providers, and nothing is
 * resolved until get is called. newInstance lets a caller that already has the four objects build
 * a manager directly. get delegates to newInstance, so both paths share one construction call.
 */
package com.drasatro.drasatro.promos.splash;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class SplashPromoManager_Factory implements Factory<SplashPromoManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  public SplashPromoManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<EventBus> busProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it performs no validation of the providers.
   */
  public static SplashPromoManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<EventBus> busProvider) {
    return new SplashPromoManager_Factory(userManagerProvider, dataManagerProvider,
        securePreferencesManagerProvider, busProvider);
  }

  public static SplashPromoManager newInstance(UserManager userManager, DataManager dataManager,
      SecurePreferencesManager securePreferencesManager, EventBus bus) {
    return new SplashPromoManager(userManager, dataManager, securePreferencesManager, bus);
  }

  /**
   * Calls get on each provider in argument order and constructs a new SplashPromoManager on every
   * call, so any sharing of one instance must come from whoever holds this factory.
   */
  @Override
  public SplashPromoManager get() {
    return newInstance(userManagerProvider.get(), dataManagerProvider.get(),
        securePreferencesManagerProvider.get(), busProvider.get());
  }
}
