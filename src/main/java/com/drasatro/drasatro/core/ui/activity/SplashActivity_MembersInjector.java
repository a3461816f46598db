/*
 * Fills a SplashActivity's injected fields from eleven providers. The first eight feed fields
 * declared on BaseActivity through BaseActivity_MembersInjector's static helpers, and the last
 * three feed SplashActivity's own fields through the static inject methods below. injectMembers
 * calls each provider's get once per injection, so each field receives whatever instance its
 * provider hands out at that moment. The constructor and create take the same eleven providers in
 * the same order.
 */
package com.drasatro.drasatro.core.ui.activity;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.UserDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are stored rather than instances, so no value is requested from them until
   * injectMembers runs.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

  /**
   * A second UserManager provider, separate from mUserManagerProvider: this one fills
   * SplashActivity's own userManager field, while the first fills the base-class field, and
   * whether both fields end up holding one object depends on what the two providers return.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataManager> mUserDataManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<EventBus> mBusProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mSecurePreferencesManagerProvider = mSecurePreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mUserDataManagerProvider = mUserDataManagerProvider;
  }

  /**
   * Base-class fields are written before the subclass's own, in the fixed order below; every value
   * is fetched from its provider on each call, so injecting the same activity twice repeats all
   * eleven get calls.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    // From here on the fields belong to SplashActivity itself and are written by this class's
    // static methods instead of the base-class injector.
    injectMSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMUserDataManager(instance, mUserDataManagerProvider.get());
  }

  /**
   * Passes its arguments straight to the constructor in the same positions, so a call site that
   * swaps the two UserManager providers would cross the base-class and subclass fields without any
   * type error.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<EventBus> mBusProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider) {
    return new SplashActivity_MembersInjector(mUserManagerProvider, mDefaultPreferencesManagerProvider, mDataManagerProvider, mConfigurationManagerProvider, mSessionManagerProvider, mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider, mSecurePreferencesManagerProvider, userManagerProvider, mUserDataManagerProvider);
  }

  /**
   * Assigns the field directly, so SplashActivity.mSecurePreferencesManager must be visible from
   * this package; the annotation string records which field is written.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.SplashActivity.mSecurePreferencesManager")
  public static void injectMSecurePreferencesManager(SplashActivity instance,
      SecurePreferencesManager mSecurePreferencesManager) {
    instance.mSecurePreferencesManager = mSecurePreferencesManager;
  }

  /**
   * Sets SplashActivity's own userManager, which is separate from the base-class UserManager field
   * set earlier in injectMembers.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.SplashActivity.userManager")
  public static void injectUserManager(SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Last of the three subclass fields; like the others it stores the passed value as given, null
   * included, with no check.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.SplashActivity.mUserDataManager")
  public static void injectMUserDataManager(SplashActivity instance,
      UserDataManager mUserDataManager) {
    instance.mUserDataManager = mUserDataManager;
  }
}
