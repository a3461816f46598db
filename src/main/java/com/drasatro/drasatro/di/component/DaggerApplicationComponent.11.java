package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.EditContactInfoActivity;
import com.drasatro.drasatro.account.ui.EditPlanFragment;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyActivity;
import com.drasatro.drasatro.account.ui.EditPlanHoursActivity;
import com.drasatro.drasatro.account.ui.MembershipDetailActivity;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesActivity;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditNoteToProFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.rating.RateImprovementConfirmationDialogFragment;
import com.drasatro.drasatro.booking.rating.RateImprovementDialogFragment;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity;
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingMapFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelReasonFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelWebViewFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment;
import com.drasatro.drasatro.booking.ui.fragment.CancelRecurringBookingSelectionFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateProTeamFragment;
import com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.KotlinDataManager;
import com.drasatro.drasatro.core.data.SecurePreferences;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.BlockingActivity;
import com.drasatro.drasatro.core.ui.fragment.BlockingUpdateFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragment;
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver_MembersInjector;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ContextFactory;
import com.drasatro.drasatro.di.module.MessagingModule;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesAngiInboxViewModelFactoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesConversationDaoFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesConversationRepositoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingManagerFactoryFactory;
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.CarouselPagerAdapter;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.messages.conversation.ConversationViewModel;
import com.drasatro.drasatro.messages.conversation.ConversationViewModel_MembersInjector;
import com.drasatro.drasatro.messages.inbox.AngiInboxViewModelFactory;
import com.drasatro.drasatro.messages.manager.TwilioTokenManager;
import com.drasatro.drasatro.notifications.ui.fragment.NotificationFeedFragment;
import com.drasatro.drasatro.onboarding.OnboardActivity;
import com.drasatro.drasatro.onboarding.OnboardPageFragment;
import com.drasatro.drasatro.proprofiles.ui.ProPremiumDialogFragment;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAndTipFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReviewFragment;
import com.drasatro.drasatro.referral.ui.BaseReferralFragment;
import com.drasatro.drasatro.referral.ui.RedemptionActivity;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter_MembersInjector;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment_MembersInjector;
import com.drasatro.drasatro.services.ui.SubServiceCategoriesFragment;
import com.drasatro.drasatro.vegas.VegasManager;
import com.drasatro.drasatro.vegas.ui.GameFragment;
import com.drasatro.drasatro.vegas.ui.GameFragment_MembersInjector;
import com.drasatro.drasatro.vegas.ui.VegasActivity;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;
import com.obridex.androidmessaging.data.conversation.ConversationRepository;
import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.manager.MessagingManagerFactory;
import com.obridex.androidmessaging.persistence.dao.ConversationDao;
import com.obridex.androidmessaging.view.utils.InboxEventLogger;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Generated dependency-injection component that wires dependencies into activities,
// fragments, view models and other classes.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final MessagingModule messagingModule;

  private Provider<BookingManager> bookingManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private Provider<EventBus> provideBusProvider;

  private Provider<VegasManager> vegasManagerProvider;

  private Provider<EventLogManager> provideLogEventsManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<SecurePreferences> providePrefsProvider;

  private Provider<KotlinDataManager> kotlinDataManagerProvider;

  private Provider<MessagingAuthenticationRepository>
      providesMessagingAuthenticationRepositoryProvider;

  private Provider<InboxEventLogger> providesInboxEventLoggerProvider;

  private Provider<MessagingManager> providesMessagingManagerProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      MessagingModule messagingModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.messagingModule = messagingModuleParam;
    initialize(applicationModuleParam, messagingModuleParam);
  }

  @Override
  public void inject(BookingPaymentActivity target) {
    injectBookingPaymentActivity2(target);
  }

  @Override
  public void inject(HandyConversationsFragment fragment) {
    injectHandyConversationsFragment2(fragment);
  }

  @Override
  public void inject(BookingPaymentFragment target) {
    injectBookingPaymentFragment2(target);
  }

  @Override
  public void inject(BookingPreferencesFragment fragment) {
    injectBookingPreferencesFragment2(fragment);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity2(helpActivity);
  }

  @Override
  public void inject(ActiveBookingMapFragment fragment) {
    injectActiveBookingMapFragment2(fragment);
  }

  @Override
  public void inject(BookingProTeamRescheduleActivity bookingProTeamRescheduleActivity) {
    injectBookingProTeamRescheduleActivity2(bookingProTeamRescheduleActivity);
  }

  @Override
  public void inject(BookingProTeamRescheduleFragment bookingProTeamRescheduleFragment) {
    injectBookingProTeamRescheduleFragment2(bookingProTeamRescheduleFragment);
  }

  @Override
  public void inject(BookingRecurrenceActivity bookingRecurrenceActivity) {
    injectBookingRecurrenceActivity2(bookingRecurrenceActivity);
  }

  @Override
  public void inject(RatingFlowRateAndTipFragment ratingFlowRateAndTipFragment) {
    injectRatingFlowRateAndTipFragment2(ratingFlowRateAndTipFragment);
  }

  @Override
  public void inject(BookingRescheduleIntoAvailabilityFragment bookingRescheduleIntoCalFragment) {
    injectBookingRescheduleIntoAvailabilityFragment2(bookingRescheduleIntoCalFragment);
  }

  @Override
  public void inject(RatingFlowReviewFragment ratingFlowReviewFragment) {
    injectRatingFlowReviewFragment2(ratingFlowReviewFragment);
  }

  @Override
  public void inject(BookingRescheduleOptionsActivity activity) {
    injectBookingRescheduleOptionsActivity2(activity);
  }

  @Override
  public void inject(LegacyServiceCategoriesHomeFragment fragment) {
    injectLegacyServiceCategoriesHomeFragment2(fragment);
  }

  @Override
  public void inject(BaseReferralFragment fragment) {
    injectBaseReferralFragment2(fragment);
  }

  @Override
  public void inject(BlockingActivity activity) {
    injectBlockingActivity2(activity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment2(loginFragment);
  }

  @Override
  public void inject(BlockingUpdateFragment fragment) {
    injectBlockingUpdateFragment2(fragment);
  }

  @Override
  public void inject(RedemptionActivity redemptionActivity) {
    injectRedemptionActivity2(redemptionActivity);
  }

  @Override
  public void inject(
      BookingRescheduleWithProSearchFragment bookingRescheduleWithProSearchFragment) {
    injectBookingRescheduleWithProSearchFragment2(bookingRescheduleWithProSearchFragment);
  }

  @Override
  public void inject(BookingCancelOptionsActivity activity) {
    injectBookingCancelOptionsActivity2(activity);
  }

  @Override
  public void inject(MembershipDetailActivity membershipDetailActivity) {
    injectMembershipDetailActivity2(membershipDetailActivity);
  }

  @Override
  public void inject(BookingCancelReasonFragment reasonFragment) {
    injectBookingCancelReasonFragment2(reasonFragment);
  }

  @Override
  public void inject(BookingTimeInputDialogFragment dialogFragment) {
    injectBookingTimeInputDialogFragment2(dialogFragment);
  }

  @Override
  public void inject(BookingCancelWebViewFragment bookingCancelWebViewFragment) {
    injectBookingCancelWebViewFragment2(bookingCancelWebViewFragment);
  }

  @Override
  public void inject(NavbarWebViewDialogFragment navbarWebViewDialogFragment) {
    injectNavbarWebViewDialogFragment2(navbarWebViewDialogFragment);
  }

  @Override
  public void inject(BookingsActivity activity) {
    injectBookingsActivity2(activity);
  }

  @Override
  public void inject(DeepLinkFallbackReceiver deepLinkFallbackReceiver) {
    injectDeepLinkFallbackReceiverMembers(deepLinkFallbackReceiver);
  }

  @Override
  public void inject(OnboardActivity onboardActivity) {
    injectOnboardActivity2(onboardActivity);
  }

  @Override
  public void inject(ConversationViewModel conversationViewModel) {
    injectConversationViewModelMembers(conversationViewModel);
  }

  @Override
  public void inject(ProTeamEditFragment proTeamEditFragment) {
    injectProTeamEditFragment2(proTeamEditFragment);
  }

  @Override
  public void inject(ProTeamInfoFragment proTeamInfoFragment) {
    injectProTeamInfoFragment2(proTeamInfoFragment);
  }

  @Override
  public void inject(CarouselPagerAdapter carouselPagerAdapter) {
    // Nothing to inject.
  }

  @Override
  public void inject(BookingEditNoteToProFragment bookingEditNoteToProFragment) {
    injectBookingEditNoteToProFragment2(bookingEditNoteToProFragment);
  }

  @Override
  public void inject(NewProTeamProListFragment newProTeamProListFragment) {
    injectNewProTeamProListFragment2(newProTeamProListFragment);
  }

  @Override
  public void inject(BookingDetailSectionFragmentEntryInformation info) {
    injectBookingDetailSectionFragmentEntryInformation2(info);
  }

  @Override
  public void inject(EditPlanFragment editPlanFragment) {
    injectEditPlanFragment2(editPlanFragment);
  }

  @Override
  public void inject(GameFragment gameFragment) {
    injectGameFragmentMembers(gameFragment);
  }

  @Override
  public void inject(RateProTeamFragment rateProTeamFragment) {
    // Nothing to inject.
  }

  @CanIgnoreReturnValue
  private GameFragment injectGameFragmentMembers(GameFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    GameFragment_MembersInjector.injectVegasManager(instance, vegasManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchServicesActivity searchServicesActivity) {
    injectSearchServicesActivity2(searchServicesActivity);
  }

  @Override
  public void inject(VegasActivity vegasActivity) {
    injectVegasActivity2(vegasActivity);
  }

  @Override
  public void inject(EditContactInfoActivity editContactInfoActivity) {
    injectEditContactInfoActivity2(editContactInfoActivity);
  }

  @Override
  public void inject(BookingEditExtrasActivity bookingEditExtrasActivity) {
    injectBookingEditExtrasActivity2(bookingEditExtrasActivity);
  }

  @Override
  public void inject(BookingEditHoursActivity bookingEditHoursActivity) {
    injectBookingEditHoursActivity2(bookingEditHoursActivity);
  }

  @CanIgnoreReturnValue
  private RateImprovementConfirmationDialogFragment injectRateImprovementConfirmationDialogFragmentMembers(
      RateImprovementConfirmationDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectLogEventsManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RateImprovementDialogFragment injectRateImprovementDialogFragmentMembers(
      RateImprovementDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectLogEventsManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingOptionsInputFragment injectBookingOptionsInputFragmentMembers(
      BookingOptionsInputFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GetBookingQuoteActivity injectGetBookingQuoteActivityMembers(
      GetBookingQuoteActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @Override
  public void inject(EditPlanHoursActivity activity) {
    injectEditPlanHoursActivity2(activity);
  }

  @Override
  public void inject(SubServiceCategoriesFragment subServiceCategoriesFragment) {
    injectSubServiceCategoriesFragment2(subServiceCategoriesFragment);
  }

  @Override
  public void inject(SubServicesFragment subServicesFragment) {
    injectSubServicesFragment2(subServicesFragment);
  }

  @Override
  public void inject(NotificationFeedFragment notificationFeedFragment) {
    injectNotificationFeedFragment2(notificationFeedFragment);
  }

  @Override
  public void inject(ProTeamEditActivity proTeamEditActivity) {
    injectProTeamEditActivity2(proTeamEditActivity);
  }

  @Override
  public void inject(ZipActivity zipActivity) {
    injectZipActivity2(zipActivity);
  }

  @Override
  public void inject(SearchServicesFragment searchServicesFragment) {
    injectSearchServicesFragment2(searchServicesFragment);
  }

  @Override
  public void inject(CancelRecurringBookingSelectionFragment fragment) {
    injectCancelRecurringBookingSelectionFragment2(fragment);
  }

  @Override
  public void inject(ProPremiumDialogFragment proPremiumDialogFragment) {
    injectProPremiumDialogFragment2(proPremiumDialogFragment);
  }

  @Override
  public void inject(OnboardPageFragment onboardPageFragment) {
    injectOnboardPageFragment2(onboardPageFragment);
  }

  @Override
  public void inject(TipDialogFragment tipDialogFragment) {
    injectTipDialogFragment2(tipDialogFragment);
  }

  @Override
  public void inject(BookingDetailActivity bookingDetailActivity) {
    injectBookingDetailActivity2(bookingDetailActivity);
  }

  @Override
  public void inject(BookingExtrasActivity bookingExtrasActivity) {
    injectBookingExtrasActivity2(bookingExtrasActivity);
  }

  @Override
  public void inject(ChatDetailActivity chatDetailActivity) {
    injectChatDetailActivity2(chatDetailActivity);
  }

  @Override
  public void inject(ReportIssueActivity reportIssueActivity) {
    injectReportIssueActivity2(reportIssueActivity);
  }

  @Override
  public void inject(EditPlanFrequencyActivity editPlanFrequencyActivity) {
    injectEditPlanFrequencyActivity2(editPlanFrequencyActivity);
  }

  @CanIgnoreReturnValue
  private DeepLinkFallbackReceiver injectDeepLinkFallbackReceiverMembers(
      DeepLinkFallbackReceiver instance) {
    DeepLinkFallbackReceiver_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ServiceCategoriesPresenter injectServiceCategoriesPresenterMembers(
      ServiceCategoriesPresenter instance) {
    ServiceCategoriesPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnableNotificationsFragment injectEnableNotificationsFragmentMembers(
      EnableNotificationsFragment instance) {
    EnableNotificationsFragment_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
    return instance;
  }

  private MessagingManagerFactory messagingManagerFactory() {
    return MessagingModule_ProvidesMessagingManagerFactoryFactory.proxyProvidesMessagingManagerFactory(messagingModule, ApplicationModule_ContextFactory.proxyContext(applicationModule));
  }

  private ConversationRepository conversationRepository() {
    return MessagingModule_ProvidesConversationRepositoryFactory.proxyProvidesConversationRepository(messagingModule, conversationDao(), providesMessagingManagerProvider);
  }

  private SecurePreferencesManager securePreferencesManager() {
    return new SecurePreferencesManager(providePrefsProvider.get());
  }

  @CanIgnoreReturnValue
  private ConversationViewModel injectConversationViewModelMembers(
      ConversationViewModel instance) {
    ConversationViewModel_MembersInjector.injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
    return instance;
  }

  private AngiInboxViewModelFactory angiInboxViewModelFactory() {
    return MessagingModule_ProvidesAngiInboxViewModelFactoryFactory.proxyProvidesAngiInboxViewModelFactory(messagingModule, conversationRepository(), providesMessagingAuthenticationRepositoryProvider.get(), providesInboxEventLoggerProvider.get());
  }

  private ConversationDao conversationDao() {
    return MessagingModule_ProvidesConversationDaoFactory.proxyProvidesConversationDao(messagingModule, messagingManagerFactory());
  }

  private TwilioTokenManager twilioTokenManager() {
    return new TwilioTokenManager(kotlinDataManagerProvider.get(), defaultPreferencesManagerProvider.get(), configurationManagerProvider.get());
  }

  public static Builder builder() {
    return new Builder();
  }
}
