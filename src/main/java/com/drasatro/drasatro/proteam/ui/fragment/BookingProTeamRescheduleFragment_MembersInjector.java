/*
 * Fills the injectable fields of a BookingProTeamRescheduleFragment from nine Providers,
 * implementing Dagger's MembersInjector contract. The constructor and create only store the
 * providers, and nothing is fetched until injectMembers runs. That method calls get() on each
 * provider and writes the result into the fragment. It sets the seven fields declared by the
 * InjectedFragment base class first, through that class's injector helpers, and then this
 * fragment's own two fields. BookingManager appears twice, once for the base field and once for
 * the subclass field, and each is fed by its own provider.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class BookingProTeamRescheduleFragment_MembersInjector
    implements MembersInjector<BookingProTeamRescheduleFragment> {
  /**
   * Providers are held instead of values so that each injectMembers call fetches whatever the
   * provider supplies at that moment; whether instances are shared depends on how each provider is
   * scoped.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ProTeamManager> mProTeamManagerProvider;

  /**
   * Distinct from bookingManagerProvider: this one feeds the fragment's own mBookingManager field,
   * the other the base-class field of the same type, so the two fields receive separate get()
   * results.
   */
  private final Provider<BookingManager> mBookingManagerProvider;

  public BookingProTeamRescheduleFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<ProTeamManager> mProTeamManagerProvider,
      Provider<BookingManager> mBookingManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mProTeamManagerProvider = mProTeamManagerProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers without calling get() on
   * any of them.
   */
  public static MembersInjector<BookingProTeamRescheduleFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<ProTeamManager> mProTeamManagerProvider,
      Provider<BookingManager> mBookingManagerProvider) {
    return new BookingProTeamRescheduleFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mProTeamManagerProvider, mBookingManagerProvider);
  }

  /**
   * Every call performs nine get() calls and overwrites all nine fields, so injecting the same
   * fragment twice replaces earlier values.
   */
  @Override
  public void injectMembers(BookingProTeamRescheduleFragment instance) {
    // Base-class fields are assigned through InjectedFragment_MembersInjector's static helpers,
    // which keeps the base class's own injection logic in one place.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Subclass fields are set after the base ones, so when both BookingManager fields are filled
    // the base field is written first.
    injectMProTeamManager(instance, mProTeamManagerProvider.get());
    injectMBookingManager(instance, mBookingManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field; the method assigns it directly, so
   * that field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment.mProTeamManager")
  public static void injectMProTeamManager(BookingProTeamRescheduleFragment instance,
      ProTeamManager mProTeamManager) {
    instance.mProTeamManager = mProTeamManager;
  }

  /**
   * Same direct assignment as injectMProTeamManager, targeting the subclass's mBookingManager
   * rather than the base field set earlier.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment.mBookingManager")
  public static void injectMBookingManager(BookingProTeamRescheduleFragment instance,
      BookingManager mBookingManager) {
    instance.mBookingManager = mBookingManager;
  }
}
