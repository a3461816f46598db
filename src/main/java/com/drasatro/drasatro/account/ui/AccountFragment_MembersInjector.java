/*
 * Fills the injectable fields of an AccountFragment from eleven javax.inject Providers, as a
 * Dagger MembersInjector that works on a fragment someone else has already constructed. The
 * constructor and the static create factory only store the providers, so no dependency is built
 * until injectMembers runs. injectMembers calls each provider's get once. It hands the first seven
 * values to the static setters of InjectedFragment_MembersInjector, then sets the fragment's own
 * four fields through this class's static inject methods, each of which writes one field directly.
 */
package com.drasatro.drasatro.account.ui;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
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
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  // The first seven providers, through busProvider, feed the fields set via
  // InjectedFragment_MembersInjector; the last four, from mUserManagerProvider on, feed fields
  // declared in AccountFragment.
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  // Kept apart from userManagerProvider although both yield UserManager: this one feeds
  // AccountFragment.mUserManager, the other the field set by
  // InjectedFragment_MembersInjector.injectUserManager. Whether both give the same object depends
  // on how the binding is scoped.
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserDataManager> mUserDataManagerProvider;

  private final Provider<BookingManager> mBookingManagerProvider;

  // The 2 suffix only separates this name from mDefaultPreferencesManagerProvider, which feeds the
  // field set through InjectedFragment_MembersInjector; this one feeds
  // AccountFragment.mDefaultPreferencesManager.
  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

  // Argument order must match the field pairing used by create and its callers. Swapping two
  // providers of the same type, such as the two UserManager or two BookingManager ones, would
  // still compile but fill the wrong field.
  public AccountFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> mUserManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider,
      Provider<BookingManager> mBookingManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserDataManagerProvider = mUserDataManagerProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
    this.mDefaultPreferencesManagerProvider2 = mDefaultPreferencesManagerProvider2;
  }

  // Adds nothing beyond the constructor: each call returns a new injector holding the given
  // providers.
  public static MembersInjector<AccountFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> mUserManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider,
      Provider<BookingManager> mBookingManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
    return new AccountFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mUserManagerProvider, mUserDataManagerProvider, mBookingManagerProvider, mDefaultPreferencesManagerProvider2);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Fields handled by InjectedFragment_MembersInjector are set first, then the fragment's own
    // four. Every get happens here, at injection time, so an unscoped provider hands out fresh
    // objects on each injection.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These unqualified calls go to this class's static setters, not to the same-named ones on
    // InjectedFragment_MembersInjector, so mUserManagerProvider's value lands in
    // AccountFragment.mUserManager.
    injectUserManager(instance, mUserManagerProvider.get());
    injectUserDataManager(instance, mUserDataManagerProvider.get());
    injectBookingManager(instance, mBookingManagerProvider.get());
    injectDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
  }

  // The annotation names the exact field this setter writes. The setter assigns it directly, so
  // the field must be non-private and visible from this package; a null argument is stored
  // unchanged.
  @InjectedFieldSignature("com.drasatro.drasatro.account.ui.AccountFragment.mUserManager")
  public static void injectUserManager(AccountFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.account.ui.AccountFragment.mUserDataManager")
  public static void injectUserDataManager(AccountFragment instance,
      UserDataManager mUserDataManager) {
    instance.mUserDataManager = mUserDataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.account.ui.AccountFragment.mBookingManager")
  public static void injectBookingManager(AccountFragment instance, BookingManager mBookingManager) {
    instance.mBookingManager = mBookingManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.account.ui.AccountFragment.mDefaultPreferencesManager")
  public static void injectDefaultPreferencesManager(AccountFragment instance,
      DefaultPreferencesManager mDefaultPreferencesManager) {
    instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
  }
}
