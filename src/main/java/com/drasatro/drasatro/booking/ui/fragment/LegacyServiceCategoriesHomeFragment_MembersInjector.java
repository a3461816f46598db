/*
 * Fills a LegacyServiceCategoriesHomeFragment's injected fields from eleven providers held since
 * construction. Each injectMembers call asks every provider once, in a fixed order: first the
 * seven fields of the InjectedFragment base class through that class's injector, then
 * BookingFlowFragment's preferences field, then the fragment's own three fields through the static
 * setters here. DefaultPreferencesManager and UserManager each have two providers, one for a
 * base-class field and one for a field declared lower down, so both copies of each field get set.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyServiceCategoriesHomeFragment_MembersInjector implements MembersInjector<LegacyServiceCategoriesHomeFragment> {
  // The first seven providers feed fields of the InjectedFragment base class.
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  // A second DefaultPreferencesManager provider, used only for BookingFlowFragment's own field of
  // that type.
  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

  // Kept apart from userManagerProvider: that one sets the base class's field, this one the
  // fragment's own mUserManager.
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

  private final Provider<EnvironmentModifier> mEnvironmentModifierProvider;

  // Arguments are stored as given; their order matches create and the order in which injectMembers
  // uses them.
  public LegacyServiceCategoriesHomeFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<UserManager> mUserManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<EnvironmentModifier> mEnvironmentModifierProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mDefaultPreferencesManagerProvider2 = mDefaultPreferencesManagerProvider2;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSecurePreferencesManagerProvider = mSecurePreferencesManagerProvider;
    this.mEnvironmentModifierProvider = mEnvironmentModifierProvider;
  }

  // Both DefaultPreferencesManager providers share a type, and so do both UserManager providers,
  // so swapping either pair in a call compiles and silently fills the wrong field.
  public static MembersInjector<LegacyServiceCategoriesHomeFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<UserManager> mUserManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<EnvironmentModifier> mEnvironmentModifierProvider) {
    return new LegacyServiceCategoriesHomeFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mDefaultPreferencesManagerProvider2, mUserManagerProvider, mSecurePreferencesManagerProvider, mEnvironmentModifierProvider);
  }

  // Base-class fields are set before subclass fields; each get is called per injection, so the
  // provider's binding decides whether fragments share an instance.
  @Override
  public void injectMembers(LegacyServiceCategoriesHomeFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // BookingFlowFragment's field of the same type as the one set just above, filled from its own
    // provider.
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
    setUserManager(instance, mUserManagerProvider.get());
    setSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
    setEnvironmentModifier(instance, mEnvironmentModifierProvider.get());
  }

  // The annotation names the field being set; the setter assigns the fragment's package-visible
  // field directly.
  @InjectedFieldSignature("com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment.mUserManager")
  public static void setUserManager(LegacyServiceCategoriesHomeFragment instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment.mSecurePreferencesManager")
  public static void setSecurePreferencesManager(LegacyServiceCategoriesHomeFragment instance,
      SecurePreferencesManager mSecurePreferencesManager) {
    instance.mSecurePreferencesManager = mSecurePreferencesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment.mEnvironmentModifier")
  public static void setEnvironmentModifier(LegacyServiceCategoriesHomeFragment instance,
      EnvironmentModifier mEnvironmentModifier) {
    instance.mEnvironmentModifier = mEnvironmentModifier;
  }
}
