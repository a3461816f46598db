/*
 * Supplies StripeManager instances to Dagger from an event bus provider and a context provider.
 * get resolves both and passes them to newInstance, which calls the StripeManager constructor.
 */
package com.drasatro.drasatro.core.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class StripeManager_Factory implements Factory<StripeManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  public StripeManager_Factory(Provider<EventBus> busProvider, Provider<Context> contextProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  public static StripeManager_Factory create(
      Provider<EventBus> busProvider, Provider<Context> contextProvider) {
    return new StripeManager_Factory(busProvider, contextProvider);
  }

  public static StripeManager newInstance(EventBus bus, Context context) {
    return new StripeManager(bus, context);
  }

  @Override
  public StripeManager get() {
    // Each call constructs a new StripeManager, and its constructor registers it on the bus, so
    // every instance made here starts receiving token-request events.
    return newInstance(busProvider.get(), contextProvider.get());
  }
}
