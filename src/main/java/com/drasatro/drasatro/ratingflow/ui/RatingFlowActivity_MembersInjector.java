/*
 * Fills the dependency fields of a RatingFlowActivity under Dagger's MembersInjector contract. The
 * constructor or create stores thirteen Providers, and injectMembers takes one value from each and
 * writes it into the activity. The first eight values go through BaseActivity_MembersInjector into
 * fields the activity inherits. The last five go through the static inject methods below into
 * fields declared on RatingFlowActivity itself. Two separate EventBus providers are held because
 * both the base class and the activity declare a field named mBus. Each static method can also be
 * called on its own to set a single field.
 */
package com.drasatro.drasatro.ratingflow.ui;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.vegas.VegasManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class RatingFlowActivity_MembersInjector implements MembersInjector<RatingFlowActivity> {
  /**
   * Providers are stored rather than their values, and get() is called only inside injectMembers.
   * Whether a call returns a shared or a new instance depends on how each provider is bound.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Supplies the EventBus for the mBus field the activity inherits from its base class, written
   * through BaseActivity_MembersInjector.
   */
  private final Provider<EventBus> mBusProvider;

  private final Provider<HandyRetrofitService> mServiceProvider;

  private final Provider<VegasManager> mVegasManagerProvider;

  private final Provider<ServicesManager> mServicesManagerProvider;

  private final Provider<BookingManager> mBookingManagerProvider;

  /**
   * Second EventBus provider, for the mBus field declared on RatingFlowActivity. It is a distinct
   * Provider object, so the two fields get whatever each provider yields, which need not be the
   * same bus.
   */
  private final Provider<EventBus> mBusFieldProvider;

  /**
   * Both EventBus parameters have the same type, so swapping them at a call site would still
   * compile but would fill the wrong fields. Argument order must match create exactly.
   */
  public RatingFlowActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<HandyRetrofitService> mServiceProvider, Provider<VegasManager> mVegasManagerProvider,
      Provider<ServicesManager> mServicesManagerProvider,
      Provider<BookingManager> mBookingManagerProvider, Provider<EventBus> mBusFieldProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mServiceProvider = mServiceProvider;
    this.mVegasManagerProvider = mVegasManagerProvider;
    this.mServicesManagerProvider = mServicesManagerProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
    this.mBusFieldProvider = mBusFieldProvider;
  }

  /**
   * Static factory that mirrors the constructor argument for argument. It keeps no cache, so each
   * call builds a new injector over the given providers.
   */
  public static MembersInjector<RatingFlowActivity> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<HandyRetrofitService> mServiceProvider, Provider<VegasManager> mVegasManagerProvider,
      Provider<ServicesManager> mServicesManagerProvider,
      Provider<BookingManager> mBookingManagerProvider, Provider<EventBus> mBusFieldProvider) {
    return new RatingFlowActivity_MembersInjector(mUserManagerProvider, mDefaultPreferencesManagerProvider, mDataManagerProvider, mConfigurationManagerProvider, mSessionManagerProvider, mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider, mServiceProvider, mVegasManagerProvider, mServicesManagerProvider, mBookingManagerProvider, mBusFieldProvider);
  }

  /**
   * Inherited fields are set before the activity's own fields. Each provider's get() runs once per
   * call, so injecting the same activity twice asks for values again and overwrites every field.
   */
  @Override
  public void injectMembers(RatingFlowActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    // From here on, the static helpers in this class write fields that exist only on
    // RatingFlowActivity, not on the base activity.
    injectMService(instance, mServiceProvider.get());
    injectMVegasManager(instance, mVegasManagerProvider.get());
    injectMServicesManager(instance, mServicesManagerProvider.get());
    injectMBookingManager(instance, mBookingManagerProvider.get());
    // Uses mBusFieldProvider, not mBusProvider, because the target is the subclass's own mBus
    // rather than the inherited one.
    injectMBus(instance, mBusFieldProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * requires that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity.mService")
  public static void injectMService(RatingFlowActivity instance, HandyRetrofitService mService) {
    instance.mService = mService;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity.mVegasManager")
  public static void injectMVegasManager(RatingFlowActivity instance, VegasManager mVegasManager) {
    instance.mVegasManager = mVegasManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity.mServicesManager")
  public static void injectMServicesManager(RatingFlowActivity instance,
      ServicesManager mServicesManager) {
    instance.mServicesManager = mServicesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity.mBookingManager")
  public static void injectMBookingManager(RatingFlowActivity instance,
      BookingManager mBookingManager) {
    instance.mBookingManager = mBookingManager;
  }

  /**
   * Writes the mBus declared on RatingFlowActivity, which hides the inherited field of the same
   * name. Calling only this method leaves the base class's mBus untouched.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity.mBus")
  public static void injectMBus(RatingFlowActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
