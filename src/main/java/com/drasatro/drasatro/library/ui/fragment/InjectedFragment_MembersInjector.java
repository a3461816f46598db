/*
 * Dagger members injector for InjectedFragment, the plain-fragment counterpart of the dialog
 * injector. It takes seven providers: booking, user, data, error-handler, configuration,
 * default-preferences and event bus. Unlike the dialog version, it injects no EventLogManager, and
 * its bus field is named bus rather than mBus. injectMembers fetches one value from each provider
 * and assigns it, and the public static setters let subclass injectors fill the same inherited
 * fields.
 */
package com.drasatro.drasatro.library.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class InjectedFragment_MembersInjector implements MembersInjector<InjectedFragment> {
  /**
   * One provider per field, in the same order the constructor and create take them.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  /**
   * Configuration and preferences providers exist only in this injector, not in the dialog
   * injectors.
   */
  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  /**
   * Feeds the field named bus, which differs from the mBus name used in InjectedDialogFragment.
   */
  private final Provider<EventBus> busProvider;

  /**
   * Stores the providers only, so building this injector creates none of the managers.
   */
  public InjectedFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(InjectedFragment instance) {
    // Each get() is called afresh per injection; whether a shared instance comes back depends on
    // the binding's scope.
    injectBookingManager(instance, bookingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    // The configuration and preferences managers are injected before the bus, so all of them are
    // set by the time injection returns.
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    // The bus is assigned last; if an earlier provider throws, bus stays null.
    injectBus(instance, busProvider.get());
  }

  /**
   * Argument order must match the constructor; if two providers of the same type were swapped, the
   * call would still compile but the wrong objects would be injected.
   */
  public static MembersInjector<InjectedFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider) {
    return new InjectedFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider);
  }

  /**
   * Assigns the field directly with no null check, so the field holds whatever the provider
   * returned.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.bookingManager")
  public static void injectBookingManager(InjectedFragment instance,
      BookingManager bookingManager) {
    instance.bookingManager = bookingManager;
  }

  /**
   * Public so injectors for subclasses of InjectedFragment can set the inherited bus field.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.bus")
  public static void injectBus(InjectedFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Writes InjectedFragment's own dataManager; a subclass field of the same name would need its
   * own setter.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.dataManager")
  public static void injectDataManager(InjectedFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.dataManagerErrorHandler")
  public static void injectDataManagerErrorHandler(InjectedFragment instance,
      DataManagerErrorHandler dataManagerErrorHandler) {
    instance.dataManagerErrorHandler = dataManagerErrorHandler;
  }

  /**
   * Applies to the configuration field, which has no counterpart in the dialog fragment hierarchy.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.mConfigurationManager")
  public static void injectMConfigurationManager(InjectedFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  /**
   * Fills the preferences manager field; like the others, it overwrites any earlier value without
   * checking.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.mDefaultPreferencesManager")
  public static void injectMDefaultPreferencesManager(InjectedFragment instance,
      DefaultPreferencesManager mDefaultPreferencesManager) {
    instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
  }

  /**
   * Plain assignment; calling it twice simply keeps the later UserManager.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedFragment.userManager")
  public static void injectUserManager(InjectedFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
