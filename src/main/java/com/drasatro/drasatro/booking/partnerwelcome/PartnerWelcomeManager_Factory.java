/*
 * Dagger Factory that builds a PartnerWelcomeManager from providers of DefaultPreferencesManager,
 * UserDataManager and UserManager.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.UserDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PartnerWelcomeManager_Factory implements Factory<PartnerWelcomeManager> {
  /**
   * The field is named for a preferences manager while the manager's parameter is
   * defaultPreferencesManager. Values are passed by position, so only the order matters.
   */
  private final Provider<DefaultPreferencesManager> preferencesManagerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PartnerWelcomeManager_Factory(Provider<DefaultPreferencesManager> preferencesManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Builds a new manager on every call and keeps no instance itself, pulling a fresh value from
   * each provider.
   */
  @Override
  public PartnerWelcomeManager get() {
    return newInstance(preferencesManagerProvider.get(), userDataManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static PartnerWelcomeManager_Factory create(
      Provider<DefaultPreferencesManager> preferencesManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PartnerWelcomeManager_Factory(preferencesManagerProvider, userDataManagerProvider, userManagerProvider);
  }

  /**
   * Constructs the manager directly from ready values. The argument order must match the
   * PartnerWelcomeManager constructor: preferences, then user data, then user manager.
   */
  public static PartnerWelcomeManager newInstance(
      DefaultPreferencesManager preferencesManagerProvider, UserDataManager userDataManagerProvider,
      UserManager userManagerProvider) {
    return new PartnerWelcomeManager(preferencesManagerProvider, userDataManagerProvider, userManagerProvider);
  }
}
