/*
 * Fills the twenty-five injected fields of a BaseApplication from javax.inject providers,
 * following Dagger's MembersInjector contract. A caller builds the injector through create and
 * passes one provider per field. The constructor only stores those providers, so no value is
 * fetched until injectMembers runs. injectMembers asks each provider for a value and passes it to
 * a public static setter, which writes the matching field on the instance. The same setters can be
 * called on their own with a ready value, without any provider.
 */
package com.drasatro.drasatro.core;

import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.AppBlockManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.referral.manager.ReferralsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * The only state is the set of final providers, so one injector can fill any number of
 * BaseApplication instances. Each injectMembers call asks every provider again rather than reusing
 * values from an earlier call.
 */
@DaggerGenerated
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor, so building the
   * injector does not create any of the injected objects. UserManager needs no import because it
   * lives in this same package.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<EventLogManager> logEventsManagerProvider;

  private final Provider<MarketingLogManager> mMarketingLogManagerProvider;

  private final Provider<HelpContactManager> helpContactManagerProvider;

  private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<AppBlockManager> appBlockManagerProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * This NotificationManager is the app's own type from its notifications.manager package, as the
   * import shows, not android.app.NotificationManager.
   */
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<UrbanAirshipManager> urbanAirshipManagerProvider;

  /**
   * Unlike the other provider fields, this one has no Provider suffix and shares its name with the
   * BaseApplication field it fills. Inside this class the name means the javax.inject Provider,
   * and only its get() result is the DeepLinkIntentProvider itself.
   */
  private final Provider<DeepLinkIntentProvider> mDeepLinkIntentProvider;

  private final Provider<SplashPromoManager> mSplashPromoManagerProvider;

  private final Provider<BookingEditManager> bookingEditManagerProvider;

  private final Provider<ServicesManager> servicesManagerProvider;

  private final Provider<ReferralsManager> referralsManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ProTeamManager> proTeamManagerProvider;

  private final Provider<BookingManager> mBookingManagerProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AppPropertiesResolver> mAppPropertiesResolverProvider;

  private final Provider<AlgoliaSearchManager> algolSearchManagerProvider;

  /**
   * Takes the providers in a fixed parameter order and checks none of them for null. A null
   * provider shows up only later, as a NullPointerException when injectMembers calls get on it.
   */
  public BaseApplication_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<EventBus> busProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<EventLogManager> logEventsManagerProvider,
      Provider<MarketingLogManager> mMarketingLogManagerProvider,
      Provider<HelpContactManager> helpContactManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<AppBlockManager> appBlockManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<UrbanAirshipManager> urbanAirshipManagerProvider,
      Provider<DeepLinkIntentProvider> mDeepLinkIntentProvider,
      Provider<SplashPromoManager> mSplashPromoManagerProvider,
      Provider<BookingEditManager> bookingEditManagerProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<ReferralsManager> referralsManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ProTeamManager> proTeamManagerProvider,
      Provider<BookingManager> mBookingManagerProvider, Provider<Retrofit> mRetrofitProvider,
      Provider<AppPropertiesResolver> mAppPropertiesResolverProvider,
      Provider<AlgoliaSearchManager> algolSearchManagerProvider) {
    // The order of these assignments has no effect. Only the order of the get calls in
    // injectMembers decides when each value is fetched.
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.busProvider = busProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.logEventsManagerProvider = logEventsManagerProvider;
    this.mMarketingLogManagerProvider = mMarketingLogManagerProvider;
    this.helpContactManagerProvider = helpContactManagerProvider;
    this.mSecurePreferencesManagerProvider = mSecurePreferencesManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.appBlockManagerProvider = appBlockManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.urbanAirshipManagerProvider = urbanAirshipManagerProvider;
    this.mDeepLinkIntentProvider = mDeepLinkIntentProvider;
    this.mSplashPromoManagerProvider = mSplashPromoManagerProvider;
    this.bookingEditManagerProvider = bookingEditManagerProvider;
    this.servicesManagerProvider = servicesManagerProvider;
    this.referralsManagerProvider = referralsManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.proTeamManagerProvider = proTeamManagerProvider;
    this.mBookingManagerProvider = mBookingManagerProvider;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mAppPropertiesResolverProvider = mAppPropertiesResolverProvider;
    this.algolSearchManagerProvider = algolSearchManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor and returns the result typed as the
   * MembersInjector interface. Every parameter has a different Provider type argument, so two
   * providers given in the wrong position fail to compile rather than filling the wrong fields.
   */
  public static MembersInjector<BaseApplication> create(Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<EventBus> busProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<EventLogManager> logEventsManagerProvider,
      Provider<MarketingLogManager> mMarketingLogManagerProvider,
      Provider<HelpContactManager> helpContactManagerProvider,
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<AppBlockManager> appBlockManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<UrbanAirshipManager> urbanAirshipManagerProvider,
      Provider<DeepLinkIntentProvider> mDeepLinkIntentProvider,
      Provider<SplashPromoManager> mSplashPromoManagerProvider,
      Provider<BookingEditManager> bookingEditManagerProvider,
      Provider<ServicesManager> servicesManagerProvider,
      Provider<ReferralsManager> referralsManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ProTeamManager> proTeamManagerProvider,
      Provider<BookingManager> mBookingManagerProvider, Provider<Retrofit> mRetrofitProvider,
      Provider<AppPropertiesResolver> mAppPropertiesResolverProvider,
      Provider<AlgoliaSearchManager> algolSearchManagerProvider) {
    return new BaseApplication_MembersInjector(userManagerProvider, dataManagerProvider, busProvider, helpManagerProvider, logEventsManagerProvider, mMarketingLogManagerProvider, helpContactManagerProvider, mSecurePreferencesManagerProvider, mDefaultPreferencesManagerProvider, appBlockManagerProvider, stripeManagerProvider, userDataManagerProvider, mNotificationManagerProvider, urbanAirshipManagerProvider, mDeepLinkIntentProvider, mSplashPromoManagerProvider, bookingEditManagerProvider, servicesManagerProvider, referralsManagerProvider, configurationManagerProvider, proTeamManagerProvider, mBookingManagerProvider, mRetrofitProvider, mAppPropertiesResolverProvider, algolSearchManagerProvider);
  }

  /**
   * Sets the fields one at a time, from userManager to algolSearchManager. If a get call or a
   * setter throws, the fields before it are already written and the ones after it keep their
   * earlier values, with no rollback. A null instance also fails with a NullPointerException, but
   * only after userManagerProvider.get() has already run.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // Each provider is asked exactly once per call. The value goes through the same public static
    // setter that outside callers use, so both paths share one write for each field.
    injectUserManager(instance, userManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectHelpManager(instance, helpManagerProvider.get());
    injectLogEventsManager(instance, logEventsManagerProvider.get());
    injectMMarketingLogManager(instance, mMarketingLogManagerProvider.get());
    injectHelpContactManager(instance, helpContactManagerProvider.get());
    injectMSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
    injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    injectAppBlockManager(instance, appBlockManagerProvider.get());
    injectStripeManager(instance, stripeManagerProvider.get());
    injectUserDataManager(instance, userDataManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectUrbanAirshipManager(instance, urbanAirshipManagerProvider.get());
    // mDeepLinkIntentProvider here is the provider field, and get() yields the
    // DeepLinkIntentProvider value that is stored on the instance.
    injectMDeepLinkIntentProvider(instance, mDeepLinkIntentProvider.get());
    injectMSplashPromoManager(instance, mSplashPromoManagerProvider.get());
    injectBookingEditManager(instance, bookingEditManagerProvider.get());
    injectServicesManager(instance, servicesManagerProvider.get());
    injectReferralsManager(instance, referralsManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectProTeamManager(instance, proTeamManagerProvider.get());
    injectMBookingManager(instance, mBookingManagerProvider.get());
    injectMRetrofit(instance, mRetrofitProvider.get());
    injectMAppPropertiesResolver(instance, mAppPropertiesResolverProvider.get());
    // The last step calls injectAlgoliSearchManager. Its name does not follow the
    // inject-plus-field-name pattern of the others, because the field it writes is
    // algolSearchManager.
    injectAlgoliSearchManager(instance, algolSearchManagerProvider.get());
  }

  /**
   * Writes the value as given, null included. Like every setter below, it performs no checks and
   * returns nothing. It compiles only while algolSearchManager on BaseApplication is visible from
   * this package, so that field cannot be made private.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.algolSearchManager")
  public static void injectAlgoliSearchManager(BaseApplication instance,
      AlgoliaSearchManager algolSearchManager) {
    instance.algolSearchManager = algolSearchManager;
  }

  /**
   * The InjectedFieldSignature string names the exact BaseApplication field the method writes.
   * Each setter's string matches the field in its body, so renaming a field means changing both.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.appBlockManager")
  public static void injectAppBlockManager(BaseApplication instance,
      AppBlockManager appBlockManager) {
    instance.appBlockManager = appBlockManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.bookingEditManager")
  public static void injectBookingEditManager(BaseApplication instance,
      BookingEditManager bookingEditManager) {
    instance.bookingEditManager = bookingEditManager;
  }

  /**
   * Stores the greenrobot EventBus reference only. It does not register the instance as a
   * subscriber, so registration is not part of injection.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.bus")
  public static void injectBus(BaseApplication instance, EventBus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.configurationManager")
  public static void injectConfigurationManager(BaseApplication instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.dataManager")
  public static void injectDataManager(BaseApplication instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.helpContactManager")
  public static void injectHelpContactManager(BaseApplication instance,
      HelpContactManager helpContactManager) {
    instance.helpContactManager = helpContactManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.helpManager")
  public static void injectHelpManager(BaseApplication instance, HelpManager helpManager) {
    instance.helpManager = helpManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.logEventsManager")
  public static void injectLogEventsManager(BaseApplication instance,
      EventLogManager logEventsManager) {
    instance.logEventsManager = logEventsManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mAppPropertiesResolver")
  public static void injectMAppPropertiesResolver(BaseApplication instance,
      AppPropertiesResolver mAppPropertiesResolver) {
    instance.mAppPropertiesResolver = mAppPropertiesResolver;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mBookingManager")
  public static void injectMBookingManager(BaseApplication instance,
      BookingManager mBookingManager) {
    instance.mBookingManager = mBookingManager;
  }

  /**
   * The parameter shares its name with the provider field, but the method is static, so the bare
   * name can only mean the parameter. The DeepLinkIntentProvider value is what gets written.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mDeepLinkIntentProvider")
  public static void injectMDeepLinkIntentProvider(BaseApplication instance,
      DeepLinkIntentProvider mDeepLinkIntentProvider) {
    instance.mDeepLinkIntentProvider = mDeepLinkIntentProvider;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mDefaultPreferencesManager")
  public static void injectMDefaultPreferencesManager(BaseApplication instance,
      DefaultPreferencesManager mDefaultPreferencesManager) {
    instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mMarketingLogManager")
  public static void injectMMarketingLogManager(BaseApplication instance,
      MarketingLogManager mMarketingLogManager) {
    instance.mMarketingLogManager = mMarketingLogManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mNotificationManager")
  public static void injectMNotificationManager(BaseApplication instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  /**
   * Stores the Retrofit object itself; no service interface is created from it here.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mRetrofit")
  public static void injectMRetrofit(BaseApplication instance, Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mSecurePreferencesManager")
  public static void injectMSecurePreferencesManager(BaseApplication instance,
      SecurePreferencesManager mSecurePreferencesManager) {
    instance.mSecurePreferencesManager = mSecurePreferencesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.mSplashPromoManager")
  public static void injectMSplashPromoManager(BaseApplication instance,
      SplashPromoManager mSplashPromoManager) {
    instance.mSplashPromoManager = mSplashPromoManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.proTeamManager")
  public static void injectProTeamManager(BaseApplication instance,
      ProTeamManager proTeamManager) {
    instance.proTeamManager = proTeamManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.referralsManager")
  public static void injectReferralsManager(BaseApplication instance,
      ReferralsManager referralsManager) {
    instance.referralsManager = referralsManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.servicesManager")
  public static void injectServicesManager(BaseApplication instance,
      ServicesManager servicesManager) {
    instance.servicesManager = servicesManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.stripeManager")
  public static void injectStripeManager(BaseApplication instance, StripeManager stripeManager) {
    instance.stripeManager = stripeManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.urbanAirshipManager")
  public static void injectUrbanAirshipManager(BaseApplication instance,
      UrbanAirshipManager urbanAirshipManager) {
    instance.urbanAirshipManager = urbanAirshipManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.userDataManager")
  public static void injectUserDataManager(BaseApplication instance,
      UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

  /**
   * The setters are listed by name rather than by injection order, so this one comes last in the
   * file even though injectMembers calls it first.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.core.BaseApplication.userManager")
  public static void injectUserManager(BaseApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
