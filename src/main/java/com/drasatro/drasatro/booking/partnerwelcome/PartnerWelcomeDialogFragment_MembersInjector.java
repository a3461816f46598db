/*
 * Dagger MembersInjector that fills every @Inject field PartnerWelcomeDialogFragment sees,
 * including the fields declared on its base classes InjectedDialogFragment and BaseDialogFragment.
 * The constructor or create() stores one Provider per field. injectMembers pulls a value from each
 * Provider and hands it to the static inject helper of the class that declares the field. The two
 * helpers at the end write this fragment's own fields, mPartnerWelcomeManager and
 * mConfigurationManager, and have the same public static shape as the base-class helpers this
 * class calls.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;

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
public final class PartnerWelcomeDialogFragment_MembersInjector implements MembersInjector<PartnerWelcomeDialogFragment> {
      // Providers are kept instead of values, so each injectMembers call asks them again. Whether
      // that yields a shared instance or a new one depends on the Provider.
      private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogManager> mEventLogManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<EventBus> mBusProvider;

  // A second DataManager provider, separate from dataManagerProvider. This one feeds
  // BaseDialogFragment's dataManager field, and the other feeds InjectedDialogFragment's.
  private final Provider<DataManager> baseDataManagerProvider;

  private final Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  // Argument order must match create() and the field order in injectMembers. Swapping the two
  // DataManager providers would still compile but would fill the wrong base-class fields.
  public PartnerWelcomeDialogFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider,
      Provider<DataManager> baseDataManagerProvider,
      Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mEventLogManagerProvider = mEventLogManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mBusProvider = mBusProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
    this.mPartnerWelcomeManagerProvider = mPartnerWelcomeManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  // Fills the base-class fields first, InjectedDialogFragment and then BaseDialogFragment, and
  // this class's two fields last. Each Provider.get() runs once per call, so injecting twice
  // fetches every dependency again.
  @Override
  public void injectMembers(PartnerWelcomeDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, mEventLogManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    // BaseDialogFragment declares its own dataManager field, so it is written separately from the
    // one set just above.
    BaseDialogFragment_MembersInjector.injectDataManager(instance, baseDataManagerProvider.get());
    injectMPartnerWelcomeManager(instance, mPartnerWelcomeManagerProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
  }

  // Static entry point that takes the same parameters as the constructor, in the same order.
  public static MembersInjector<PartnerWelcomeDialogFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider, Provider<DataManager> baseDataManagerProvider,
      Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    return new PartnerWelcomeDialogFragment_MembersInjector(bookingManagerProvider, userManagerProvider, mEventLogManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mBusProvider, baseDataManagerProvider, mPartnerWelcomeManagerProvider, mConfigurationManagerProvider);
  }

  // Writes the field named in the annotation directly, so that field must stay non-private for
  // this assignment to compile.
  @InjectedFieldSignature("com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment.mConfigurationManager")
  public static void injectMConfigurationManager(PartnerWelcomeDialogFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  // Sets the manager that onViewCreated later uses for markShown. Like the helper above, it needs
  // the field to stay non-private.
  @InjectedFieldSignature("com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment.mPartnerWelcomeManager")
  public static void injectMPartnerWelcomeManager(PartnerWelcomeDialogFragment instance,
      PartnerWelcomeManager mPartnerWelcomeManager) {
    instance.mPartnerWelcomeManager = mPartnerWelcomeManager;
  }
}
