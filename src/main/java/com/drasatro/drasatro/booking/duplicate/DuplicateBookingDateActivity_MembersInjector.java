/*
 * Fills the activity's injected fields from javax.inject Providers. Each injectMembers call asks
 * every provider for a value at that moment, so whether instances are shared depends on how each
 * binding is scoped. Eight fields are written through BaseActivity_MembersInjector's static
 * methods, and mBookingManager is written by injectBookingManager. The activity requests injection
 * from its component at the top of onCreate, before super.onCreate, so these fields are set before
 * anything else there uses them.
 */
package com.drasatro.drasatro.booking.duplicate;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DuplicateBookingDateActivity_MembersInjector implements MembersInjector<DuplicateBookingDateActivity> {
  /**
   * One provider per injected field. They are held for the injector's lifetime, and nothing is
   * resolved until injectMembers runs.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<BookingManager> mBookingManagerProvider;

  /**
   * Only stores the providers; construction resolves no dependencies.
   */
  public DuplicateBookingDateActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<BookingManager> mBookingManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, which it
   * forwards unchanged.
   */
  public static MembersInjector<DuplicateBookingDateActivity> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<BookingManager> mBookingManagerProvider) {
    return new DuplicateBookingDateActivity_MembersInjector(mUserManagerProvider, mDefaultPreferencesManagerProvider, mDataManagerProvider, mConfigurationManagerProvider, mSessionManagerProvider, mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider, mBookingManagerProvider);
  }

  /**
   * The eight fields handled by BaseActivity_MembersInjector are set first, in a fixed order, and
   * then BookingManager. Each get() runs once per injection, so a provider that throws stops the
   * sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(DuplicateBookingDateActivity instance) {
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectBookingManager(instance, mBookingManagerProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The method is public and static so
   * that one field can be set without a full injector. It writes mBookingManager directly, which
   * compiles because the field is protected and this class is in the same package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity.mBookingManager")
  public static void injectBookingManager(DuplicateBookingDateActivity instance,
      BookingManager mBookingManager) {
    instance.mBookingManager = mBookingManager;
  }
}
