/*
 * Dagger-generated injector for the two @Inject fields of HandyFcmService. injectMembers takes one
 * value from each provider, bus first, and assigns each through a static inject method. Those
 * methods can write the package-private fields because they share the service's package, and each
 * can also be called alone to set one field. Every call overwrites values left by an earlier call
 * on the same instance.
 */
package com.drasatro.drasatro.push.service;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class HandyFcmService_MembersInjector implements MembersInjector<HandyFcmService> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public HandyFcmService_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<HandyFcmService> create(Provider<EventBus> mBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new HandyFcmService_MembersInjector(mBusProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(HandyFcmService instance) {
    injectMBus(instance, mBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.push.service.HandyFcmService.mBus")
  public static void injectMBus(HandyFcmService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.push.service.HandyFcmService.configurationManager")
  public static void injectConfigurationManager(HandyFcmService instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
