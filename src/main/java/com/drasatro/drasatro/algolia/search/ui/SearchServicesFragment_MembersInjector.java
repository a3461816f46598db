/*
 * Injects nine fields into a SearchServicesFragment, one per provider passed to the constructor.
 * Seven are written through InjectedFragment_MembersInjector's static setters and one through
 * BookingFlowFragment_MembersInjector. Only algoliaSearchManager is written through this class's
 * own setter, so fields declared higher in the fragment's type chain are still set by their own
 * injectors. The providers are stored as given, and each one is read once per injectMembers call,
 * in a fixed order.
 */
package com.drasatro.drasatro.algolia.search.ui;

import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class SearchServicesFragment_MembersInjector implements MembersInjector<SearchServicesFragment> {
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * A second DefaultPreferencesManager provider, used only for the field set through
   * BookingFlowFragment_MembersInjector; the first one feeds the field set through
   * InjectedFragment_MembersInjector. Whether the two fields end up holding one object depends on
   * what these two providers return.
   */
  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

  private final Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;

  public SearchServicesFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider, Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<AlgoliaSearchManager> algoliaSearchManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mDefaultPreferencesManagerProvider2 = mDefaultPreferencesManagerProvider2;
    this.algoliaSearchManagerProvider = algoliaSearchManagerProvider;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor. The two
   * DefaultPreferencesManager providers share a type, so swapping them still compiles but sends
   * each value to the other field.
   */
  public static MembersInjector<SearchServicesFragment> create(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider, Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<AlgoliaSearchManager> algoliaSearchManagerProvider) {
    return new SearchServicesFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mDefaultPreferencesManagerProvider2, algoliaSearchManagerProvider);
  }

  @Override
  public void injectMembers(SearchServicesFragment instance) {
    // Fields reached through InjectedFragment_MembersInjector are set first, then the one through
    // BookingFlowFragment_MembersInjector, and algoliaSearchManager last. By the time this
    // fragment's own field is written, every field set through the other injectors is already
    // filled.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
    injectAlgoliaSearchManager(instance, algoliaSearchManagerProvider.get());
  }

  /**
   * Writes only the algoliaSearchManager field and reads no provider, so the caller supplies the
   * value.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment.algoliaSearchManager")
  public static void injectAlgoliaSearchManager(SearchServicesFragment instance,
      AlgoliaSearchManager algoliaSearchManager) {
    instance.algoliaSearchManager = algoliaSearchManager;
  }
}
