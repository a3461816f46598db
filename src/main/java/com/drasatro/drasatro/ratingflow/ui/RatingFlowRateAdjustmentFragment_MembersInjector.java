/*
 * A Dagger member injector for RatingFlowRateAdjustmentFragment. It holds one Provider per
 * injected field and, in injectMembers, calls get on each and assigns the result. The first seven
 * values go to fields of InjectedFragment through that class's own injector. The fragment's own
 * userManager is set last, from a separate provider. The constructor and create only store the
 * providers; nothing is fetched until injectMembers runs.
 */
package com.drasatro.drasatro.ratingflow.ui;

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
public final class RatingFlowRateAdjustmentFragment_MembersInjector implements MembersInjector<RatingFlowRateAdjustmentFragment> {
  private final Provider<BookingManager> bookingManagerProvider;

  /**
   * Feeds the base class through InjectedFragment_MembersInjector.injectUserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * A second UserManager provider, used only for the field declared on
   * RatingFlowRateAdjustmentFragment itself.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * The arguments must keep this order. Both UserManager providers share a type, so swapping them
   * would still compile but would feed each field from the other's provider.
   */
  public RatingFlowRateAdjustmentFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> userManagerProvider2) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * A static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<RatingFlowRateAdjustmentFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<UserManager> userManagerProvider2) {
    return new RatingFlowRateAdjustmentFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, userManagerProvider2);
  }

  @Override
  public void injectMembers(RatingFlowRateAdjustmentFragment instance) {
    // The base class fields are filled first, in the order their providers were passed in.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Runs after the base fields and assigns the fragment's own userManager.
    injectUserManager(instance, userManagerProvider2.get());
  }

  /**
   * The annotation names the exact field being set. The direct assignment works because the field
   * is package-private and this class is in the same package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment.userManager")
  public static void injectUserManager(RatingFlowRateAdjustmentFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
