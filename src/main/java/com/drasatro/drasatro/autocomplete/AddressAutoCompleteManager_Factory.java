/*
 * Builds AddressAutoCompleteManager instances from a provider of EventBus and a provider of
 * PlacesService.
 */
package com.drasatro.drasatro.autocomplete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AddressAutoCompleteManager_Factory implements Factory<AddressAutoCompleteManager> {
  private final Provider<EventBus> busProvider;

  private final Provider<PlacesService> serviceProvider;

  public AddressAutoCompleteManager_Factory(Provider<EventBus> busProvider,
      Provider<PlacesService> serviceProvider) {
    this.busProvider = busProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks both providers for a value on every call and constructs a new manager from them.
   */
  @Override
  public AddressAutoCompleteManager get() {
    return newInstance(busProvider.get(), serviceProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public static AddressAutoCompleteManager_Factory create(Provider<EventBus> busProvider,
      Provider<PlacesService> serviceProvider) {
    return new AddressAutoCompleteManager_Factory(busProvider, serviceProvider);
  }

  /**
   * Constructs a manager directly from ready values, bypassing the providers.
   */
  public static AddressAutoCompleteManager newInstance(EventBus bus, PlacesService service) {
    return new AddressAutoCompleteManager(bus, service);
  }
}
