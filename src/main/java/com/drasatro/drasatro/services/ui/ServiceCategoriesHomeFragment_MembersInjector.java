/*
 * Dagger members injector that fills a fragment's fields across its class hierarchy. injectMembers
 * first sets fields declared by InjectedFragment, then the one declared by BookingFlowFragment,
 * then the fragment's own fields. It delegates ancestor fields to the static methods of the
 * ancestor injectors. Each field has its own provider, so the same type appears more than once
 * when classes at different levels each declare a field of it.
 */
package com.drasatro.drasatro.services.ui;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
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
public final class ServiceCategoriesHomeFragment_MembersInjector implements MembersInjector<ServiceCategoriesHomeFragment> {
  // This provider and the next six feed the fields declared by InjectedFragment, in the order
  // injectMembers applies them.
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  // A second DefaultPreferencesManager provider, for the field declared by BookingFlowFragment
  // rather than InjectedFragment.
  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

  // This provider and the rest feed fields declared on ServiceCategoriesHomeFragment itself.
  // UserManager, DataManager and BookingManager also appear above because ancestors declare fields
  // of those types too.
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<EnvironmentModifier> mEnvironmentModifierProvider;

  private final Provider<BookingManager> mBookingManagerProvider;

  // Arguments are positional. Swapping two providers of the same type, such as the two DataManager
  // providers, still compiles but fills the wrong fields.
  public ServiceCategoriesHomeFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<UserManager> mUserManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<EnvironmentModifier> mEnvironmentModifierProvider,
      Provider<BookingManager> mBookingManagerProvider) {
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
    this.mDataManagerProvider = mDataManagerProvider;
    this.mEnvironmentModifierProvider = mEnvironmentModifierProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
  }

  public static MembersInjector<ServiceCategoriesHomeFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2,
      Provider<UserManager> mUserManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<EnvironmentModifier> mEnvironmentModifierProvider,
      Provider<BookingManager> mBookingManagerProvider) {
    // Passes every provider in constructor order and adds no other behavior.
    return new ServiceCategoriesHomeFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mDefaultPreferencesManagerProvider2, mUserManagerProvider, mSecurePreferencesManagerProvider, mDataManagerProvider, mEnvironmentModifierProvider, mBookingManagerProvider);
  }

  @Override
  public void injectMembers(ServiceCategoriesHomeFragment instance) {
    // Ancestor fields are set before subtype fields. Each get() runs separately, so same-typed
    // fields at different levels can receive different instances when the binding is unscoped.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The call accepts this fragment, so the fragment is a BookingFlowFragment subtype, and that
    // field is filled through its injector.
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
    // From here on, only fields declared on ServiceCategoriesHomeFragment are set, through the
    // static methods below.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMEnvironmentModifier(instance, mEnvironmentModifierProvider.get());
    injectMBookingManager(instance, mBookingManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment.mBookingManager")
  public static void injectMBookingManager(ServiceCategoriesHomeFragment instance,
      BookingManager mBookingManager) {
    // Sets this fragment's own mBookingManager, separate from the BookingManager field set through
    // InjectedFragment_MembersInjector.
    instance.mBookingManager = mBookingManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment.mDataManager")
  public static void injectMDataManager(ServiceCategoriesHomeFragment instance,
      DataManager mDataManager) {
    // Sets this fragment's own mDataManager, separate from the DataManager field set through
    // InjectedFragment_MembersInjector.
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment.mEnvironmentModifier")
  public static void injectMEnvironmentModifier(ServiceCategoriesHomeFragment instance,
      EnvironmentModifier mEnvironmentModifier) {
    // Direct field writes like this one require each target field to be non-private.
    instance.mEnvironmentModifier = mEnvironmentModifier;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment.mSecurePreferencesManager")
  public static void injectMSecurePreferencesManager(ServiceCategoriesHomeFragment instance,
      SecurePreferencesManager mSecurePreferencesManager) {
    // Sets the fragment's mSecurePreferencesManager. No ancestor injector sets a field of this
    // type here.
    instance.mSecurePreferencesManager = mSecurePreferencesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment.mUserManager")
  public static void injectMUserManager(ServiceCategoriesHomeFragment instance,
      UserManager mUserManager) {
    // Sets this fragment's own mUserManager, separate from the UserManager field set through
    // InjectedFragment_MembersInjector.
    instance.mUserManager = mUserManager;
  }
}
