/*
 * Dagger members injector for InjectedDialogFragment. It holds one provider for each of the six
 * injected fields. injectMembers pulls a value from each provider and writes it straight into the
 * matching field. The static setters are public, so subclass injectors such as the one for
 * BaseDialogFragment can fill these inherited fields without repeating the logic. The fields must
 * be visible to this package for the direct assignment to compile.
 */
package com.drasatro.drasatro.library.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class InjectedDialogFragment_MembersInjector implements
    MembersInjector<InjectedDialogFragment> {
  /**
   * Each provider matches one field of the same type on InjectedDialogFragment; nothing is fetched
   * until injection.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogManager> mEventLogManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<EventBus> mBusProvider;

  /**
   * Only stores the providers, in the same order that create and the subclass injector pass them.
   */
  public InjectedDialogFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mEventLogManagerProvider = mEventLogManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(InjectedDialogFragment instance) {
    // Fields are set one after another, so a provider that throws leaves the later fields null.
    injectBookingManager(instance, bookingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMEventLogManager(instance, mEventLogManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    // The event bus is set last; code that registers on mBus must run after injection, or it sees
    // null.
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Static factory whose parameter order must match the constructor exactly.
   */
  public static MembersInjector<InjectedDialogFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider) {
    return new InjectedDialogFragment_MembersInjector(bookingManagerProvider, userManagerProvider, mEventLogManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mBusProvider);
  }

  /**
   * Writes the field directly with no null check, so a null value from a provider is stored as is.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.bookingManager")
  public static void injectBookingManager(InjectedDialogFragment instance,
      BookingManager bookingManager) {
    instance.bookingManager = bookingManager;
  }

  /**
   * This sets the parent's dataManager field; BaseDialogFragment declares a separate field of the
   * same name that its own injector fills.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.dataManager")
  public static void injectDataManager(InjectedDialogFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.dataManagerErrorHandler")
  public static void injectDataManagerErrorHandler(InjectedDialogFragment instance,
      DataManagerErrorHandler dataManagerErrorHandler) {
    instance.dataManagerErrorHandler = dataManagerErrorHandler;
  }

  /**
   * Public and static, so BaseDialogFragment_MembersInjector calls it to fill the inherited bus
   * field.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.mBus")
  public static void injectMBus(InjectedDialogFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Called by the subclass injector too, with a value from that injector's own provider.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.mEventLogManager")
  public static void injectMEventLogManager(InjectedDialogFragment instance,
      EventLogManager mEventLogManager) {
    instance.mEventLogManager = mEventLogManager;
  }

  /**
   * Like the others, a plain assignment that returns nothing and performs no checks.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment.userManager")
  public static void injectUserManager(InjectedDialogFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
