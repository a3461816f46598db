/*
 * Builds BookingManager instances for the Dagger dependency graph from four providers: an event
 * bus, secure preferences, default preferences and a data manager. The providers are stored at
 * construction, and every call to get asks each of them for a value and hands the results to the
 * constructor. The static helpers let callers make the factory or the manager without calling the
 * constructor themselves.
 */
package com.drasatro.drasatro.booking.manager;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class BookingManager_Factory implements Factory<BookingManager> {
  /**
   * Stored unresolved, so nothing is fetched until get is called.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BookingManager_Factory(Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.busProvider = busProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookingManager get() {
    // Asks all four providers once per call and always constructs a new BookingManager. Whether
    // those dependencies are shared across calls depends on how each provider is scoped.
    return newBookingManager(
        busProvider.get(), 
        securePreferencesManagerProvider.get(), 
        defaultPreferencesManagerProvider.get(), 
        dataManagerProvider.get());
  }

  /**
   * Only wraps the four providers; no dependency is resolved here.
   */
  public static BookingManager_Factory create(Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BookingManager_Factory(
        busProvider, securePreferencesManagerProvider, defaultPreferencesManagerProvider, dataManagerProvider);
  }

  /**
   * Lets callers pass ready instances instead of providers, in the same argument order as the
   * BookingManager constructor.
   */
  public static BookingManager newBookingManager(
      EventBus bus,
      SecurePreferencesManager securePreferencesManager,
      DefaultPreferencesManager defaultPreferencesManager,
      DataManager dataManager) {
    return new BookingManager(
        bus, 
        securePreferencesManager, 
        defaultPreferencesManager, 
        dataManager);
  }
}
