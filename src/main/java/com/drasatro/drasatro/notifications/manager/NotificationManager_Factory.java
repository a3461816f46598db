/*
 * Creates NotificationManager instances from a bus provider and a data manager provider. Each get
 * call builds a new manager, and since its constructor registers it on the bus, two calls yield
 * two subscribers. Each of them would answer the same request event with its own response.
 */
package com.drasatro.drasatro.notifications.manager;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationManager_Factory(Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    this.busProvider = busProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationManager get() {
    return newInstance(busProvider.get(), dataManagerProvider.get());
  }

  public static NotificationManager_Factory create(Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NotificationManager_Factory(busProvider, dataManagerProvider);
  }

  public static NotificationManager newInstance(EventBus bus, DataManager dataManager) {
    // newInstance takes already resolved objects, so registration on the bus happens here as a
    // side effect of construction.
    return new NotificationManager(bus, dataManager);
  }
}
