/*
 * Dagger members injector for BaseDialogFragment. injectMembers first fills the six fields
 * inherited from InjectedDialogFragment by reusing that class's static setters. It then sets the
 * dataManager field that BaseDialogFragment declares itself. That field hides the parent's field
 * of the same name, so two DataManager providers are taken and both fields are written.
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
public final class BaseDialogFragment_MembersInjector implements
    MembersInjector<BaseDialogFragment> {
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventLogManager> mEventLogManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<EventBus> mBusProvider;

  /**
   * Feeds BaseDialogFragment's own dataManager field, which is separate from the parent field that
   * dataManagerProvider fills.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  /**
   * Only stores the providers; no get() runs here, so nothing is built until injectMembers is
   * called.
   */
  public BaseDialogFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider, Provider<DataManager> baseDataManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mEventLogManagerProvider = mEventLogManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mBusProvider = mBusProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each get() runs on every injection; whether repeated calls return the same object depends on
    // the binding's scope, not on this class.
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, mEventLogManagerProvider.get());
    // Sets the dataManager field declared on InjectedDialogFragment, not the hiding field in the
    // subclass.
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    // Runs last and writes the field that code inside BaseDialogFragment actually reads when it
    // uses dataManager.
    injectDataManager(instance, baseDataManagerProvider.get());
  }

  /**
   * Argument order must match the constructor, with the subclass's DataManager provider last.
   */
  public static MembersInjector<BaseDialogFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EventLogManager> mEventLogManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<EventBus> mBusProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BaseDialogFragment_MembersInjector(bookingManagerProvider, userManagerProvider, mEventLogManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mBusProvider, baseDataManagerProvider);
  }

  /**
   * The annotation names the exact field being written, which tells apart the two dataManager
   * fields.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment.dataManager")
  public static void injectDataManager(BaseDialogFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
