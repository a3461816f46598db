/*
 * Dagger members injector that fills a HandyConversationsFragment's injected fields from ten
 * providers. The first seven feed the inherited fields through InjectedFragment_MembersInjector's
 * static setters; the last three set this fragment's own mUserManager, mHandyLibrary and
 * mConfigurationManager through the static methods at the end. Each injectMembers call asks every
 * provider for a value, so the providers' scoping decides whether instances are shared between
 * fragments. UserManager and ConfigurationManager each have two separate providers, one for the
 * inherited field and one for the subclass field of the same type.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.shared.core.HandyLibrary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HandyConversationsFragment_MembersInjector implements MembersInjector<HandyConversationsFragment> {
  // Providers are stored as given and read only in injectMembers.
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  // Feeds the inherited configuration field; mHandyConfigurationManagerProvider below feeds the
  // fragment's own field of the same name.
  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  // Feeds this fragment's mUserManager, kept apart from userManagerProvider, which feeds the
  // inherited field.
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<HandyLibrary> mHandyLibraryProvider;

  private final Provider<ConfigurationManager> mHandyConfigurationManagerProvider;

  public HandyConversationsFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> mUserManagerProvider,
      Provider<HandyLibrary> mHandyLibraryProvider,
      Provider<ConfigurationManager> mHandyConfigurationManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mHandyLibraryProvider = mHandyLibraryProvider;
    this.mHandyConfigurationManagerProvider = mHandyConfigurationManagerProvider;
  }

  // Equivalent to the constructor. Because two pairs of parameters share a type, swapping either
  // pair would still compile but inject values into the wrong fields, so argument order must match
  // exactly.
  public static MembersInjector<HandyConversationsFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> mUserManagerProvider,
      Provider<HandyLibrary> mHandyLibraryProvider,
      Provider<ConfigurationManager> mHandyConfigurationManagerProvider) {
    return new HandyConversationsFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mUserManagerProvider, mHandyLibraryProvider, mHandyConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(HandyConversationsFragment instance) {
    // Inherited fields are set first, then the subclass fields; the subclass's
    // mConfigurationManager is written last through this class's own setter.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These setters assign package-private fields directly, which works only because the injector
    // lives in the fragment's package.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMHandyLibrary(instance, mHandyLibraryProvider.get());
    injectMConfigurationManager(instance, mHandyConfigurationManagerProvider.get());
  }

  // The annotation records the exact field this setter writes; the method can also be called on
  // its own to set that field without running the whole injector.
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment.mUserManager")
  public static void injectMUserManager(HandyConversationsFragment instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment.mHandyLibrary")
  public static void injectMHandyLibrary(HandyConversationsFragment instance,
      HandyLibrary mHandyLibrary) {
    instance.mHandyLibrary = mHandyLibrary;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment.mConfigurationManager")
  public static void injectMConfigurationManager(HandyConversationsFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }
}
