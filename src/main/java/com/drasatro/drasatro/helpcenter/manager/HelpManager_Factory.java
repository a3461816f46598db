/*
 * Dagger factory that builds HelpManager instances from three injected providers. Each call to
 * get() asks every provider for its value, in bus, data manager, user manager order, and hands
 * them to newInstance, which calls the HelpManager constructor directly. The static create method
 * wraps given providers in a factory, and newInstance lets callers that already hold the
 * dependencies build one without providers.
 */
package com.drasatro.drasatro.helpcenter.manager;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HelpManager_Factory implements Factory<HelpManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public HelpManager_Factory(Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider, Provider<UserManager> userManagerProvider) {
    this.busProvider = busProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HelpManager get() {
    // Every call constructs a new HelpManager; any sharing of instances depends on scoping outside
    // this factory.
    return newInstance(busProvider.get(), dataManagerProvider.get(), userManagerProvider.get());
  }

  public static HelpManager_Factory create(Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider, Provider<UserManager> userManagerProvider) {
    return new HelpManager_Factory(busProvider, dataManagerProvider, userManagerProvider);
  }

  public static HelpManager newInstance(EventBus bus, DataManager dataManager,
      UserManager userManager) {
    return new HelpManager(bus, dataManager, userManager);
  }
}
