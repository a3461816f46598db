/*
 * Fills MyProsFragment's injected fields from nine providers. injectMembers first sets the seven
 * fields of the injected base fragment, through its injector's static methods, and then the two
 * fields declared on MyProsFragment itself. The fragment declares its own mConfigurationManager
 * alongside the base one, so the configuration is fetched twice, once per field, from two separate
 * providers. Every provider's get is called on each injection, so whether instances are shared
 * depends on the provider bindings.
 */
package com.drasatro.drasatro.proteam.mypros;

import com.drasatro.drasatro.booking.manager.BookingManager;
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
public final class MyProsFragment_MembersInjector implements MembersInjector<MyProsFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * This provider feeds the fragment's own configuration field, while
   * mConfigurationManagerProvider feeds the base-class field of the same name.
   */
  private final Provider<ConfigurationManager> mConfigurationManagerProvider2;

  /**
   * userManagerProvider feeds the base-class user manager, while this one feeds the fragment's own
   * mUserManager.
   */
  private final Provider<UserManager> mUserManagerProvider;

  /**
   * Argument order must match the order the factory below passes. Swapping two same-typed
   * providers, such as the two ConfigurationManager or the two UserManager ones, would still
   * compile but fill the wrong field.
   */
  public MyProsFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider2,
      Provider<UserManager> mUserManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mConfigurationManagerProvider2 = mConfigurationManagerProvider2;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * This static factory passes the nine providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<MyProsFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider2,
      Provider<UserManager> mUserManagerProvider) {
    return new MyProsFragment_MembersInjector(bookingManagerProvider, userManagerProvider,
        dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider,
        mDefaultPreferencesManagerProvider, busProvider, mConfigurationManagerProvider2, mUserManagerProvider);
  }

  @Override
  public void injectMembers(MyProsFragment instance) {
    // Base-class fields are set first, so the inherited ones are already populated when the
    // fragment's own fields are assigned.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These two calls use the static helpers below, which assign the fragment's package-private
    // fields directly.
    injectMConfigurationManager(instance, mConfigurationManagerProvider2.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Assigns the fragment's own configuration field directly, and the annotation names that field
   * by its full signature.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.mypros.MyProsFragment.mConfigurationManager")
  public static void injectMConfigurationManager(MyProsFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  /**
   * Assigns mUserManager the same way as the helper above. This needs package access, which this
   * class has because it shares the fragment's package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.mypros.MyProsFragment.mUserManager")
  public static void injectMUserManager(MyProsFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
