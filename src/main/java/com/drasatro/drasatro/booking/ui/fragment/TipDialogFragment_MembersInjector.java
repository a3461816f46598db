/*
 * Fills the dependency fields of a TipDialogFragment from eight javax.inject providers given to
 * the constructor or to create. Each injectMembers call asks every provider for a value once and
 * writes it into the instance. It writes the InjectedDialogFragment-level fields first, then the
 * BaseDialogFragment data manager, and last the fragment's own mUserManager. The injector keeps
 * only the providers, so one injector can fill many fragment instances.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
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
public final class TipDialogFragment_MembersInjector implements MembersInjector<TipDialogFragment> {
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogManager> mEventLogManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<EventBus> mBusProvider;

  /**
   * Separate from dataManagerProvider: this one feeds the field set through
   * BaseDialogFragment_MembersInjector, so the two DataManager fields can get different objects if
   * the providers return different ones.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  /**
   * Feeds only TipDialogFragment's own mUserManager, while userManagerProvider feeds the field set
   * through the InjectedDialogFragment setter.
   */
  private final Provider<UserManager> mUserManagerProvider;

  /**
   * Arguments are stored by position and create passes them in the same order. Two pairs share a
   * type (DataManager and UserManager), so swapping either pair still compiles but fills the wrong
   * fields.
   */
  public TipDialogFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider, Provider<DataManager> baseDataManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mEventLogManagerProvider = mEventLogManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mBusProvider = mBusProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(TipDialogFragment instance) {
    // Each get() runs anew on every injectMembers call; whether it returns a shared object is up
    // to the provider.
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, mEventLogManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, baseDataManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static MembersInjector<TipDialogFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider, Provider<DataManager> baseDataManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new TipDialogFragment_MembersInjector(bookingManagerProvider, userManagerProvider, mEventLogManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mBusProvider, baseDataManagerProvider, mUserManagerProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes. The plain assignment
   * below needs mUserManager to be visible from this package, so that field cannot be private.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment.mUserManager")
  public static void injectMUserManager(TipDialogFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
