/*
 * Fills the two injected fields of an AngiInboxFragment, its view model factory and its event bus,
 * from the providers held since construction. injectMembers pulls one value from each provider and
 * passes it to the matching static setter, which writes it straight into the fragment's field.
 * Because the setters assign fields directly, those fields must be reachable from this package.
 * The static setters can also be called alone to set just one field.
 */
package com.drasatro.drasatro.messages.inbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AngiInboxFragment_MembersInjector implements MembersInjector<AngiInboxFragment> {
  private final Provider<AngiInboxViewModelFactory> angiInboxViewModelFactoryProvider;

  private final Provider<EventBus> busProvider;

  public AngiInboxFragment_MembersInjector(
      Provider<AngiInboxViewModelFactory> angiInboxViewModelFactoryProvider,
      Provider<EventBus> busProvider) {
    this.angiInboxViewModelFactoryProvider = angiInboxViewModelFactoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AngiInboxFragment> create(
      Provider<AngiInboxViewModelFactory> angiInboxViewModelFactoryProvider,
      Provider<EventBus> busProvider) {
    return new AngiInboxFragment_MembersInjector(angiInboxViewModelFactoryProvider, busProvider);
  }

  @Override
  public void injectMembers(AngiInboxFragment instance) {
    // The factory is set before the bus, and each provider's get() runs once per injectMembers
    // call.
    injectAngiInboxViewModelFactory(instance, angiInboxViewModelFactoryProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.messages.inbox.AngiInboxFragment.angiInboxViewModelFactory")
  public static void injectAngiInboxViewModelFactory(AngiInboxFragment instance,
      AngiInboxViewModelFactory angiInboxViewModelFactory) {
    // A plain assignment with no check, so any value passed, null included, replaces the field's
    // current value.
    instance.angiInboxViewModelFactory = angiInboxViewModelFactory;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.messages.inbox.AngiInboxFragment.bus")
  public static void injectBus(AngiInboxFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
