/*
 * Fills every injected field of the provider search result fragment from eight providers. Seven of
 * them set fields inherited from the injected fragment base, through its static setters. The
 * eighth sets this fragment's own search manager. injectMembers pulls each value from its provider
 * at the moment it is called, so the injector can be reused across fragment instances.
 */
package com.drasatro.drasatro.search.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class BaseProviderSearchResultFragment_MembersInjector implements MembersInjector<BaseProviderSearchResultFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for its values at that
   * time.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ProviderSearchManager> mProviderSearchManagerProvider;

  /**
   * The parameter order here must match the order in create, since both take eight providers
   * positionally.
   */
  public BaseProviderSearchResultFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ProviderSearchManager> mProviderSearchManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mProviderSearchManagerProvider = mProviderSearchManagerProvider;
  }

  @Override
  public void injectMembers(BaseProviderSearchResultFragment instance) {
    // The inherited fields are set first, and the fragment's own search manager last.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectMProviderSearchManager(instance, mProviderSearchManagerProvider.get());
  }

  /**
   * A static factory equivalent to calling the constructor with the same eight providers.
   */
  public static MembersInjector<BaseProviderSearchResultFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ProviderSearchManager> mProviderSearchManagerProvider) {
    return new BaseProviderSearchResultFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mProviderSearchManagerProvider);
  }

  /**
   * Names the field it fills. It writes the protected field directly, which works because this
   * class shares the fragment's package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment.mProviderSearchManager")
  public static void injectMProviderSearchManager(BaseProviderSearchResultFragment instance,
      ProviderSearchManager mProviderSearchManager) {
    // Any earlier value is overwritten, and the value is stored as given.
    instance.mProviderSearchManager = mProviderSearchManager;
  }
}
