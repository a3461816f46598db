package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment_MembersInjector;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.rating.RatingsGridFragment;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleOptionsActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment_MembersInjector;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.BaseApplication_MembersInjector;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.manager.AppBlockManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.core.ui.activity.LoginActivity_MembersInjector;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyLibraryFactory;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReviewFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowShareProFragment;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.referral.ui.BaseReferralFragment;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AddressAutoCompleteManager> addressAutoCompleteManagerProvider;
  private Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;
  private Provider<AppBlockManager> appBlockManagerProvider;
  private Provider<BookingEditManager> bookingEditManagerProvider;
  private Provider<BookingManager> bookingManagerProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<DataManager> dataManagerProvider;
  private Provider<DeepLinkIntentProvider> deepLinkIntentProvider;
  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;
  private Provider<EnvironmentModifier> environmentModifierProvider;
  private Provider<HelpContactManager> helpContactManagerProvider;
  private Provider<HelpManager> helpManagerProvider;
  private Provider<NavigationManager> navigationManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<ProTeamManager> proTeamManagerProvider;
  private Provider<AppPropertiesResolver> provideAppPropertiesResolverProvider;
  private Provider<EventBus> provideBusProvider;
  private Provider<HandyRetrofitService> provideHandyServiceProvider;
  private Provider<EventLogManager> provideLogEventsManagerProvider;
  private Provider<MarketingLogManager> provideMarketingLogManagerProvider;
  private Provider<Retrofit> providesRetrofit2Provider;
  private Provider<ReferralsManager> referralsManagerProvider;
  private Provider<ServicesManager> servicesManagerProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SplashPromoManager> splashPromoManagerProvider;
  private Provider<StripeManager> stripeManagerProvider;
  private Provider<UrbanAirshipManager> urbanAirshipManagerProvider;
  private Provider<UserDataManager> userDataManagerProvider;
  private Provider<UserManager> userManagerProvider;
  private final ApplicationModule applicationModule;

  @CanIgnoreReturnValue
  private AutoCompleteAddressFragment injectAutoCompleteAddressFragment2(
      AutoCompleteAddressFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    AutoCompleteAddressFragment_MembersInjector.setAddressAutoCompleteManager(instance, addressAutoCompleteManagerProvider.get());
    AutoCompleteAddressFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRescheduleIntoAvailabilityActivity injectBookingRescheduleIntoAvailabilityActivity2(
      BookingRescheduleIntoAvailabilityActivity instance) {
    BaseActivity_MembersInjector.setUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.setNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InjectedDialogFragment injectInjectedDialogFragment2(InjectedDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.setLogEventsManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowReferralFragment injectRatingFlowReferralFragment2(
      RatingFlowReferralFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    RatingFlowReferralFragment_MembersInjector.setHandyRetrofitService(instance, provideHandyServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity2(BaseActivity instance) {
    BaseActivity_MembersInjector.setUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.setNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRescheduleIntoAvailabilityFragment injectBookingRescheduleIntoAvailabilityFragment2(
      BookingRescheduleIntoAvailabilityFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    BookingRescheduleIntoAvailabilityFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InjectedFragment injectInjectedFragment2(InjectedFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowReviewFragment injectRatingFlowReviewFragment2(RatingFlowReviewFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication2(BaseApplication instance) {
    BaseApplication_MembersInjector.setUserManager(instance, userManagerProvider.get());
    BaseApplication_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    BaseApplication_MembersInjector.setBus(instance, provideBusProvider.get());
    BaseApplication_MembersInjector.setHelpManager(instance, helpManagerProvider.get());
    BaseApplication_MembersInjector.setLogEventsManager(instance, provideLogEventsManagerProvider.get());
    BaseApplication_MembersInjector.setMarketingLogManager(instance, provideMarketingLogManagerProvider.get());
    BaseApplication_MembersInjector.setHelpContactManager(instance, helpContactManagerProvider.get());
    BaseApplication_MembersInjector.setSecurePreferencesManager(instance, getSecurePreferencesManager());
    BaseApplication_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseApplication_MembersInjector.setAppBlockManager(instance, appBlockManagerProvider.get());
    BaseApplication_MembersInjector.setStripeManager(instance, stripeManagerProvider.get());
    BaseApplication_MembersInjector.setUserDataManager(instance, userDataManagerProvider.get());
    BaseApplication_MembersInjector.setNotificationManager(instance, notificationManagerProvider.get());
    BaseApplication_MembersInjector.setUrbanAirshipManager(instance, urbanAirshipManagerProvider.get());
    BaseApplication_MembersInjector.setDeepLinkIntentProvider(instance, deepLinkIntentProvider.get());
    BaseApplication_MembersInjector.setSplashPromoManager(instance, splashPromoManagerProvider.get());
    BaseApplication_MembersInjector.setBookingEditManager(instance, bookingEditManagerProvider.get());
    BaseApplication_MembersInjector.setServicesManager(instance, servicesManagerProvider.get());
    BaseApplication_MembersInjector.setReferralsManager(instance, referralsManagerProvider.get());
    BaseApplication_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    BaseApplication_MembersInjector.setProTeamManager(instance, proTeamManagerProvider.get());
    BaseApplication_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    BaseApplication_MembersInjector.setRetrofit(instance, providesRetrofit2Provider.get());
    BaseApplication_MembersInjector.setAppPropertiesResolver(instance, provideAppPropertiesResolverProvider.get());
    BaseApplication_MembersInjector.setAlgoliaSearchManager(instance, algoliaSearchManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRescheduleOptionsActivity injectBookingRescheduleOptionsActivity2(
      BookingRescheduleOptionsActivity instance) {
    BaseActivity_MembersInjector.setUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.setNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LegacyServiceCategoriesHomeFragment injectLegacyServiceCategoriesHomeFragment2(
      LegacyServiceCategoriesHomeFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    LegacyServiceCategoriesHomeFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    LegacyServiceCategoriesHomeFragment_MembersInjector.setSecurePreferencesManager(instance, getSecurePreferencesManager());
    LegacyServiceCategoriesHomeFragment_MembersInjector.setEnvironmentModifier(instance, environmentModifierProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowShareProFragment injectRatingFlowShareProFragment2(
      RatingFlowShareProFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseReferralFragment injectBaseReferralFragment2(BaseReferralFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRescheduleOptionsFragment injectBookingRescheduleOptionsFragment2(
      BookingRescheduleOptionsFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    BaseActivity_MembersInjector.setUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.setNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.setBus(instance, provideBusProvider.get());
    LoginActivity_MembersInjector.setHandyLibrary(instance, ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(applicationModule));
    LoginActivity_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingsGridFragment injectRatingsGridFragment2(RatingsGridFragment instance) {
    InjectedFragment_MembersInjector.setBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.setDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.setDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.setBus(instance, provideBusProvider.get());
    return instance;
  }
}
