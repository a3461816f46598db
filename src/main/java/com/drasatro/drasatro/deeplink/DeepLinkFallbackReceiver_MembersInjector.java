/*
 * Fills the bus field of a DeepLinkFallbackReceiver: create wraps an EventBus provider, and each
 * injectMembers call asks that provider for an instance and passes it to injectBus, which writes
 * the field.
 */
package com.drasatro.drasatro.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DeepLinkFallbackReceiver_MembersInjector implements MembersInjector<DeepLinkFallbackReceiver> {
  private final Provider<EventBus> busProvider;

  public DeepLinkFallbackReceiver_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<DeepLinkFallbackReceiver> create(Provider<EventBus> busProvider) {
    return new DeepLinkFallbackReceiver_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(DeepLinkFallbackReceiver instance) {
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver.bus")
  public static void injectBus(DeepLinkFallbackReceiver instance, EventBus bus) {
    // The field is assigned directly, so it cannot be private, and a receiver has no bus until
    // this runs.
    instance.bus = bus;
  }
}
