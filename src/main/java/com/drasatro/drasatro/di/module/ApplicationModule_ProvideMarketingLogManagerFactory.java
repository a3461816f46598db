/*
 * Produces a MarketingLogManager through ApplicationModule, with the EventBus it needs coming from
 * an injected Provider. get() resolves the bus at call time and forwards to the static
 * provideMarketingLogManager, which calls the module and refuses a null result.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ApplicationModule_ProvideMarketingLogManagerFactory implements Factory<MarketingLogManager> {
  private final ApplicationModule module;

  private final Provider<EventBus> busProvider;

  public ApplicationModule_ProvideMarketingLogManagerFactory(ApplicationModule module,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public MarketingLogManager get() {
    // The bus provider is queried on every call, so its own scoping decides whether the same bus
    // is reused.
    return provideMarketingLogManager(module, busProvider.get());
  }

  public static ApplicationModule_ProvideMarketingLogManagerFactory create(
      ApplicationModule module, Provider<EventBus> busProvider) {
    return new ApplicationModule_ProvideMarketingLogManagerFactory(module, busProvider);
  }

  public static MarketingLogManager provideMarketingLogManager(ApplicationModule instance,
      EventBus bus) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingLogManager(bus));
  }
}
