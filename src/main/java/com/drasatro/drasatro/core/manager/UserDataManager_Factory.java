/*
 * Builds UserDataManager instances for Dagger from providers of the user manager, data manager and
 * event bus. create wraps the three providers in a factory, and get resolves them in that order
 * and passes the results to newInstance. newInstance calls the UserDataManager constructor
 * directly, so callers that already hold the dependencies can skip the providers.
 */
package com.drasatro.drasatro.core.manager;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class UserDataManager_Factory implements Factory<UserDataManager> {
  /**
   * Only the provider is stored, so the UserManager is fetched on each get call, as are the other
   * two dependencies.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventBus> busProvider;

  public UserDataManager_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<EventBus> busProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.busProvider = busProvider;
  }

  public static UserDataManager_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<EventBus> busProvider) {
    return new UserDataManager_Factory(userManagerProvider, dataManagerProvider, busProvider);
  }

  public static UserDataManager newInstance(
      UserManager userManager, DataManager dataManager, EventBus bus) {
    return new UserDataManager(userManager, dataManager, bus);
  }

  @Override
  public UserDataManager get() {
    // Each call yields a new UserDataManager, so any sharing of one instance has to come from
    // scoping outside this factory.
    return newInstance(userManagerProvider.get(), dataManagerProvider.get(), busProvider.get());
  }
}
