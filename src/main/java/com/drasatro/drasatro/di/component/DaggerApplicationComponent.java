package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.AccountFragment;
import com.drasatro.drasatro.account.ui.AccountFragment_MembersInjector;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager;
import com.drasatro.drasatro.autocomplete.PlacesService;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingPasswordPromptFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.GetBookingQuoteFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceConfirmDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceDialogFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.DynamicBaseUrlServiceProvider;
import com.drasatro.drasatro.core.data.HandyRetrofit2Cache;
import com.drasatro.drasatro.core.data.HandyRetrofitEndpoint;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.data.KotlinDataManager;
import com.drasatro.drasatro.core.data.SecurePreferences;
import com.drasatro.drasatro.core.manager.AppBlockManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.drasatro.drasatro.core.manager.ReviewAppManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyLibraryFactory;
import com.drasatro.drasatro.di.module.MessagingModule;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment_MembersInjector;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.push.service.HandyFcmService;
import com.drasatro.drasatro.push.service.HandyFcmService_MembersInjector;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.vegas.VegasManager;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;
import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.view.utils.InboxEventLogger;
import com.obridex.androidmessaging.view.utils.MessagingEventLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {

  private final DaggerApplicationComponent applicationComponent = this;

  private final ApplicationModule applicationModule;

  private final MessagingModule messagingModule;

  private Provider<EventBus> provideBusProvider;

  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<HandyRetrofitEndpoint> handyRetrofitEndpointProvider;

  private Provider<RestAdapter> provideRestAdapterProvider;

  private Provider<HandyRetrofitService> provideHandyServiceProvider;

  private Provider<DynamicBaseUrlServiceProvider> dynamicBaseUrlServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<HelpManager> helpManagerProvider;

  private Provider<BookingEditManager> bookingEditManagerProvider;

  private Provider<ProTeamManager> proTeamManagerProvider;

  private Provider<BookingManager> bookingManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<SecurePreferences> providePrefsProvider;

  private Provider<AppPropertiesResolver> provideAppPropertiesResolverProvider;

  private Provider<EnvironmentModifier> environmentModifierProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<MixpanelAPI> providesMixpanelAPIProvider;

  private Provider<EventLogManager> provideLogEventsManagerProvider;

  private Provider<MarketingLogManager> provideMarketingLogManagerProvider;

  private Provider<HelpContactManager> helpContactManagerProvider;

  private Provider<AppBlockManager> appBlockManagerProvider;

  private Provider<StripeManager> stripeManagerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<UrbanAirshipManager> urbanAirshipManagerProvider;

  private Provider<DeepLinkIntentProvider> deepLinkIntentProvider;

  private Provider<SplashPromoManager> splashPromoManagerProvider;

  private Provider<ServicesManager> servicesManagerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<ReferralsManager> referralsManagerProvider;

  private Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;

  private Provider<PartnerWelcomeManager> partnerWelcomeManagerProvider;

  private Provider<AddressAutoCompleteManager> addressAutoCompleteManagerProvider;

  private Provider<PlacesService> providePlacesServiceProvider;

  private Provider<KotlinDataManager> kotlinDataManagerProvider;

  private Provider<MessagingManager> providesMessagingManagerProvider;

  private Provider<MessagingAuthenticationRepository> providesMessagingAuthenticationRepositoryProvider;

  private Provider<ReviewAppManager> reviewAppManagerProvider;

  private Provider<ProviderSearchManager> providerSearchManagerProvider;

  private Provider<ProProfileManager> proProfileManagerProvider;

  private Provider<VegasManager> vegasManagerProvider;

  private Provider<InboxEventLogger> providesInboxEventLoggerProvider;

  private Provider<MessagingEventLogger> providesMessagingEventLoggerProvider;

  private Provider<HandyRetrofit2Cache> handyRetrofit2CacheProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofit2Provider;

  @CanIgnoreReturnValue
  private BookingPasswordPromptFragment injectBookingPasswordPromptFragment(
      BookingPasswordPromptFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GetBookingQuoteFragment injectGetBookingQuoteFragment(GetBookingQuoteFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RateServiceConfirmDialogFragment injectRateServiceConfirmDialogFragment(
      RateServiceConfirmDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  // Creates every provider; all but the messaging manager are wrapped so their binding is built once.
  private void initializeProviders(final ApplicationModule applicationModuleParam,
      final MessagingModule messagingModuleParam) {
    this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(applicationComponent, 1));
    this.defaultPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<DefaultPreferencesManager>(applicationComponent, 5));
    this.environmentModifierProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentModifier>(applicationComponent, 4));
    this.provideAppPropertiesResolverProvider = DoubleCheck.provider(new SwitchingProvider<AppPropertiesResolver>(applicationComponent, 3));
    this.providePrefsProvider = DoubleCheck.provider(new SwitchingProvider<SecurePreferences>(applicationComponent, 2));
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(applicationComponent, 6));
    this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(applicationComponent, 0));
    this.handyRetrofitEndpointProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofitEndpoint>(applicationComponent, 10));
    this.provideRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<RestAdapter>(applicationComponent, 9));
    this.provideHandyServiceProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofitService>(applicationComponent, 8));
    this.handyRetrofit2CacheProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofit2Cache>(applicationComponent, 14));
    this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponent, 13));
    this.providesRetrofit2Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponent, 12));
    this.dynamicBaseUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<DynamicBaseUrlServiceProvider>(applicationComponent, 11));
    this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(applicationComponent, 7));
    this.helpManagerProvider = DoubleCheck.provider(new SwitchingProvider<HelpManager>(applicationComponent, 15));
    this.fileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(applicationComponent, 17));
    this.providesMixpanelAPIProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(applicationComponent, 18));
    this.provideLogEventsManagerProvider = DoubleCheck.provider(new SwitchingProvider<EventLogManager>(applicationComponent, 16));
    this.provideMarketingLogManagerProvider = DoubleCheck.provider(new SwitchingProvider<MarketingLogManager>(applicationComponent, 19));
    this.helpContactManagerProvider = DoubleCheck.provider(new SwitchingProvider<HelpContactManager>(applicationComponent, 20));
    this.appBlockManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppBlockManager>(applicationComponent, 21));
    this.stripeManagerProvider = DoubleCheck.provider(new SwitchingProvider<StripeManager>(applicationComponent, 22));
    this.userDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserDataManager>(applicationComponent, 23));
    this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(applicationComponent, 24));
    this.urbanAirshipManagerProvider = DoubleCheck.provider(new SwitchingProvider<UrbanAirshipManager>(applicationComponent, 25));
    this.bookingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BookingManager>(applicationComponent, 27));
    this.deepLinkIntentProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkIntentProvider>(applicationComponent, 26));
    this.splashPromoManagerProvider = DoubleCheck.provider(new SwitchingProvider<SplashPromoManager>(applicationComponent, 28));
    this.bookingEditManagerProvider = DoubleCheck.provider(new SwitchingProvider<BookingEditManager>(applicationComponent, 29));
    this.configurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(applicationComponent, 31));
    this.servicesManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServicesManager>(applicationComponent, 30));
    this.referralsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReferralsManager>(applicationComponent, 32));
    this.proTeamManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProTeamManager>(applicationComponent, 33));
    this.algoliaSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlgoliaSearchManager>(applicationComponent, 34));
    this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(applicationComponent, 35));
    this.partnerWelcomeManagerProvider = DoubleCheck.provider(new SwitchingProvider<PartnerWelcomeManager>(applicationComponent, 36));
    this.providePlacesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlacesService>(applicationComponent, 38));
    this.addressAutoCompleteManagerProvider = DoubleCheck.provider(new SwitchingProvider<AddressAutoCompleteManager>(applicationComponent, 37));
    this.kotlinDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<KotlinDataManager>(applicationComponent, 40));
    this.providesMessagingManagerProvider = new SwitchingProvider<MessagingManager>(applicationComponent, 39);
    this.providesMessagingAuthenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessagingAuthenticationRepository>(applicationComponent, 41));
    this.reviewAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewAppManager>(applicationComponent, 42));
    this.providerSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProviderSearchManager>(applicationComponent, 43));
    this.proProfileManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProProfileManager>(applicationComponent, 44));
    this.vegasManagerProvider = DoubleCheck.provider(new SwitchingProvider<VegasManager>(applicationComponent, 45));
    this.providesInboxEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<InboxEventLogger>(applicationComponent, 46));
    this.providesMessagingEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<MessagingEventLogger>(applicationComponent, 47));
  }

  @CanIgnoreReturnValue
  private BookingPaymentActivity injectBookingPaymentActivity(BookingPaymentActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HandyConversationsFragment injectHandyConversationsFragment(
      HandyConversationsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    HandyConversationsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HandyConversationsFragment_MembersInjector.injectHandyLibrary(instance, ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(applicationModule));
    HandyConversationsFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RateServiceDialogFragment injectRateServiceDialogFragment(RateServiceDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AccountFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AccountFragment_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
    AccountFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    AccountFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingPaymentFragment injectBookingPaymentFragment(BookingPaymentFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BookingPaymentFragment_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HandyFcmService injectHandyFcmService(HandyFcmService instance) {
    HandyFcmService_MembersInjector.injectBus(instance, provideBusProvider.get());
    HandyFcmService_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }
}
