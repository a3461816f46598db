/*
 * Dagger-generated factory that builds UrbanAirshipManager from three providers. get() pulls one
 * value from each provider, in constructor order, and calls newInstance, while create only wraps
 * the providers. Because get() runs the constructor, each call repeats the UAirship checks and
 * registers another instance on the bus, so repeated calls produce separate, separately registered
 * managers.
 */
package com.drasatro.drasatro.push.manager;

import android.content.Context;

import com.drasatro.drasatro.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class UrbanAirshipManager_Factory implements Factory<UrbanAirshipManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<UserManager> userManagerProvider;

  public UrbanAirshipManager_Factory(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UrbanAirshipManager get() {
    return newInstance(contextProvider.get(), busProvider.get(), userManagerProvider.get());
  }

  public static UrbanAirshipManager_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> busProvider, Provider<UserManager> userManagerProvider) {
    return new UrbanAirshipManager_Factory(contextProvider, busProvider, userManagerProvider);
  }

  public static UrbanAirshipManager newInstance(Context context, EventBus bus,
      UserManager userManager) {
    return new UrbanAirshipManager(context, bus, userManager);
  }
}
