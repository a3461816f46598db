/*
 * Dagger factory that builds a MarketingLogManager from a Context provider and an EventBus
 * provider, resolving both only when get runs.
 */
package com.drasatro.drasatro.logger.handylogger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class MarketingLogManager_Factory implements Factory<MarketingLogManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  public MarketingLogManager_Factory(
      Provider<Context> contextProvider, Provider<EventBus> busProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MarketingLogManager get() {
    // Each call constructs a new manager, and its constructor registers it on the bus, so every
    // call adds another subscriber.
    return newInstance(contextProvider.get(), busProvider.get());
  }

  public static MarketingLogManager_Factory create(
      Provider<Context> contextProvider, Provider<EventBus> busProvider) {
    return new MarketingLogManager_Factory(contextProvider, busProvider);
  }

  /**
   * Direct construction from values already in hand, with the same bus registration as get.
   */
  public static MarketingLogManager newInstance(Context context, EventBus bus) {
    return new MarketingLogManager(context, bus);
  }
}
