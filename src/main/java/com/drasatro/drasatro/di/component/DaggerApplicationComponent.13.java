package com.drasatro.drasatro.di.component;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment;
import com.drasatro.drasatro.account.ui.EditPlanActivity;
import com.drasatro.drasatro.account.ui.EditPlanExtrasFragment;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditExtrasFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.rating.RatingsGridFragment;
import com.drasatro.drasatro.booking.reschedule.RescheduleProviderSearchResultFragment;
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity;
import com.drasatro.drasatro.booking.ui.activity.CancelRecurringBookingActivity;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation;
import com.drasatro.drasatro.booking.ui.fragment.FilteredProviderSuperServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceDialogFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.DynamicBaseUrlServiceProvider;
import com.drasatro.drasatro.core.data.HandyRetrofit2Cache;
import com.drasatro.drasatro.core.data.HandyRetrofitEndpoint;
import com.drasatro.drasatro.core.data.KotlinDataManager;
import com.drasatro.drasatro.core.manager.AppBlockManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.drasatro.drasatro.core.manager.ReviewAppManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ContextFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideAppPropertiesResolverFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideBusFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyServiceFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideLogEventsManagerFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideMarketingLogManagerFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvidePlacesServiceFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvidePrefsFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideRestAdapterFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvidesMixpanelAPIFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvidesOkHttpClientFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvidesRetrofit2Factory;
import com.drasatro.drasatro.di.module.MessagingModule;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesInboxEventLoggerFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingAuthenticationRepositoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingEventLoggerFactory;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowShareProFragment;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.referral.ui.RedemptionFragment;
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;
import com.drasatro.drasatro.vegas.VegasManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final MessagingModule messagingModule;

  private final DaggerApplicationComponent applicationComponent = this;

  @Override
  public void inject(BookingDetailSectionFragmentProInformation information) {
    injectBookingDetailSectionFragmentProInformation2(information);
  }

  @Override
  public void inject(RatingFlowShareProFragment fragment) {
    injectRatingFlowShareProFragment2(fragment);
  }

  @Override
  public void inject(ProgressSpinnerFragment fragment) {
    injectProgressSpinnerFragment2(fragment);
  }

  @Override
  public void inject(DeleteAccountConfirmationFragment fragment) {
    injectDeleteAccountConfirmationFragment2(fragment);
  }

  @Override
  public void inject(BookingEditAddressActivity activity) {
    injectBookingEditAddressActivity2(activity);
  }

  @Override
  public void inject(RatingFlowFeedbackFragment fragment) {
    injectRatingFlowFeedbackFragment2(fragment);
  }

  @Override
  public void inject(RescheduleProviderSearchResultFragment fragment) {
    injectRescheduleProviderSearchResultFragment2(fragment);
  }

  @Override
  public void inject(EditPlanExtrasFragment fragment) {
    injectEditPlanExtrasFragment2(fragment);
  }

  @Override
  public void inject(ProviderSearchActivity activity) {
    injectProviderSearchActivity2(activity);
  }

  @Override
  public void inject(InjectedDialogFragment fragment) {
    injectInjectedDialogFragment2(fragment);
  }

  @Override
  public void inject(ActiveBookingFragment fragment) {
    injectActiveBookingFragment2(fragment);
  }

  @Override
  public void inject(SimpleProReferralFragment fragment) {
    injectSimpleProReferralFragment2(fragment);
  }

  @Override
  public void inject(ServiceCategoriesHomeFragment fragment) {
    injectServiceCategoriesHomeFragment2(fragment);
  }

  @Override
  public void inject(BookingEditNoteToProActivity activity) {
    injectBookingEditNoteToProActivity2(activity);
  }

  @Override
  public void inject(BookingAddressActivity activity) {
    injectBookingAddressActivity2(activity);
  }

  @Override
  public void inject(BookingEditExtrasFragment fragment) {
    injectBookingEditExtrasFragment2(fragment);
  }

  @Override
  public void inject(ProSettingsFragment fragment) {
    injectProSettingsFragment2(fragment);
  }

  @Override
  public void inject(CancelRecurringBookingActivity activity) {
    injectCancelRecurringBookingActivity2(activity);
  }

  @Override
  public void inject(BookingReschedulePreferencesActivity activity) {
    injectBookingReschedulePreferencesActivity2(activity);
  }

  @Override
  public void inject(RedemptionFragment fragment) {
    injectRedemptionFragment2(fragment);
  }

  @Override
  public void inject(EditPlanActivity activity) {
    injectEditPlanActivity2(activity);
  }

  @Override
  public void inject(FilteredProviderSuperServicesFragment fragment) {
    injectFilteredProviderSuperServicesFragment2(fragment);
  }

  @Override
  public void inject(RatingsGridFragment fragment) {
    injectRatingsGridFragment2(fragment);
  }

  @Override
  public void inject(RateServiceDialogFragment fragment) {
    injectRateServiceDialogFragment2(fragment);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private MessagingModule messagingModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      return new DaggerApplicationComponent(applicationModule, messagingModule);
    }

    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder setMessagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApplicationComponent applicationComponent;

    private final int id;

    SwitchingProvider(DaggerApplicationComponent applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.drasatro.drasatro.core.UserManager 
        return (T) new UserManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.sessionManagerProvider.get());

        case 1: // org.greenrobot.eventbus.EventBus 
        return (T) ApplicationModule_ProvideBusFactory.newInstance(applicationComponent.applicationModule);

        case 2:
        return (T) ApplicationModule_ProvidePrefsFactory.providePrefs(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        case 3: // com.drasatro.drasatro.core.data.AppPropertiesResolver 
        return (T) ApplicationModule_ProvideAppPropertiesResolverFactory.newInstance(applicationComponent.applicationModule, applicationComponent.environmentModifierProvider.get());

        case 4: // com.drasatro.drasatro.envmodifier.EnvironmentModifier 
        return (T) new EnvironmentModifier(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        case 5: // com.drasatro.drasatro.core.manager.DefaultPreferencesManager 
        return (T) new DefaultPreferencesManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule));

        case 6: // com.drasatro.drasatro.core.manager.SessionManager 
        return (T) new SessionManager();

        case 7: // com.drasatro.drasatro.core.data.DataManager 
        return (T) new DataManager(applicationComponent.provideHandyServiceProvider.get(), applicationComponent.dynamicBaseUrlServiceProvider.get());

        case 8: // com.drasatro.drasatro.core.data.HandyRetrofitService 
        return (T) ApplicationModule_ProvideHandyServiceFactory.newInstance(applicationComponent.applicationModule, applicationComponent.provideRestAdapterProvider.get());

        case 9: // retrofit.RestAdapter 
        return (T) ApplicationModule_ProvideRestAdapterFactory.newInstance(applicationComponent.applicationModule, applicationComponent.handyRetrofitEndpointProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.provideBusProvider.get(), applicationComponent.userManagerProvider.get());

        case 10: // com.drasatro.drasatro.core.data.HandyRetrofitEndpoint 
        return (T) new HandyRetrofitEndpoint(applicationComponent.environmentModifierProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get());

        case 11: // com.drasatro.drasatro.core.data.DynamicBaseUrlServiceProvider 
        return (T) new DynamicBaseUrlServiceProvider(applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.providesRetrofit2Provider.get());

        case 12: // retrofit2.Retrofit 
        return (T) ApplicationModule_ProvidesRetrofit2Factory.newInstance(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.providesOkHttpClientProvider.get());

        case 13: // okhttp3.OkHttpClient 
        return (T) ApplicationModule_ProvidesOkHttpClientFactory.newInstance(applicationComponent.applicationModule, applicationComponent.handyRetrofit2CacheProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.userManagerProvider.get(), applicationComponent.provideBusProvider.get());

        case 14: // com.drasatro.drasatro.core.data.HandyRetrofit2Cache 
        return (T) new HandyRetrofit2Cache(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get());

        case 15: // com.drasatro.drasatro.helpcenter.manager.HelpManager 
        return (T) new HelpManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        case 16:
        return (T) ApplicationModule_ProvideLogEventsManagerFactory.newInstance(applicationComponent.applicationModule, applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.fileManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.userManagerProvider.get(), applicationComponent.providesMixpanelAPIProvider.get());

        case 17: // com.drasatro.drasatro.core.manager.FileManager 
        return (T) new FileManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule));

        case 18: // com.mixpanel.android.mpmetrics.MixpanelAPI 
        return (T) ApplicationModule_ProvidesMixpanelAPIFactory.newInstance(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        case 19:
        return (T) ApplicationModule_ProvideMarketingLogManagerFactory.newInstance(applicationComponent.applicationModule, applicationComponent.provideBusProvider.get());

        case 20: // com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager 
        return (T) new HelpContactManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        case 21: // com.drasatro.drasatro.core.manager.AppBlockManager 
        return (T) new AppBlockManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.securePreferencesManager());

        case 22: // com.drasatro.drasatro.core.manager.StripeManager 
        return (T) new StripeManager(applicationComponent.provideBusProvider.get(), ApplicationModule_ContextFactory.context(applicationComponent.applicationModule));

        case 23: // com.drasatro.drasatro.core.manager.UserDataManager 
        return (T) new UserDataManager(applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.provideBusProvider.get());

        case 24: // com.drasatro.drasatro.notifications.manager.NotificationManager 
        return (T) new NotificationManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        case 25: // com.drasatro.drasatro.push.manager.UrbanAirshipManager 
        return (T) new UrbanAirshipManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.userManagerProvider.get());

        case 26: // com.drasatro.drasatro.deeplink.DeepLinkIntentProvider 
        return (T) new DeepLinkIntentProvider(applicationComponent.userManagerProvider.get(), applicationComponent.bookingManagerProvider.get(), applicationComponent.provideBusProvider.get());

        case 27: // com.drasatro.drasatro.booking.manager.BookingManager 
        return (T) new BookingManager(applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.dataManagerProvider.get());

        case 28: // com.drasatro.drasatro.promos.splash.SplashPromoManager 
        return (T) new SplashPromoManager(applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.provideBusProvider.get());

        case 29: // com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager 
        return (T) new BookingEditManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        case 30: // com.drasatro.drasatro.core.manager.ServicesManager 
        return (T) new ServicesManager(applicationComponent.dataManagerProvider.get(), applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.configurationManagerProvider.get(), applicationComponent.sessionManagerProvider.get());

        case 31: // com.drasatro.drasatro.configuration.manager.ConfigurationManager 
        return (T) new ConfigurationManager(applicationComponent.provideBusProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.dataManagerProvider.get());

        case 32: // com.drasatro.drasatro.referral.manager.ReferralsManager 
        return (T) new ReferralsManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        case 33: // com.drasatro.drasatro.proteam.manager.ProTeamManager 
        return (T) new ProTeamManager(applicationComponent.provideBusProvider.get(), applicationComponent.provideHandyServiceProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        case 34: // com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager 
        return (T) new AlgoliaSearchManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get());

        case 35: // com.drasatro.drasatro.core.NavigationManager 
        return (T) new NavigationManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), new DataManagerErrorHandler());

        case 36: // com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager 
        return (T) new PartnerWelcomeManager(applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.userDataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        case 37: // com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager 
        return (T) new AddressAutoCompleteManager(applicationComponent.provideBusProvider.get(), applicationComponent.providePlacesServiceProvider.get());

        case 38: // com.drasatro.drasatro.autocomplete.PlacesService 
        return (T) ApplicationModule_ProvidePlacesServiceFactory.newInstance(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        case 39:
        return (T) applicationComponent.messagingModule.provideMessagingManager(applicationComponent.messagingRepository(), applicationComponent.messagingService());

        case 40: // com.drasatro.drasatro.core.data.KotlinDataManager 
        return (T) new KotlinDataManager(applicationComponent.dynamicBaseUrlServiceProvider.get());

        case 41:
        return (T) MessagingModule_ProvidesMessagingAuthenticationRepositoryFactory.providesMessagingAuthenticationRepository(applicationComponent.messagingModule, applicationComponent.messagingService(), applicationComponent.userManagerProvider.get());

        case 42: // com.drasatro.drasatro.core.manager.ReviewAppManager 
        return (T) new ReviewAppManager(ApplicationModule_ContextFactory.context(applicationComponent.applicationModule), applicationComponent.configurationManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        case 43: // com.drasatro.drasatro.search.manager.ProviderSearchManager 
        return (T) new ProviderSearchManager(applicationComponent.dataManagerProvider.get());

        case 44: // com.drasatro.drasatro.proprofiles.ProProfileManager 
        return (T) new ProProfileManager(applicationComponent.dataManagerProvider.get());

        case 45: // com.drasatro.drasatro.vegas.VegasManager 
        return (T) new VegasManager(applicationComponent.provideHandyServiceProvider.get());

        case 46:
        return (T) MessagingModule_ProvidesInboxEventLoggerFactory.providesInboxEventLogger(applicationComponent.messagingModule);

        case 47:
        return (T) MessagingModule_ProvidesMessagingEventLoggerFactory.providesMessagingEventLogger(applicationComponent.messagingModule);

        default: throw new AssertionError(id);
      }
    }
  }

}
