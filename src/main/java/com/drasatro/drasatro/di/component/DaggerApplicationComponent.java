/*
 * Builds the app's shared objects and writes them into activities, fragments, dialogs, services
 * and view models. Builder.build() requires an ApplicationModule and supplies a MessagingModule
 * when none is set; the constructor stores both and assigns one Provider field per shared type.
 * Each field wraps a SwitchingProvider whose integer id selects a case in one switch, and that
 * case constructs the type from the modules and from other provider fields. Nothing is built until
 * the first get(), and later gets usually return the memoized object. Public inject methods pass
 * their target to private helpers, which write fields through the matching MembersInjector calls,
 * base-class members first. A few objects, such as DataManagerErrorHandler and
 * SecurePreferencesManager, are created anew each time they are used instead of being held in a
 * field.
 */
package com.drasatro.drasatro.di.component;

import com.drasatro.drasatro.account.ui.AccountFragment;
import com.drasatro.drasatro.account.ui.AccountFragment_MembersInjector;
import com.drasatro.drasatro.account.ui.ContactFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment_MembersInjector;
import com.drasatro.drasatro.account.ui.DeleteAccountSuccessFragment;
import com.drasatro.drasatro.account.ui.EditContactInfoActivity;
import com.drasatro.drasatro.account.ui.EditPasswordActivity;
import com.drasatro.drasatro.account.ui.EditPlanActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressFragment;
import com.drasatro.drasatro.account.ui.EditPlanExtrasActivity;
import com.drasatro.drasatro.account.ui.EditPlanExtrasFragment;
import com.drasatro.drasatro.account.ui.EditPlanFragment;
import com.drasatro.drasatro.account.ui.EditPlanFragment_MembersInjector;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyActivity;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyFragment;
import com.drasatro.drasatro.account.ui.EditPlanHoursActivity;
import com.drasatro.drasatro.account.ui.EditPlanHoursFragment;
import com.drasatro.drasatro.account.ui.MembershipDetailActivity;
import com.drasatro.drasatro.account.ui.MembershipDetailFragment;
import com.drasatro.drasatro.account.ui.PlansFragment;
import com.drasatro.drasatro.account.ui.ProfileActivity;
import com.drasatro.drasatro.account.ui.ProfilePasswordFragment;
import com.drasatro.drasatro.account.ui.UpdatePaymentFragment;
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel;
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel_MembersInjector;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesActivity;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment_MembersInjector;
import com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment_MembersInjector;
import com.drasatro.drasatro.autocomplete.PlacesService;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditAddressFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment_MembersInjector;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditExtrasFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditHoursFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditNoteToProFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditPreferencesFragment;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity_MembersInjector;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateFragment;
import com.drasatro.drasatro.booking.history.HistoryActivity;
import com.drasatro.drasatro.booking.history.HistoryFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment_MembersInjector;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.rating.RateImprovementConfirmationDialogFragment;
import com.drasatro.drasatro.booking.rating.RateImprovementDialogFragment;
import com.drasatro.drasatro.booking.rating.RatingsGridFragment;
import com.drasatro.drasatro.booking.rating.RatingsRadioFragment;
import com.drasatro.drasatro.booking.reschedule.RescheduleProviderSearchResultFragment;
import com.drasatro.drasatro.booking.reschedule.RescheduleUpcomingActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.activity.CancelRecurringBookingActivity;
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingFragment;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingMapFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingAddressFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelReasonFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelWebViewFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateTimeInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingEntryInfoFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingHeaderFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPasswordPromptFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingPreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRecurrenceFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingReschedulePreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingSubscriptionFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingVerifyOtpFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.CancelRecurringBookingSelectionFragment;
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.FilteredProviderSuperServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.GetBookingQuoteFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingFragment;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingTableFragment;
import com.drasatro.drasatro.booking.ui.fragment.PromosFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateProTeamFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceConfirmDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.ReportIssueFragment;
import com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.bottomnav.BottomNavActivity_MembersInjector;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.BaseApplication_MembersInjector;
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
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.StripeManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.BlockingActivity;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.core.ui.activity.LoginActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity;
import com.drasatro.drasatro.core.ui.activity.WebViewActivity;
import com.drasatro.drasatro.core.ui.fragment.BlockingUpdateFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragmentReDesign;
import com.drasatro.drasatro.core.ui.fragment.LoginLinkRequestFragment;
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment_MembersInjector;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver_MembersInjector;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ContextFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideAppPropertiesResolverFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideBusFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyChatServiceFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyLibraryFactory;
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
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesAngiInboxViewModelFactoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesConversationDaoFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesConversationRepositoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesInboxEventLoggerFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingAuthenticationRepositoryFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingEventLoggerFactory;
import com.drasatro.drasatro.di.module.MessagingModule_ProvidesMessagingManagerFactoryFactory;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager;
import com.drasatro.drasatro.helpcenter.manager.HelpManager;
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpFragment;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpWebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.CarouselPagerAdapter;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity_MembersInjector;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment_MembersInjector;
import com.drasatro.drasatro.messages.conversation.ConversationViewModel;
import com.drasatro.drasatro.messages.conversation.ConversationViewModel_MembersInjector;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment_MembersInjector;
import com.drasatro.drasatro.messages.inbox.AngiInboxViewModelFactory;
import com.drasatro.drasatro.messages.manager.TwilioTokenManager;
import com.drasatro.drasatro.notifications.AirshipListener;
import com.drasatro.drasatro.notifications.manager.NotificationManager;
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity;
import com.drasatro.drasatro.notifications.ui.fragment.NotificationFeedFragment;
import com.drasatro.drasatro.onboarding.OnboardActivity;
import com.drasatro.drasatro.onboarding.OnboardFragment;
import com.drasatro.drasatro.onboarding.OnboardFragment_MembersInjector;
import com.drasatro.drasatro.onboarding.OnboardPageFragment;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity_MembersInjector;
import com.drasatro.drasatro.promos.splash.SplashPromoDialogFragment;
import com.drasatro.drasatro.promos.splash.SplashPromoManager;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proprofiles.ui.ProPremiumDialogFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment_MembersInjector;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity_MembersInjector;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.FavProReferralDialogFragment;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamProListFragment;
import com.drasatro.drasatro.push.manager.UrbanAirshipManager;
import com.drasatro.drasatro.push.service.HandyFcmService;
import com.drasatro.drasatro.push.service.HandyFcmService_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowImprovementFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAndTipFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReviewFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowShareProFragment;
import com.drasatro.drasatro.referral.manager.ReferralsManager;
import com.drasatro.drasatro.referral.ui.BaseReferralFragment;
import com.drasatro.drasatro.referral.ui.ProReferralFragment;
import com.drasatro.drasatro.referral.ui.RedemptionActivity;
import com.drasatro.drasatro.referral.ui.RedemptionEmailSignUpFragment;
import com.drasatro.drasatro.referral.ui.RedemptionFragment;
import com.drasatro.drasatro.referral.ui.RedemptionSignUpFragment;
import com.drasatro.drasatro.referral.ui.ReferralFragment;
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment;
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment_MembersInjector;
import com.drasatro.drasatro.search.ui.fragment.ProviderSearchResultFragment;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter_MembersInjector;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment_MembersInjector;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment_MembersInjector;
import com.drasatro.drasatro.services.ui.SubServiceCategoriesFragment;
import com.drasatro.drasatro.vegas.VegasManager;
import com.drasatro.drasatro.vegas.ui.GameFragment;
import com.drasatro.drasatro.vegas.ui.GameFragment_MembersInjector;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;
import com.drasatro.drasatro.vegas.ui.VegasActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;
import com.obridex.androidmessaging.data.conversation.ConversationRepository;
import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.manager.MessagingManagerFactory;
import com.obridex.androidmessaging.persistence.dao.ConversationDao;
import com.obridex.androidmessaging.view.utils.InboxEventLogger;
import com.obridex.androidmessaging.view.utils.MessagingEventLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit.RestAdapter;
import retrofit2.Retrofit;

/**
 * The generated Dagger component implementation for the application. Its private helpers
 * inject members into various activities and fragments, using the component's shared providers.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {


  /**
   * Self-reference given to each SwitchingProvider, so its get() reads this component's modules
   * and provider fields when it is called rather than capturing them when the wrapper is created.
   */
  private final DaggerApplicationComponent applicationComponent = this;


  /**
   * Source of the Android Context and of the module factory methods. Builder.build() rejects a
   * missing module, so this is non-null. Several helpers call its factories directly at each
   * injection, for example provideHandyLibrary and provideHandyChatService, with no provider or
   * memoization on this side.
   */
  private final ApplicationModule applicationModule;


  /**
   * Either the module set on the Builder or a fresh MessagingModule that build() created when none
   * was set. It backs the messaging helpers near the end of the class and switch cases 39, 41, 46
   * and 47.
   */
  private final MessagingModule messagingModule;


  /**
   * The single EventBus of this component (switch id 1). It has no dependencies and is read by
   * nearly every helper and most switch cases, so on a cold graph it is usually the first object
   * built.
   */
  private Provider<EventBus> provideBusProvider;


  /**
   * DefaultPreferencesManager (id 5), built from the Context alone. Helpers for
   * BookingFlowFragment subclasses write it twice, once into the InjectedFragment field and once
   * into the BookingFlowFragment field. The memoized provider gives both writes the same object.
   */
  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;


  /**
   * SessionManager (id 6), constructed with no arguments. UserManager, ServicesManager and every
   * BaseActivity injection read this one provider, so they share one session object per component.
   */
  private Provider<SessionManager> sessionManagerProvider;


  /**
   * UserManager (id 0). Its case needs the bus, a new SecurePreferencesManager, default
   * preferences and the session manager. The RestAdapter (id 9) and OkHttpClient (id 13) cases
   * read it in turn, so both HTTP stacks are built after the user manager, not before.
   */
  private Provider<UserManager> userManagerProvider;


  /**
   * HandyRetrofitEndpoint (id 10), built from the environment modifier and the properties
   * resolver; only the RestAdapter case reads it.
   */
  private Provider<HandyRetrofitEndpoint> handyRetrofitEndpointProvider;


  /**
   * Legacy retrofit RestAdapter (id 9), combining endpoint, properties resolver, bus and user
   * manager; its only reader is the HandyRetrofitService case.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;


  /**
   * HandyRetrofitService (id 8), built on the RestAdapter. DataManager, ProTeamManager and
   * VegasManager take it in their constructors, and RatingFlowActivity, RatingFlowReferralFragment
   * and NewProTeamProListFragment receive it directly.
   */
  private Provider<HandyRetrofitService> provideHandyServiceProvider;


  /**
   * DynamicBaseUrlServiceProvider (id 11), wrapping the retrofit2 Retrofit instance and the
   * resolver. DataManager and KotlinDataManager both read this one provider, so they share one
   * retrofit2 stack.
   */
  private Provider<DynamicBaseUrlServiceProvider> dynamicBaseUrlServiceProvider;


  /**
   * DataManager (id 7). It needs both the legacy service and the dynamic base-URL provider, so its
   * first get() builds both HTTP stacks. Most manager cases from 15 to 44 take it.
   */
  private Provider<DataManager> dataManagerProvider;


  /**
   * HelpManager (id 15); only BaseApplication receives it.
   */
  private Provider<HelpManager> helpManagerProvider;


  /**
   * BookingEditManager (id 29); injected into BaseApplication and
   * BookingEditEntryInformationFragment.
   */
  private Provider<BookingEditManager> bookingEditManagerProvider;


  /**
   * ProTeamManager (id 33). It reads the bus, the legacy service, the data manager and the user
   * manager, and several pro-team and booking-detail screens receive it.
   */
  private Provider<ProTeamManager> proTeamManagerProvider;


  /**
   * BookingManager (id 27). On a cold graph its first get() constructs ids 0 to 14 along the way:
   * bus, secure and default preferences, resolver, environment modifier, user and session
   * managers, data manager and both HTTP stacks. That is sixteen objects including itself.
   */
  private Provider<BookingManager> bookingManagerProvider;


  /**
   * NavigationManager (id 35). Its case gives it its own DataManagerErrorHandler, separate from
   * the handlers created for each injected screen.
   */
  private Provider<NavigationManager> navigationManagerProvider;


  /**
   * SecurePreferences (id 2), built by the module from the properties resolver. There is one
   * instance, but securePreferencesManager() wraps it in a new SecurePreferencesManager on every
   * call.
   */
  private Provider<SecurePreferences> providePrefsProvider;


  /**
   * AppPropertiesResolver (id 3), which depends on the environment modifier. Cases 2, 9, 10, 11,
   * 12, 13, 18, 34 and 38 read it, so any network, analytics, search or places object is built
   * after it.
   */
  private Provider<AppPropertiesResolver> provideAppPropertiesResolverProvider;


  /**
   * EnvironmentModifier (id 4), built from Context, bus and default preferences. Besides feeding
   * the resolver and endpoint cases, it is injected directly into
   * LegacyServiceCategoriesHomeFragment and ServiceCategoriesHomeFragment.
   */
  private Provider<EnvironmentModifier> environmentModifierProvider;


  /**
   * FileManager (id 17); only the EventLogManager case reads it.
   */
  private Provider<FileManager> fileManagerProvider;


  /**
   * MixpanelAPI (id 18), made by the module from the properties resolver; only the EventLogManager
   * case reads it.
   */
  private Provider<MixpanelAPI> providesMixpanelAPIProvider;


  /**
   * EventLogManager (id 16), which needs six providers including the file manager and MixpanelAPI.
   * Every helper that fills the InjectedDialogFragment layer writes it, as does BaseApplication,
   * so the first dialog injected can also build the analytics client.
   */
  private Provider<EventLogManager> provideLogEventsManagerProvider;


  /**
   * MarketingLogManager (id 19), made from the bus alone; only BaseApplication receives it.
   */
  private Provider<MarketingLogManager> provideMarketingLogManagerProvider;


  /**
   * HelpContactManager (id 20), from bus and data manager; BaseApplication is its only target.
   */
  private Provider<HelpContactManager> helpContactManagerProvider;


  /**
   * AppBlockManager (id 21), which gets its own SecurePreferencesManager; BaseApplication only.
   */
  private Provider<AppBlockManager> appBlockManagerProvider;


  /**
   * StripeManager (id 22), from bus and Context, with no network dependency; BaseApplication only.
   */
  private Provider<StripeManager> stripeManagerProvider;


  /**
   * UserDataManager (id 23). PartnerWelcomeManager's case reads it, and AccountFragment,
   * SplashActivity and BaseApplication receive it directly.
   */
  private Provider<UserDataManager> userDataManagerProvider;


  /**
   * NotificationManager (id 24), from bus and data manager; BaseApplication only.
   */
  private Provider<NotificationManager> notificationManagerProvider;


  /**
   * UrbanAirshipManager (id 25), from Context, bus and user manager; BaseApplication only.
   */
  private Provider<UrbanAirshipManager> urbanAirshipManagerProvider;


  /**
   * DeepLinkIntentProvider (id 26). It needs the booking manager, so when BaseApplication asks for
   * it before its own booking-manager write, the booking manager is built at that point.
   */
  private Provider<DeepLinkIntentProvider> deepLinkIntentProvider;


  /**
   * SplashPromoManager (id 28), which gets its own SecurePreferencesManager; BaseApplication only.
   */
  private Provider<SplashPromoManager> splashPromoManagerProvider;


  /**
   * ServicesManager (id 30). Its case reads the configuration manager (id 31) and the session
   * manager as well as data manager, bus and a new SecurePreferencesManager.
   */
  private Provider<ServicesManager> servicesManagerProvider;


  /**
   * ConfigurationManager (id 31), from bus, default preferences and data manager. It is a member
   * of both BaseActivity and InjectedFragment, so nearly every screen holds it.
   */
  private Provider<ConfigurationManager> configurationManagerProvider;


  /**
   * ReferralsManager (id 32), from bus, data manager and default preferences; BaseApplication
   * only.
   */
  private Provider<ReferralsManager> referralsManagerProvider;


  /**
   * AlgoliaSearchManager (id 34); injected into BaseApplication and SearchServicesFragment.
   */
  private Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;


  /**
   * PartnerWelcomeManager (id 36); read by PartnerWelcomeDialogFragment and
   * UpcomingBookingsFragment.
   */
  private Provider<PartnerWelcomeManager> partnerWelcomeManagerProvider;


  /**
   * AddressAutoCompleteManager (id 37), built on the PlacesService provider;
   * AutoCompleteAddressFragment is its only target.
   */
  private Provider<AddressAutoCompleteManager> addressAutoCompleteManagerProvider;


  /**
   * PlacesService (id 38), made by the module from the properties resolver; only the autocomplete
   * manager case reads it.
   */
  private Provider<PlacesService> providePlacesServiceProvider;


  /**
   * KotlinDataManager (id 40), which shares the DynamicBaseUrlServiceProvider with DataManager.
   * Every new TwilioTokenManager reads it, as do DeleteAccountViewModel and ConversationViewModel.
   */
  private Provider<KotlinDataManager> kotlinDataManagerProvider;


  /**
   * MessagingManager (id 39). Because this field has no DoubleCheck, each get() runs case 39 again
   * and returns a MessagingManager built from a new factory and a new TwilioTokenManager.
   */
  private Provider<MessagingManager> providesMessagingManagerProvider;


  /**
   * MessagingAuthenticationRepository (id 41), memoized. Its case creates a TwilioTokenManager
   * only at the first get(); later gets return the same repository.
   */
  private Provider<MessagingAuthenticationRepository> providesMessagingAuthenticationRepositoryProvider;


  /**
   * ReviewAppManager (id 42); only ReviewAppBannerFragment receives it.
   */
  private Provider<ReviewAppManager> reviewAppManagerProvider;


  /**
   * ProviderSearchManager (id 43), built from the data manager; both provider-search result
   * fragments receive it.
   */
  private Provider<ProviderSearchManager> providerSearchManagerProvider;


  /**
   * ProProfileManager (id 44), built from the data manager; only ProProfileFragment receives it.
   */
  private Provider<ProProfileManager> proProfileManagerProvider;


  /**
   * VegasManager (id 45), built on the legacy service; injected into RatingFlowActivity and
   * GameFragment.
   */
  private Provider<VegasManager> vegasManagerProvider;


  /**
   * InboxEventLogger (id 46), made by the messaging module with no other inputs;
   * angiInboxViewModelFactory() reads it.
   */
  private Provider<InboxEventLogger> providesInboxEventLoggerProvider;


  /**
   * MessagingEventLogger (id 47), made by the messaging module with no other inputs;
   * AngiConversationFragment receives it.
   */
  private Provider<MessagingEventLogger> providesMessagingEventLoggerProvider;


  /**
   * HandyRetrofit2Cache (id 14), from Context and bus; only the OkHttpClient case reads it.
   */
  private Provider<HandyRetrofit2Cache> handyRetrofit2CacheProvider;


  /**
   * OkHttpClient (id 13), combining the cache, resolver, user manager and bus; only the Retrofit
   * case reads it.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;


  /**
   * retrofit2 Retrofit (id 12). Besides backing DynamicBaseUrlServiceProvider, it is handed to
   * BaseApplication directly, and both uses get the same instance.
   */
  private Provider<Retrofit> providesRetrofit2Provider;


  /**
   * Fills a BookingPasswordPromptFragment with the seven InjectedFragment members, then the
   * BookingFlowFragment preference field. It returns the same object it received, which is why
   * callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private BookingPasswordPromptFragment injectBookingPasswordPromptFragment2(
      BookingPasswordPromptFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The handler is constructed here instead of coming from a provider, so each injected object
    // holds its own DataManagerErrorHandler and no two screens share one.
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    // Receives the DefaultPreferencesManager already written to the InjectedFragment field,
    // because its provider is memoized. The second write is still needed because this call goes
    // through a different injector class with its own field.
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * Same two-layer fill for GetBookingQuoteFragment: InjectedFragment members first,
   * BookingFlowFragment preferences last, with no members of its own.
   */
  @CanIgnoreReturnValue
  private GetBookingQuoteFragment injectGetBookingQuoteFragment2(GetBookingQuoteFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * Dialog variant: the six InjectedDialogFragment members (booking, user, event log, data, a
   * fresh error handler, bus), then the BaseDialogFragment data manager. On a cold graph, asking
   * for the event log manager here also builds the file manager and MixpanelAPI.
   */
  @CanIgnoreReturnValue
  private RateServiceConfirmDialogFragment injectRateServiceConfirmDialogFragment2(
      RateServiceConfirmDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    // Second data-manager write, into the BaseDialogFragment layer; the provider returns the
    // instance already given to the InjectedDialogFragment layer.
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }


  // Creates every provider; all but the messaging manager are wrapped so their binding is built once.
  private void initializeProviders(final ApplicationModule applicationModuleParam,
      final MessagingModule messagingModuleParam) {
    // These lines construct nothing; each one only pairs an id with a type. The id must agree with
    // the type argument, because SwitchingProvider.get() casts the object from that case without
    // checking, and a mismatch would appear only as a ClassCastException at some later get().
    this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(applicationComponent, 1));
    this.defaultPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<DefaultPreferencesManager>(applicationComponent, 5));
    this.environmentModifierProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentModifier>(applicationComponent, 4));
    this.provideAppPropertiesResolverProvider = DoubleCheck.provider(new SwitchingProvider<AppPropertiesResolver>(applicationComponent, 3));
    this.providePrefsProvider = DoubleCheck.provider(new SwitchingProvider<SecurePreferences>(applicationComponent, 2));
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(applicationComponent, 6));
    // UserManager takes id 0 although it is assigned after ids 1 to 6. Ids name switch cases, not
    // creation order, since construction waits for the first get().
    this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(applicationComponent, 0));
    this.handyRetrofitEndpointProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofitEndpoint>(applicationComponent, 10));
    this.provideRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<RestAdapter>(applicationComponent, 9));
    this.provideHandyServiceProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofitService>(applicationComponent, 8));
    this.handyRetrofit2CacheProvider = DoubleCheck.provider(new SwitchingProvider<HandyRetrofit2Cache>(applicationComponent, 14));
    this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponent, 13));
    this.providesRetrofit2Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponent, 12));
    this.dynamicBaseUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<DynamicBaseUrlServiceProvider>(applicationComponent, 11));
    // The fields this case reads (ids 8 and 11) are assigned above, but that order is not
    // required. What matters is that every field is set before the first get(), and nothing calls
    // get() while this method runs.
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
    // Left without a DoubleCheck wrapper, so two gets give two MessagingManagers.
    // AngiConversationFragment and the conversation repository receive this Provider itself, not
    // an instance.
    this.providesMessagingManagerProvider = new SwitchingProvider<MessagingManager>(applicationComponent, 39);
    this.providesMessagingAuthenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessagingAuthenticationRepository>(applicationComponent, 41));
    this.reviewAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewAppManager>(applicationComponent, 42));
    this.providerSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProviderSearchManager>(applicationComponent, 43));
    this.proProfileManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProProfileManager>(applicationComponent, 44));
    this.vegasManagerProvider = DoubleCheck.provider(new SwitchingProvider<VegasManager>(applicationComponent, 45));
    this.providesInboxEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<InboxEventLogger>(applicationComponent, 46));
    // Id 47 is the highest case; an id with no case makes get() throw AssertionError.
    this.providesMessagingEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<MessagingEventLogger>(applicationComponent, 47));
  }


  /**
   * Gives BookingPaymentActivity only the eight BaseActivity members: user, default preferences,
   * data, configuration, session, a fresh error handler, navigation and bus.
   */
  @CanIgnoreReturnValue
  private BookingPaymentActivity injectBookingPaymentActivity2(BookingPaymentActivity instance) {
    // On a cold graph this single get() builds the bus, secure and default preferences, resolver,
    // environment modifier and session manager through case 0.
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    // The first request for the navigation manager also builds, inside case 35, a separate error
    // handler of its own, distinct from the one written on the line before.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * HandyConversationsFragment gets the InjectedFragment members, then its own user manager,
   * library object and configuration manager. The user and configuration managers are the same
   * instances already written to the base fields.
   */
  @CanIgnoreReturnValue
  private HandyConversationsFragment injectHandyConversationsFragment2(
      HandyConversationsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    HandyConversationsFragment_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    // provideHandyLibrary is called on the module at every injection with no provider in between,
    // so whether two screens share one library object is decided by ApplicationModule, not by this
    // component.
    HandyConversationsFragment_MembersInjector.injectMHandyLibrary(instance, ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(applicationModule));
    HandyConversationsFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }


  /**
   * RateServiceDialogFragment: the six dialog members plus the BaseDialogFragment data manager,
   * and nothing specific to the class.
   */
  @CanIgnoreReturnValue
  private RateServiceDialogFragment injectRateServiceDialogFragment2(RateServiceDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }


  /**
   * After the base layer, AccountFragment receives the user, booking and default-preference
   * managers again in its own fields, plus UserDataManager. Memoized providers make each repeated
   * pair the same object.
   */
  @CanIgnoreReturnValue
  private AccountFragment injectAccountFragment2(AccountFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AccountFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The first get() of UserDataManager (case 23) needs only user, data and bus, which the base
    // layer has already built, so it adds one object.
    AccountFragment_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
    AccountFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    AccountFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * BookingPaymentFragment: base fragment members, the BookingFlowFragment preferences, then
   * ServicesManager.
   */
  @CanIgnoreReturnValue
  private BookingPaymentFragment injectBookingPaymentFragment2(BookingPaymentFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    // ServicesManager's case also reads the configuration and session managers. Both exist already
    // after the base layer, because the user manager needs the session manager.
    BookingPaymentFragment_MembersInjector.injectMServicesManager(instance, servicesManagerProvider.get());
    return instance;
  }


  /**
   * HandyFcmService receives only the bus and the configuration manager. On a cold graph the
   * configuration manager's first get() builds the data manager and therefore both HTTP stacks.
   */
  @CanIgnoreReturnValue
  private HandyFcmService injectHandyFcmService2(HandyFcmService instance) {
    HandyFcmService_MembersInjector.injectMBus(instance, provideBusProvider.get());
    HandyFcmService_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }


  /**
   * RatingFlowActivity: BaseActivity members, then the legacy service, VegasManager,
   * ServicesManager, BookingManager and a second bus write into its own fields.
   */
  @CanIgnoreReturnValue
  private RatingFlowActivity injectRatingFlowActivity2(RatingFlowActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    RatingFlowActivity_MembersInjector.injectMService(instance, provideHandyServiceProvider.get());
    RatingFlowActivity_MembersInjector.injectMVegasManager(instance, vegasManagerProvider.get());
    RatingFlowActivity_MembersInjector.injectMServicesManager(instance, servicesManagerProvider.get());
    RatingFlowActivity_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
    // The same EventBus as the BaseActivity bus field, written again into the subclass field.
    RatingFlowActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ActiveBookingFragment gets the seven InjectedFragment members and nothing more.
   */
  @CanIgnoreReturnValue
  private ActiveBookingFragment injectActiveBookingFragment2(ActiveBookingFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingPreferencesFragment: InjectedFragment members, then the BookingFlowFragment
   * preferences.
   */
  @CanIgnoreReturnValue
  private BookingPreferencesFragment injectBookingPreferencesFragment2(
      BookingPreferencesFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * HelpActivity gets the eight BaseActivity members and nothing else.
   */
  @CanIgnoreReturnValue
  private HelpActivity injectHelpActivity2(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowFeedbackFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingFlowFeedbackFragment injectRatingFlowFeedbackFragment2(
      RatingFlowFeedbackFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ActiveBookingMapFragment receives only the base fragment members, the same set as
   * ActiveBookingFragment.
   */
  @CanIgnoreReturnValue
  private ActiveBookingMapFragment injectActiveBookingMapFragment2(
      ActiveBookingMapFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingProTeamRescheduleActivity gets only BaseActivity members; ProTeamManager goes to its
   * fragment instead.
   */
  @CanIgnoreReturnValue
  private BookingProTeamRescheduleActivity injectBookingProTeamRescheduleActivity2(
      BookingProTeamRescheduleActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * HelpFragment receives only the base fragment members; HelpManager is held by BaseApplication,
   * not by this fragment.
   */
  @CanIgnoreReturnValue
  private HelpFragment injectHelpFragment2(HelpFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowHelpDialogFragment skips the InjectedDialogFragment layer and gets only the data
   * manager and the bus, so no event log manager or error handler is created for it.
   */
  @CanIgnoreReturnValue
  private RatingFlowHelpDialogFragment injectRatingFlowHelpDialogFragment2(
      RatingFlowHelpDialogFragment instance) {
    RatingFlowHelpDialogFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    RatingFlowHelpDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * AngiConversationActivity: BaseActivity members, then a new TwilioTokenManager, the bus again
   * and the booking manager.
   */
  @CanIgnoreReturnValue
  private AngiConversationActivity injectAngiConversationActivity2(AngiConversationActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    // twilioTokenManager() builds a fresh token manager at each injection, so each conversation
    // activity holds its own. The KotlinDataManager, preferences and configuration inside it are
    // the shared ones.
    AngiConversationActivity_MembersInjector.injectTokenManager(instance, twilioTokenManager());
    AngiConversationActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    AngiConversationActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * BookingProTeamRescheduleFragment: base fragment members plus ProTeamManager and a second
   * booking-manager write into its own field.
   */
  @CanIgnoreReturnValue
  private BookingProTeamRescheduleFragment injectBookingProTeamRescheduleFragment2(
      BookingProTeamRescheduleFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingProTeamRescheduleFragment_MembersInjector.injectMProTeamManager(instance, proTeamManagerProvider.get());
    BookingProTeamRescheduleFragment_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * HelpWebViewFragment: base fragment members plus the WebViewFragment preference field, which
   * gets the same DefaultPreferencesManager as the base field.
   */
  @CanIgnoreReturnValue
  private HelpWebViewFragment injectHelpWebViewFragment2(HelpWebViewFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    WebViewFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * RatingFlowImprovementFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingFlowImprovementFragment injectRatingFlowImprovementFragment2(
      RatingFlowImprovementFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * AngiConversationFragment skips the InjectedFragment layer. It gets the MessagingManager
   * provider itself, the shared messaging event logger, a fresh MessagingManagerFactory and a
   * fresh TwilioTokenManager.
   */
  @CanIgnoreReturnValue
  private AngiConversationFragment injectAngiConversationFragment2(AngiConversationFragment instance) {
    // The Provider is passed instead of an instance, so the fragment decides when managers are
    // created; each get() on it builds a new one with its own factory and token manager.
    AngiConversationFragment_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider);
    AngiConversationFragment_MembersInjector.injectMessagingEventLogger(instance, providesMessagingEventLoggerProvider.get());
    // messagingManagerFactory() asks the module again on each call, so this factory is separate
    // from the ones any MessagingManager get() creates.
    AngiConversationFragment_MembersInjector.injectMessagingManagerFactory(instance, messagingManagerFactory());
    AngiConversationFragment_MembersInjector.injectTwilioTokenManager(instance, twilioTokenManager());
    return instance;
  }


  /**
   * BookingRecurrenceActivity: BaseActivity members plus its own booking-manager field, which
   * holds the same BookingManager the base layer's dependencies already built.
   */
  @CanIgnoreReturnValue
  private BookingRecurrenceActivity injectBookingRecurrenceActivity2(
      BookingRecurrenceActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    BookingRecurrenceActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * HistoryActivity gets the eight BaseActivity members only.
   */
  @CanIgnoreReturnValue
  private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowRateAdjustmentFragment: base fragment members plus its own user-manager field, which
   * gets the same UserManager as the base field.
   */
  @CanIgnoreReturnValue
  private RatingFlowRateAdjustmentFragment injectRatingFlowRateAdjustmentFragment2(
      RatingFlowRateAdjustmentFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    RatingFlowRateAdjustmentFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }


  /**
   * AngiInboxFragment gets only a view-model factory and the bus. The factory is built fresh at
   * each injection and brings a new conversation repository with it.
   */
  @CanIgnoreReturnValue
  private AngiInboxFragment injectAngiInboxFragment2(AngiInboxFragment instance) {
    // Through angiInboxViewModelFactory() this also builds a new ConversationDao and
    // MessagingManagerFactory, while the auth repository and inbox logger are the memoized ones.
    AngiInboxFragment_MembersInjector.injectAngiInboxViewModelFactory(instance, angiInboxViewModelFactory());
    AngiInboxFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingRecurrenceFragment: base fragment members, then the BookingFlowFragment preferences.
   */
  @CanIgnoreReturnValue
  private BookingRecurrenceFragment injectBookingRecurrenceFragment2(
      BookingRecurrenceFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * HistoryFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowRateAndTipFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingFlowRateAndTipFragment injectRatingFlowRateAndTipFragment2(
      RatingFlowRateAndTipFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * AutoCompleteAddressFragment: base fragment members, AddressAutoCompleteManager, and its own
   * configuration-manager field.
   */
  @CanIgnoreReturnValue
  private AutoCompleteAddressFragment injectAutoCompleteAddressFragment2(
      AutoCompleteAddressFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    // On a cold graph the first get() also builds the PlacesService (case 38) from the resolver
    // the base layer already built.
    AutoCompleteAddressFragment_MembersInjector.injectMAutoCompleteManager(instance, addressAutoCompleteManagerProvider.get());
    AutoCompleteAddressFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }


  /**
   * BookingRescheduleIntoAvailabilityActivity gets only BaseActivity members; the booking-manager
   * field belongs to its fragment.
   */
  @CanIgnoreReturnValue
  private BookingRescheduleIntoAvailabilityActivity injectBookingRescheduleIntoAvailabilityActivity2(
      BookingRescheduleIntoAvailabilityActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * Plain InjectedDialogFragment: the six dialog-layer members and no BaseDialogFragment write,
   * unlike the helpers for concrete dialog classes.
   */
  @CanIgnoreReturnValue
  private InjectedDialogFragment injectInjectedDialogFragment2(InjectedDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowReferralFragment: base fragment members plus the legacy HandyRetrofitService.
   */
  @CanIgnoreReturnValue
  private RatingFlowReferralFragment injectRatingFlowReferralFragment2(
      RatingFlowReferralFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    RatingFlowReferralFragment_MembersInjector.injectMService(instance, provideHandyServiceProvider.get());
    return instance;
  }


  /**
   * Plain BaseActivity: the eight shared activity members. Helpers for activity subclasses repeat
   * these same calls before adding their own.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity2(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingRescheduleIntoAvailabilityFragment: base fragment members plus a second booking-manager
   * write into its own field.
   */
  @CanIgnoreReturnValue
  private BookingRescheduleIntoAvailabilityFragment injectBookingRescheduleIntoAvailabilityFragment2(
      BookingRescheduleIntoAvailabilityFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingRescheduleIntoAvailabilityFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * Plain InjectedFragment: the seven fragment-layer members that most fragment helpers start
   * with.
   */
  @CanIgnoreReturnValue
  private InjectedFragment injectInjectedFragment2(InjectedFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * RatingFlowReviewFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingFlowReviewFragment injectRatingFlowReviewFragment2(RatingFlowReviewFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BaseApplication receives twenty-five members, the widest target here, so running this early
   * builds most of the graph at once, including both HTTP stacks and the analytics client. It
   * leaves unbuilt the navigation, partner-welcome, autocomplete, places, review, provider-search,
   * pro-profile and Vegas managers, KotlinDataManager and the messaging objects.
   */
  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication2(BaseApplication instance) {
    BaseApplication_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseApplication_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseApplication_MembersInjector.injectBus(instance, provideBusProvider.get());
    BaseApplication_MembersInjector.injectHelpManager(instance, helpManagerProvider.get());
    BaseApplication_MembersInjector.injectLogEventsManager(instance, provideLogEventsManagerProvider.get());
    BaseApplication_MembersInjector.injectMMarketingLogManager(instance, provideMarketingLogManagerProvider.get());
    BaseApplication_MembersInjector.injectHelpContactManager(instance, helpContactManagerProvider.get());
    // A new SecurePreferencesManager over the shared SecurePreferences, distinct from the ones
    // UserManager, BookingManager and the other managers received when they were built.
    BaseApplication_MembersInjector.injectMSecurePreferencesManager(instance, securePreferencesManager());
    BaseApplication_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseApplication_MembersInjector.injectAppBlockManager(instance, appBlockManagerProvider.get());
    BaseApplication_MembersInjector.injectStripeManager(instance, stripeManagerProvider.get());
    BaseApplication_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
    BaseApplication_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
    BaseApplication_MembersInjector.injectUrbanAirshipManager(instance, urbanAirshipManagerProvider.get());
    // Asking for the deep-link provider here builds the booking manager through case 26, so the
    // booking-manager write a few lines below reads the memoized object.
    BaseApplication_MembersInjector.injectMDeepLinkIntentProvider(instance, deepLinkIntentProvider.get());
    BaseApplication_MembersInjector.injectMSplashPromoManager(instance, splashPromoManagerProvider.get());
    BaseApplication_MembersInjector.injectBookingEditManager(instance, bookingEditManagerProvider.get());
    BaseApplication_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
    BaseApplication_MembersInjector.injectReferralsManager(instance, referralsManagerProvider.get());
    BaseApplication_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseApplication_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
    BaseApplication_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
    // The same retrofit2 instance that DynamicBaseUrlServiceProvider wraps, since both come from
    // providesRetrofit2Provider.
    BaseApplication_MembersInjector.injectMRetrofit(instance, providesRetrofit2Provider.get());
    BaseApplication_MembersInjector.injectMAppPropertiesResolver(instance, provideAppPropertiesResolverProvider.get());
    BaseApplication_MembersInjector.injectAlgoliSearchManager(instance, algoliaSearchManagerProvider.get());
    return instance;
  }


  /**
   * BookingRescheduleOptionsActivity gets the eight BaseActivity members only.
   */
  @CanIgnoreReturnValue
  private BookingRescheduleOptionsActivity injectBookingRescheduleOptionsActivity2(
      BookingRescheduleOptionsActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * LegacyServiceCategoriesHomeFragment: base fragment members, BookingFlowFragment preferences,
   * then setter-style writes for the user manager, a new SecurePreferencesManager and the
   * environment modifier.
   */
  @CanIgnoreReturnValue
  private LegacyServiceCategoriesHomeFragment injectLegacyServiceCategoriesHomeFragment2(
      LegacyServiceCategoriesHomeFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    LegacyServiceCategoriesHomeFragment_MembersInjector.setUserManager(instance, userManagerProvider.get());
    // A new SecurePreferencesManager at each injection, over the single SecurePreferences.
    LegacyServiceCategoriesHomeFragment_MembersInjector.setSecurePreferencesManager(instance, securePreferencesManager());
    LegacyServiceCategoriesHomeFragment_MembersInjector.setEnvironmentModifier(instance, environmentModifierProvider.get());
    return instance;
  }


  /**
   * RatingFlowShareProFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingFlowShareProFragment injectRatingFlowShareProFragment2(
      RatingFlowShareProFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BaseReferralFragment receives only the base fragment members; ReferralsManager is not among
   * them.
   */
  @CanIgnoreReturnValue
  private BaseReferralFragment injectBaseReferralFragment2(BaseReferralFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingRescheduleOptionsFragment: base fragment members and the BookingFlowFragment
   * preferences.
   */
  @CanIgnoreReturnValue
  private BookingRescheduleOptionsFragment injectBookingRescheduleOptionsFragment2(
      BookingRescheduleOptionsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }


  /**
   * LoginActivity: BaseActivity members, a library object taken straight from the module, and its
   * own configuration-manager field.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    // The module factory is called at each injection; this component does not memoize its result.
    LoginActivity_MembersInjector.injectMHandyLibrary(instance, ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(applicationModule));
    LoginActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    return instance;
  }


  /**
   * RatingsGridFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private RatingsGridFragment injectRatingsGridFragment2(RatingsGridFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


    /**
     * BlockingActivity gets the eight BaseActivity members; its public entry point is the overload
     * inject(BlockingActivity).
     */
    @CanIgnoreReturnValue
    private BlockingActivity injectBlockingActivity2(BlockingActivity blockingActivity) {
        BaseActivity_MembersInjector.injectMUserManager(blockingActivity, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(blockingActivity, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(blockingActivity, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(blockingActivity, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(blockingActivity, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(blockingActivity, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(blockingActivity, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(blockingActivity, this.provideBusProvider.get());
        return blockingActivity;
    }


    /**
     * BookingReschedulePreferencesActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingReschedulePreferencesActivity injectBookingReschedulePreferencesActivity2(BookingReschedulePreferencesActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * LoginFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * RatingsRadioFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private RatingsRadioFragment injectRatingsRadioFragment2(RatingsRadioFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BlockingUpdateFragment receives only the base fragment members; its entry point is
     * inject(BlockingUpdateFragment).
     */
    @CanIgnoreReturnValue
    private BlockingUpdateFragment injectBlockingUpdateFragment2(BlockingUpdateFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingReschedulePreferencesFragment receives only the base fragment members, with no
     * BookingFlowFragment write.
     */
    @CanIgnoreReturnValue
    private BookingReschedulePreferencesFragment injectBookingReschedulePreferencesFragment2(BookingReschedulePreferencesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * LoginFragmentReDesign gets the same set as LoginFragment: base members plus the
     * BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private LoginFragmentReDesign injectLoginFragmentReDesign2(LoginFragmentReDesign instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * RedemptionActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private RedemptionActivity injectRedemptionActivity2(RedemptionActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingAddressActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingAddressActivity injectBookingAddressActivity2(BookingAddressActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingRescheduleWithProSearchActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingRescheduleWithProSearchActivity injectBookingRescheduleWithProSearchActivity2(BookingRescheduleWithProSearchActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * LoginLinkRequestActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private LoginLinkRequestActivity injectLoginLinkRequestActivity2(LoginLinkRequestActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * RedemptionEmailSignUpFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private RedemptionEmailSignUpFragment injectRedemptionEmailSignUpFragment2(RedemptionEmailSignUpFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingAddressFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingAddressFragment injectBookingAddressFragment2(BookingAddressFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingRescheduleWithProSearchFragment: base fragment members plus its own event-bus field,
     * which gets the same EventBus as the base bus field.
     */
    @CanIgnoreReturnValue
    private BookingRescheduleWithProSearchFragment injectBookingRescheduleWithProSearchFragment2(BookingRescheduleWithProSearchFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingRescheduleWithProSearchFragment_MembersInjector.injectMEventBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * LoginLinkRequestFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private LoginLinkRequestFragment injectLoginLinkRequestFragment2(LoginLinkRequestFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * RedemptionFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private RedemptionFragment injectRedemptionFragment2(RedemptionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingCancelOptionsActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingCancelOptionsActivity injectBookingCancelOptionsActivity2(BookingCancelOptionsActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingSubscriptionFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingSubscriptionFragment injectBookingSubscriptionFragment2(BookingSubscriptionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * MembershipDetailActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private MembershipDetailActivity injectMembershipDetailActivity2(MembershipDetailActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * RedemptionSignUpFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private RedemptionSignUpFragment injectRedemptionSignUpFragment2(RedemptionSignUpFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingCancelReasonFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingCancelReasonFragment injectBookingCancelReasonFragment2(BookingCancelReasonFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingTimeInputDialogFragment: the six dialog members plus the BaseDialogFragment data
     * manager.
     */
    @CanIgnoreReturnValue
    private BookingTimeInputDialogFragment injectBookingTimeInputDialogFragment2(BookingTimeInputDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        return instance;
    }


    /**
     * BookingCancelWebViewFragment receives only the base fragment members, without the
     * WebViewFragment preference write that WebViewFragment's helper adds.
     */
    @CanIgnoreReturnValue
    private BookingCancelWebViewFragment injectBookingCancelWebViewFragment2(BookingCancelWebViewFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingDateActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingDateActivity injectBookingDateActivity2(BookingDateActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingDateFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingDateFragment injectBookingDateFragment2(BookingDateFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingDateTimeInputFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDateTimeInputFragment injectBookingDateTimeInputFragment2(BookingDateTimeInputFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingDetailActivity gets only BaseActivity members; ProTeamManager goes to
     * BookingDetailFragment.
     */
    @CanIgnoreReturnValue
    private BookingDetailActivity injectBookingDetailActivity2(BookingDetailActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingTwilioVerifyActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingTwilioVerifyActivity injectBookingTwilioVerifyActivity2(BookingTwilioVerifyActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingVerifyOtpFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingVerifyOtpFragment injectBookingVerifyOtpFragment2(BookingVerifyOtpFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }

    /**
     * Entry point for BookingVerifyOtpFragment; the argument is filled in place and the returned
     * reference is dropped.
     */
    @Override
    public void inject(BookingVerifyOtpFragment fragment) {
        injectBookingVerifyOtpFragment2(fragment);
    }

    /**
     * BookingTwilioVerifyFragment: base fragment members, BookingFlowFragment preferences and
     * ServicesManager. It returns its argument, like the annotated helpers.
     */
    private BookingTwilioVerifyFragment injectBookingTwilioVerifyFragment2(BookingTwilioVerifyFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BookingTwilioVerifyFragment_MembersInjector.injectMServicesManager(instance, servicesManagerProvider.get());
        return instance;
    }


    /**
     * BookingsActivity: BaseActivity members plus its own configuration-manager field, which gets
     * the same instance as the base field.
     */
    @CanIgnoreReturnValue
    private BookingsActivity injectBookingsActivity2(BookingsActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BookingsActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        return instance;
    }


    /**
     * BottomNavActivity: BaseActivity members, a library object and a chat service made by the
     * module, the configuration manager, a new ConversationRepository and the memoized
     * MessagingAuthenticationRepository.
     */
    @CanIgnoreReturnValue
    private BottomNavActivity injectBottomNavActivity2(BottomNavActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BottomNavActivity_MembersInjector.injectMHandyLibrary(instance,
                ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(this.applicationModule));
        // The chat service comes straight from the module at each injection, like the library
        // object above.
        BottomNavActivity_MembersInjector.injectMChatService(instance,
                ApplicationModule_ProvideHandyChatServiceFactory.provideHandyChatService(this.applicationModule));
        BottomNavActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        // A new repository at each injection: conversationRepository() makes a new
        // ConversationDao, which makes a new MessagingManagerFactory.
        BottomNavActivity_MembersInjector.injectMConversationRepository(instance, conversationRepository());
        // The first get() runs case 41, which builds a TwilioTokenManager and, through it, the
        // KotlinDataManager if nothing has built it yet.
        BottomNavActivity_MembersInjector.injectMessagingAuthenticationRepository(instance,
                providesMessagingAuthenticationRepositoryProvider.get());
        return instance;
    }


    /**
     * CancelRecurringBookingActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private CancelRecurringBookingActivity injectCancelRecurringBookingActivity2(CancelRecurringBookingActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * MembershipDetailFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private MembershipDetailFragment injectMembershipDetailFragment2(MembershipDetailFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * MyProsFragment: base fragment members plus its own configuration and user-manager fields,
     * both already built by the base layer.
     */
    @CanIgnoreReturnValue
    private MyProsFragment injectMyProsFragment2(MyProsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        MyProsFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        MyProsFragment_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        return instance;
    }


    /**
     * NavbarWebViewDialogFragment receives the six dialog members only, without the
     * BaseDialogFragment write.
     */
    @CanIgnoreReturnValue
    private NavbarWebViewDialogFragment injectNavbarWebViewDialogFragment2(NavbarWebViewDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * NewProTeamProListFragment: base fragment members plus the legacy service and ProTeamManager.
     */
    @CanIgnoreReturnValue
    private NewProTeamProListFragment injectNewProTeamProListFragment2(NewProTeamProListFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        NewProTeamProListFragment_MembersInjector.injectMService(instance, provideHandyServiceProvider.get());
        NewProTeamProListFragment_MembersInjector.injectMProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }


    /**
     * NotificationFeedFragment receives only the base fragment members; NotificationManager is
     * held by BaseApplication instead.
     */
    @CanIgnoreReturnValue
    private NotificationFeedFragment injectNotificationFeedFragment2(NotificationFeedFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ReferralDialogFragment: the six dialog members plus the BaseDialogFragment data manager.
     */
    @CanIgnoreReturnValue
    private ReferralDialogFragment injectReferralDialogFragment2(ReferralDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }


    /**
     * ReferralFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ReferralFragment injectReferralFragment2(ReferralFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ReferralV2Fragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ReferralV2Fragment injectReferralV2Fragment2(ReferralV2Fragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ReportIssueActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private ReportIssueActivity injectReportIssueActivity2(ReportIssueActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ReportIssueFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ReportIssueFragment injectReportIssueFragment2(ReportIssueFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * NotificationsActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * RescheduleProviderSearchResultFragment: base fragment members plus ProviderSearchManager,
     * written through the BaseProviderSearchResultFragment injector.
     */
    @CanIgnoreReturnValue
    private RescheduleProviderSearchResultFragment injectRescheduleProviderSearchResultFragment2(RescheduleProviderSearchResultFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseProviderSearchResultFragment_MembersInjector.injectMProviderSearchManager(instance,
                this.providerSearchManagerProvider.get()
        );
        return instance;
    }


    /**
     * BookingDetailFragment: base fragment members plus ProTeamManager, whose first get() needs
     * only objects the base layer has already built.
     */
    @CanIgnoreReturnValue
    private BookingDetailFragment injectBookingDetailFragment2(BookingDetailFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingDetailFragment_MembersInjector.injectMProTeamManager(instance,
                this.proTeamManagerProvider.get()
        );
        return instance;
    }


    /**
     * CancelRecurringBookingSelectionFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private CancelRecurringBookingSelectionFragment injectCancelRecurringBookingSelectionFragment2(CancelRecurringBookingSelectionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * OnboardActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private OnboardActivity injectOnboardActivity2(OnboardActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * RescheduleUpcomingActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private RescheduleUpcomingActivity injectRescheduleUpcomingActivity2(RescheduleUpcomingActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentAddress receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentAddress injectBookingDetailSectionFragmentAddress2(BookingDetailSectionFragmentAddress instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ChatDetailActivity gets only BaseActivity members; no messaging object is written here.
     */
    @CanIgnoreReturnValue
    private ChatDetailActivity injectChatDetailActivity2(ChatDetailActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * OnboardFragment: base fragment members plus its own preference field, which gets the same
     * DefaultPreferencesManager.
     */
    @CanIgnoreReturnValue
    private OnboardFragment injectOnboardFragment2(OnboardFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        OnboardFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        return instance;
    }


    /**
     * ReviewAppBannerFragment: base fragment members plus ReviewAppManager, whose first get()
     * needs only Context, configuration and default preferences.
     */
    @CanIgnoreReturnValue
    private ReviewAppBannerFragment injectReviewAppBannerFragment2(ReviewAppBannerFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        ReviewAppBannerFragment_MembersInjector.injectMReviewAppManager(instance,
                this.reviewAppManagerProvider.get()
        );
        return instance;
    }


    /**
     * BookingDetailSectionFragmentBookingActions: base fragment members plus ProTeamManager.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentBookingActions injectBookingDetailSectionFragmentBookingActions2(BookingDetailSectionFragmentBookingActions instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingDetailSectionFragmentBookingActions_MembersInjector.injectMProTeamManager(instance,
                this.proTeamManagerProvider.get()
        );
        return instance;
    }


    /**
     * ContactFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ContactFragment injectContactFragment2(ContactFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * OnboardPageFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private OnboardPageFragment injectOnboardPageFragment2(OnboardPageFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * SearchServicesActivity gets only BaseActivity members; the search manager goes to
     * SearchServicesFragment.
     */
    @CanIgnoreReturnValue
    private SearchServicesActivity injectSearchServicesActivity2(SearchServicesActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentEntryInformation receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentEntryInformation injectBookingDetailSectionFragmentEntryInformation2(BookingDetailSectionFragmentEntryInformation instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * PartnerWelcomeDialogFragment: the six dialog members, the BaseDialogFragment data manager,
     * PartnerWelcomeManager and its own configuration field.
     */
    @CanIgnoreReturnValue
    private PartnerWelcomeDialogFragment injectPartnerWelcomeDialogFragment2(PartnerWelcomeDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance,
                this.provideLogEventsManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedDialogFragment_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        // This first get() also builds UserDataManager, since case 36 reads it.
        PartnerWelcomeDialogFragment_MembersInjector.injectMPartnerWelcomeManager(instance,
                this.partnerWelcomeManagerProvider.get()
        );
        PartnerWelcomeDialogFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        return instance;
    }


    /**
     * SearchServicesFragment: base fragment members, BookingFlowFragment preferences and
     * AlgoliaSearchManager.
     */
    @CanIgnoreReturnValue
    private SearchServicesFragment injectSearchServicesFragment2(SearchServicesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        SearchServicesFragment_MembersInjector.injectAlgoliaSearchManager(instance,
                this.algoliaSearchManagerProvider.get()
        );
        return instance;
    }


    /**
     * BookingDetailSectionFragmentExtras receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentExtras injectBookingDetailSectionFragmentExtras2(BookingDetailSectionFragmentExtras instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * PeakPricingActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private PeakPricingActivity injectPeakPricingActivity2(PeakPricingActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ServiceCategoriesActivity: BaseActivity members plus a new SecurePreferencesManager.
     */
    @CanIgnoreReturnValue
    private ServiceCategoriesActivity injectServiceCategoriesActivity2(ServiceCategoriesActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        ServiceCategoriesActivity_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
        return instance;
    }


    /**
     * PeakPricingTableFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private PeakPricingTableFragment injectPeakPricingTableFragment2(PeakPricingTableFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentPreferences receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentPreferences injectBookingDetailSectionFragmentPreferences2(BookingDetailSectionFragmentPreferences instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ProPremiumDialogFragment: the six dialog members plus the BaseDialogFragment data manager.
     */
    @CanIgnoreReturnValue
    private ProPremiumDialogFragment injectProPremiumDialogFragment2(ProPremiumDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentProInformation receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentProInformation injectBookingDetailSectionFragmentProInformation2(BookingDetailSectionFragmentProInformation instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ServiceCategoriesHomeFragment gets base fragment members and BookingFlowFragment
     * preferences, then five fields of its own: user manager, a new SecurePreferencesManager, data
     * manager, environment modifier and booking manager. Three of the five repeat instances the
     * base layer already wrote.
     */
    @CanIgnoreReturnValue
    private ServiceCategoriesHomeFragment injectServiceCategoriesHomeFragment2(ServiceCategoriesHomeFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectMSecurePreferencesManager(instance, securePreferencesManager());
        ServiceCategoriesHomeFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectMEnvironmentModifier(instance, environmentModifierProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentNoteToPro receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentNoteToPro injectBookingDetailSectionFragmentNoteToPro2(BookingDetailSectionFragmentNoteToPro instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * PlansFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private PlansFragment injectPlansFragment2(PlansFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * SimpleProReferralFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private SimpleProReferralFragment injectSimpleProReferralFragment2(SimpleProReferralFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * DeleteAccountConfirmationFragment: base fragment members plus its own user-manager field.
     */
    @CanIgnoreReturnValue
    private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment2(DeleteAccountConfirmationFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        DeleteAccountConfirmationFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }


    /**
     * BookingDetailSectionFragmentPayment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentPayment injectBookingDetailSectionFragmentPayment2(BookingDetailSectionFragmentPayment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * PeakPricingFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private PeakPricingFragment injectPeakPricingFragment2(PeakPricingFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * DeleteAccountSuccessFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private DeleteAccountSuccessFragment injectDeleteAccountSuccessFragment2(DeleteAccountSuccessFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ServiceNotSupportedActivity: BaseActivity members plus its own bus field, which gets the
     * same EventBus.
     */
    @CanIgnoreReturnValue
    private ServiceNotSupportedActivity injectServiceNotSupportedActivity2(ServiceNotSupportedActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        ServiceNotSupportedActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * PreGameFragment receives only the base fragment members; VegasManager goes to GameFragment
     * instead.
     */
    @CanIgnoreReturnValue
    private PreGameFragment injectPreGameFragment2(PreGameFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * SplashActivity: BaseActivity members, a new SecurePreferencesManager, its own user-manager
     * field and UserDataManager.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        SplashActivity_MembersInjector.injectMSecurePreferencesManager(instance, securePreferencesManager());
        SplashActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        SplashActivity_MembersInjector.injectMUserDataManager(instance, userDataManagerProvider.get());
        return instance;
    }


    /**
     * EditContactInfoActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private EditContactInfoActivity injectEditContactInfoActivity2(EditContactInfoActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingEditAddressFragment receives only the base fragment members; BookingEditManager is
     * not among them.
     */
    @CanIgnoreReturnValue
    private BookingEditAddressFragment injectBookingEditAddressFragment2(BookingEditAddressFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingEditAddressActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingEditAddressActivity injectBookingEditAddressActivity2(BookingEditAddressActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * DuplicateBookingDateActivity: BaseActivity members plus its own booking-manager field.
     */
    @CanIgnoreReturnValue
    private DuplicateBookingDateActivity injectDuplicateBookingDateActivity2(DuplicateBookingDateActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        DuplicateBookingDateActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        return instance;
    }


    /**
     * DuplicateBookingDateFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private DuplicateBookingDateFragment injectDuplicateBookingDateFragment2(DuplicateBookingDateFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * DeleteAccountViewModel gets KotlinDataManager and the user manager and nothing else. If
     * DataManager was built earlier, the first get() of KotlinDataManager reuses the
     * DynamicBaseUrlServiceProvider it built.
     */
    @CanIgnoreReturnValue
    private DeleteAccountViewModel injectDeleteAccountViewModel2(DeleteAccountViewModel instance) {
        DeleteAccountViewModel_MembersInjector.injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
        DeleteAccountViewModel_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        return instance;
    }


    /**
     * ProProfileActivity gets only BaseActivity members; ProProfileManager goes to its fragment.
     */
    @CanIgnoreReturnValue
    private ProProfileActivity injectProProfileActivity2(ProProfileActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * SplashPromoDialogFragment: the six dialog members plus the BaseDialogFragment data manager.
     * SplashPromoManager itself is written only into BaseApplication.
     */
    @CanIgnoreReturnValue
    private SplashPromoDialogFragment injectSplashPromoDialogFragment2(
        SplashPromoDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
            .injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }


    /**
     * BookingEditEntryInformationActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingEditEntryInformationActivity injectBookingEditEntryInformationActivity2(
        BookingEditEntryInformationActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * EditPasswordActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private EditPasswordActivity injectEditPasswordActivity2(EditPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ProProfileFragment gets base fragment members plus six fields of its own. Booking,
     * configuration and default-preference managers repeat base-layer instances, while
     * ProProfileManager, ProTeamManager and ServicesManager are new to this target.
     */
    @CanIgnoreReturnValue
    private ProProfileFragment injectProProfileFragment2(ProProfileFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        ProProfileFragment_MembersInjector
            .injectMProProfileManager(instance, proProfileManagerProvider.get());
        ProProfileFragment_MembersInjector.injectMProTeamManager(instance, proTeamManagerProvider.get());
        ProProfileFragment_MembersInjector.injectMServicesManager(instance, servicesManagerProvider.get());
        ProProfileFragment_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
        ProProfileFragment_MembersInjector
            .injectMConfigurationManager(instance, configurationManagerProvider.get());
        ProProfileFragment_MembersInjector
            .injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * SubServiceCategoriesFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private SubServiceCategoriesFragment injectSubServiceCategoriesFragment2(
        SubServiceCategoriesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector
            .injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingEditEntryInformationFragment: base fragment members plus BookingEditManager, the only
     * screen helper that writes it.
     */
    @CanIgnoreReturnValue
    private BookingEditEntryInformationFragment injectBookingEditEntryInformationFragment2(
        BookingEditEntryInformationFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingEditEntryInformationFragment_MembersInjector
            .injectMBookingEditManager(instance, bookingEditManagerProvider.get());
        return instance;
    }


    /**
     * EditPlanActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private EditPlanActivity injectEditPlanActivity2(EditPlanActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ProReferralFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ProReferralFragment injectProReferralFragment2(ProReferralFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * SubServicesActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private SubServicesActivity injectSubServicesActivity2(SubServicesActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * BookingEditExtrasActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingEditExtrasActivity injectBookingEditExtrasActivity2(
        BookingEditExtrasActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * EditPlanAddressActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private EditPlanAddressActivity injectEditPlanAddressActivity2(EditPlanAddressActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ProSettingsActivity: BaseActivity members plus ProTeamManager.
     */
    @CanIgnoreReturnValue
    private ProSettingsActivity injectProSettingsActivity2(ProSettingsActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        ProSettingsActivity_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }


    /**
     * SubServicesFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private SubServicesFragment injectSubServicesFragment2(SubServicesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector
            .injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingEditExtrasFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingEditExtrasFragment injectBookingEditExtrasFragment2(
        BookingEditExtrasFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * EditPlanAddressFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private EditPlanAddressFragment injectEditPlanAddressFragment2(
        EditPlanAddressFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * ProSettingsFragment: base fragment members plus ProTeamManager, the same instance
     * ProSettingsActivity holds.
     */
    @CanIgnoreReturnValue
    private ProSettingsFragment injectProSettingsFragment2(ProSettingsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        ProSettingsFragment_MembersInjector
            .injectMProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }


    /**
     * TipDialogFragment: the six dialog members, the BaseDialogFragment data manager and its own
     * user-manager field.
     */
    @CanIgnoreReturnValue
    private TipDialogFragment injectTipDialogFragment2(TipDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
            .injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        TipDialogFragment_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        return instance;
    }


    /**
     * BookingEditHoursActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingEditHoursActivity injectBookingEditHoursActivity2(BookingEditHoursActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


    /**
     * EditPlanExtrasActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private EditPlanExtrasActivity injectEditPlanExtrasActivity2(EditPlanExtrasActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
        return instance;
    }


  /**
   * ProTeamActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private ProTeamActivity injectProTeamActivity2(ProTeamActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * UpcomingAndPastBookingsFragment: base fragment members plus its own booking-manager field.
   */
  @CanIgnoreReturnValue
  private UpcomingAndPastBookingsFragment injectUpcomingAndPastBookingsFragment2(
      UpcomingAndPastBookingsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    UpcomingAndPastBookingsFragment_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * BookingEditHoursFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private BookingEditHoursFragment injectBookingEditHoursFragment2(BookingEditHoursFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * EditPlanExtrasFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private EditPlanExtrasFragment injectEditPlanExtrasFragment2(EditPlanExtrasFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ProTeamEditActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private ProTeamEditActivity injectProTeamEditActivity2(ProTeamEditActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * UpcomingBookingsFragment: base fragment members, then ServicesManager, the booking and user
   * managers again, and PartnerWelcomeManager. That last get() can also build UserDataManager.
   */
  @CanIgnoreReturnValue
  private UpcomingBookingsFragment injectUpcomingBookingsFragment2(UpcomingBookingsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectServiceManager(instance, servicesManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectPartnerWelcomeManager(instance, partnerWelcomeManagerProvider.get());
    return instance;
  }


  /**
   * BookingEditNoteToProActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private BookingEditNoteToProActivity injectBookingEditNoteToProActivity2(
      BookingEditNoteToProActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * EditPlanFragment: base fragment members plus its own booking-manager field.
   */
  @CanIgnoreReturnValue
  private EditPlanFragment injectEditPlanFragment2(EditPlanFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    EditPlanFragment_MembersInjector.injectMBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }


  /**
   * ProTeamEditFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private ProTeamEditFragment injectProTeamEditFragment2(ProTeamEditFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * UpdatePaymentActivity gets only BaseActivity members; StripeManager is held by
   * BaseApplication, not here.
   */
  @CanIgnoreReturnValue
  private UpdatePaymentActivity injectUpdatePaymentActivity2(UpdatePaymentActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingEditNoteToProFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private BookingEditNoteToProFragment injectBookingEditNoteToProFragment2(
      BookingEditNoteToProFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * EditPlanFrequencyActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private EditPlanFrequencyActivity injectEditPlanFrequencyActivity2(
      EditPlanFrequencyActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ProTeamInfoFragment: base fragment members, ProTeamManager and a second bus field.
   */
  @CanIgnoreReturnValue
  private ProTeamInfoFragment injectProTeamInfoFragment2(ProTeamInfoFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProTeamInfoFragment_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
    ProTeamInfoFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * UpdatePaymentFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private UpdatePaymentFragment injectUpdatePaymentFragment2(UpdatePaymentFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingEditPreferencesActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private BookingEditPreferencesActivity injectBookingEditPreferencesActivity2(
      BookingEditPreferencesActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * EditPlanFrequencyFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private EditPlanFrequencyFragment injectEditPlanFrequencyFragment2(
      EditPlanFrequencyFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ProTeamProListFragment receives only the base fragment members, unlike
   * NewProTeamProListFragment, which also gets the service and ProTeamManager.
   */
  @CanIgnoreReturnValue
  private ProTeamProListFragment injectProTeamProListFragment2(ProTeamProListFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * VegasActivity gets only BaseActivity members; VegasManager goes to GameFragment.
   */
  @CanIgnoreReturnValue
  private VegasActivity injectVegasActivity2(VegasActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * BookingEditPreferencesFragment receives only the base fragment members.
   */
  @CanIgnoreReturnValue
  private BookingEditPreferencesFragment injectBookingEditPreferencesFragment2(
      BookingEditPreferencesFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * EditPlanHoursActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private EditPlanHoursActivity injectEditPlanHoursActivity2(EditPlanHoursActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ProfileActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * WebViewActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


    /**
     * BookingEntryInfoFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingEntryInfoFragment injectBookingEntryInfoFragment2(BookingEntryInfoFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * EditPlanHoursFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private EditPlanHoursFragment injectEditPlanHoursFragment2(EditPlanHoursFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ProfilePasswordFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private ProfilePasswordFragment injectProfilePasswordFragment2(ProfilePasswordFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * WebViewFragment: base fragment members plus its own preference field, the same set
     * HelpWebViewFragment's helper writes.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        WebViewFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingExtrasActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingExtrasActivity injectBookingExtrasActivity2(BookingExtrasActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * EmailCancellationDialogFragment: the six dialog members plus the BaseDialogFragment data
     * manager.
     */
    @CanIgnoreReturnValue
    private EmailCancellationDialogFragment injectEmailCancellationDialogFragment2(
            EmailCancellationDialogFragment instance
                                                                                  ) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
                .injectMEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        return instance;
    }


    /**
     * ProgressSpinnerFragment receives only the base fragment members; its entry point is
     * inject(ProgressSpinnerFragment).
     */
    @CanIgnoreReturnValue
    private ProgressSpinnerFragment injectProgressSpinnerFragment2(ProgressSpinnerFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ZipActivity gets only BaseActivity members; its entry point is inject(ZipActivity).
     */
    @CanIgnoreReturnValue
    private ZipActivity injectZipActivity2(ZipActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingExtrasFragment: base fragment members, BookingFlowFragment preferences and a new
     * SecurePreferencesManager.
     */
    @CanIgnoreReturnValue
    private BookingExtrasFragment injectBookingExtrasFragment2(BookingExtrasFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BookingExtrasFragment_MembersInjector.injectMSecurePreferencesManager(instance, securePreferencesManager());
        return instance;
    }


    /**
     * PromosActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private PromosActivity injectPromosActivity2(PromosActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ZipFragment: base fragment members plus ServicesManager, with no BookingFlowFragment write.
     */
    @CanIgnoreReturnValue
    private ZipFragment injectZipFragment2(ZipFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        ZipFragment_MembersInjector.injectServicesManager(instance, this.servicesManagerProvider.get());
        return instance;
    }


    /**
     * BookingFinalizeActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingFinalizeActivity injectBookingFinalizeActivity2(BookingFinalizeActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * FavProReferralDialogFragment receives the six dialog members only, with no
     * BaseDialogFragment write.
     */
    @CanIgnoreReturnValue
    private FavProReferralDialogFragment injectFavProReferralDialogFragment2(
            FavProReferralDialogFragment instance
                                                                            ) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
                .injectMEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * PromosFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private PromosFragment injectPromosFragment2(PromosFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * BookingHeaderFragment receives only the base fragment members.
     */
    @CanIgnoreReturnValue
    private BookingHeaderFragment injectBookingHeaderFragment2(BookingHeaderFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * FilteredProviderSuperServicesActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private FilteredProviderSuperServicesActivity injectFilteredProviderSuperServicesActivity2(
            FilteredProviderSuperServicesActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * ProviderSearchActivity gets only BaseActivity members; its result fragment gets the search
     * manager.
     */
    @CanIgnoreReturnValue
    private ProviderSearchActivity injectProviderSearchActivity2(ProviderSearchActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * BookingOptionsActivity gets only BaseActivity members.
     */
    @CanIgnoreReturnValue
    private BookingOptionsActivity injectBookingOptionsActivity2(BookingOptionsActivity instance) {
        BaseActivity_MembersInjector.injectMUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.provideBusProvider.get());
        return instance;
    }


    /**
     * FilteredProviderSuperServicesFragment: base fragment members and the BookingFlowFragment
     * preferences.
     */
    @CanIgnoreReturnValue
    private FilteredProviderSuperServicesFragment injectFilteredProviderSuperServicesFragment2(
            FilteredProviderSuperServicesFragment instance
                                                                                            ) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


    /**
     * ProviderSearchResultFragment: base fragment members plus ProviderSearchManager, whose case
     * needs only the data manager.
     */
    @CanIgnoreReturnValue
    private ProviderSearchResultFragment injectProviderSearchResultFragment2(ProviderSearchResultFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseProviderSearchResultFragment_MembersInjector
                .injectMProviderSearchManager(instance, this.providerSearchManagerProvider.get());
        return instance;
    }


    /**
     * BookingOptionsFragment: base fragment members and the BookingFlowFragment preferences.
     */
    @CanIgnoreReturnValue
    private BookingOptionsFragment injectBookingOptionsFragment2(BookingOptionsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectMDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }


  /**
   * Private, so builder() is the only way to obtain a component. It stores both modules and
   * assigns the provider fields but constructs no dependency.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      MessagingModule messagingModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.messagingModule = messagingModuleParam;
    // When this returns every provider field is non-null and nothing has been built, so errors
    // from module methods surface at the first get(), not inside build().
    initializeProviders(applicationModuleParam, messagingModuleParam);
  }


  /**
   * Fills the given BookingPaymentActivity in place; the component keeps no reference to it
   * afterwards.
   */
  @Override
  public void injectBookingPaymentActivity(BookingPaymentActivity target) {
    injectBookingPaymentActivity2(target);
  }


  /**
   * Fills a HandyConversationsFragment in place and drops the helper's returned reference, which
   * is the same object.
   */
  @Override
  public void injectHandyConversationsFragment(HandyConversationsFragment fragment) {
    injectHandyConversationsFragment2(fragment);
  }


  /**
   * Calling this twice on one BookingPaymentFragment rewrites the same singletons and replaces its
   * error handler with a new one.
   */
  @Override
  public void injectBookingPaymentFragment(BookingPaymentFragment target) {
    injectBookingPaymentFragment2(target);
  }


  /**
   * Fills a BookingPreferencesFragment; any singleton not yet built is constructed on demand
   * during the call.
   */
  @Override
  public void injectBookingPreferencesFragment(BookingPreferencesFragment fragment) {
    injectBookingPreferencesFragment2(fragment);
  }


  /**
   * Writes the shared activity members into a HelpActivity; the component holds no reference to it
   * afterwards.
   */
  @Override
  public void injectHelpActivity(HelpActivity helpActivity) {
    injectHelpActivity2(helpActivity);
  }


  /**
   * Fills an ActiveBookingMapFragment in place; the returned reference is ignored.
   */
  @Override
  public void injectActiveBookingMapFragment(ActiveBookingMapFragment fragment) {
    injectActiveBookingMapFragment2(fragment);
  }


  /**
   * Fills a BookingProTeamRescheduleActivity with the base activity members only.
   */
  @Override
  public void injectBookingProTeamRescheduleActivity(BookingProTeamRescheduleActivity bookingProTeamRescheduleActivity) {
    injectBookingProTeamRescheduleActivity2(bookingProTeamRescheduleActivity);
  }


  /**
   * Writes base members and ProTeamManager into the given fragment; nothing about the target is
   * retained here.
   */
  @Override
  public void injectBookingProTeamRescheduleFragment(BookingProTeamRescheduleFragment bookingProTeamRescheduleFragment) {
    injectBookingProTeamRescheduleFragment2(bookingProTeamRescheduleFragment);
  }


  /**
   * Fills a BookingRecurrenceActivity, including its own booking-manager field.
   */
  @Override
  public void injectBookingRecurrenceActivity(BookingRecurrenceActivity bookingRecurrenceActivity) {
    injectBookingRecurrenceActivity2(bookingRecurrenceActivity);
  }


  /**
   * Fills a RatingFlowRateAndTipFragment with the base fragment members.
   */
  @Override
  public void injectRatingFlowRateAndTipFragment(RatingFlowRateAndTipFragment ratingFlowRateAndTipFragment) {
    injectRatingFlowRateAndTipFragment2(ratingFlowRateAndTipFragment);
  }


  /**
   * Fills the reschedule-into-availability fragment, including its extra booking-manager field.
   */
  @Override
  public void injectBookingRescheduleIntoAvailabilityFragment(BookingRescheduleIntoAvailabilityFragment bookingRescheduleIntoCalFragment) {
    injectBookingRescheduleIntoAvailabilityFragment2(bookingRescheduleIntoCalFragment);
  }


  /**
   * Fills a RatingFlowReviewFragment in place; the returned reference is dropped.
   */
  @Override
  public void injectRatingFlowReviewFragment(RatingFlowReviewFragment ratingFlowReviewFragment) {
    injectRatingFlowReviewFragment2(ratingFlowReviewFragment);
  }


  /**
   * Fills a BookingRescheduleOptionsActivity with the eight activity members.
   */
  @Override
  public void injectBookingRescheduleOptionsActivity(BookingRescheduleOptionsActivity activity) {
    injectBookingRescheduleOptionsActivity2(activity);
  }


  /**
   * Overload chosen by argument type; fills the legacy home fragment, including its
   * setter-injected fields.
   */
  @Override
  public void inject(LegacyServiceCategoriesHomeFragment fragment) {
    injectLegacyServiceCategoriesHomeFragment2(fragment);
  }


  /**
   * Fills a BaseReferralFragment with the base fragment members only.
   */
  @Override
  public void injectBaseReferralFragment(BaseReferralFragment fragment) {
    injectBaseReferralFragment2(fragment);
  }


  /**
   * Overload for BlockingActivity; writes the eight activity members.
   */
  @Override
  public void inject(BlockingActivity activity) {
    injectBlockingActivity2(activity);
  }


  /**
   * Fills a LoginFragment, including the BookingFlowFragment preference field.
   */
  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    injectLoginFragment2(loginFragment);
  }


  /**
   * Overload for BlockingUpdateFragment; writes only the base fragment members.
   */
  @Override
  public void inject(BlockingUpdateFragment fragment) {
    injectBlockingUpdateFragment2(fragment);
  }


  /**
   * Fills a RedemptionActivity in place; nothing is kept here.
   */
  @Override
  public void injectRedemptionActivity(RedemptionActivity redemptionActivity) {
    injectRedemptionActivity2(redemptionActivity);
  }


  /**
   * Fills the reschedule-with-pro-search fragment, including its second bus field.
   */
  @Override
  public void injectBookingRescheduleWithProSearchFragment(
      BookingRescheduleWithProSearchFragment bookingRescheduleWithProSearchFragment) {
    injectBookingRescheduleWithProSearchFragment2(bookingRescheduleWithProSearchFragment);
  }


  /**
   * Fills a BookingCancelOptionsActivity with the base activity members.
   */
  @Override
  public void injectBookingCancelOptionsActivity(BookingCancelOptionsActivity activity) {
    injectBookingCancelOptionsActivity2(activity);
  }


  /**
   * Fills a MembershipDetailActivity; a repeat call gives it a new error handler.
   */
  @Override
  public void injectMembershipDetailActivity(MembershipDetailActivity membershipDetailActivity) {
    injectMembershipDetailActivity2(membershipDetailActivity);
  }


  /**
   * Fills a BookingCancelReasonFragment in place.
   */
  @Override
  public void injectBookingCancelReasonFragment(BookingCancelReasonFragment reasonFragment) {
    injectBookingCancelReasonFragment2(reasonFragment);
  }


  /**
   * Fills a BookingTimeInputDialogFragment with the dialog layers; this can build the event log
   * manager on first use.
   */
  @Override
  public void injectBookingTimeInputDialogFragment(BookingTimeInputDialogFragment dialogFragment) {
    injectBookingTimeInputDialogFragment2(dialogFragment);
  }


  /**
   * Fills a BookingCancelWebViewFragment with the base fragment members.
   */
  @Override
  public void injectBookingCancelWebViewFragment(BookingCancelWebViewFragment bookingCancelWebViewFragment) {
    injectBookingCancelWebViewFragment2(bookingCancelWebViewFragment);
  }


  /**
   * Fills a NavbarWebViewDialogFragment with the InjectedDialogFragment layer only.
   */
  @Override
  public void injectNavbarWebViewDialogFragment(NavbarWebViewDialogFragment navbarWebViewDialogFragment) {
    injectNavbarWebViewDialogFragment2(navbarWebViewDialogFragment);
  }


  /**
   * Fills a BookingsActivity, including its extra configuration-manager field.
   */
  @Override
  public void injectBookingsActivity(BookingsActivity activity) {
    injectBookingsActivity2(activity);
  }


  /**
   * Routes to the Members-suffixed helper, which writes only the bus into the receiver.
   */
  @Override
  public void injectDeepLinkFallbackReceiver(DeepLinkFallbackReceiver deepLinkFallbackReceiver) {
    injectDeepLinkFallbackReceiverMembers(deepLinkFallbackReceiver);
  }


  /**
   * Fills an OnboardActivity in place; nothing about it is kept here.
   */
  @Override
  public void injectOnboardActivity(OnboardActivity onboardActivity) {
    injectOnboardActivity2(onboardActivity);
  }


  /**
   * Writes only KotlinDataManager into the view model, through the Members-suffixed helper.
   */
  @Override
  public void injectConversationViewModel(ConversationViewModel conversationViewModel) {
    injectConversationViewModelMembers(conversationViewModel);
  }


  /**
   * Fills a ProTeamEditFragment with the base fragment members.
   */
  @Override
  public void injectProTeamEditFragment(ProTeamEditFragment proTeamEditFragment) {
    injectProTeamEditFragment2(proTeamEditFragment);
  }


  /**
   * Fills a ProTeamInfoFragment, including ProTeamManager and its second bus field.
   */
  @Override
  public void injectProTeamInfoFragment(ProTeamInfoFragment proTeamInfoFragment) {
    injectProTeamInfoFragment2(proTeamInfoFragment);
  }


  /**
   * The adapter is accepted and left untouched; no provider is read, so this call builds nothing.
   */
  @Override
  public void injectCarouselPagerAdapter(CarouselPagerAdapter carouselPagerAdapter) {
    // Nothing to inject.
  }


  /**
   * Fills a BookingEditNoteToProFragment with the base fragment members.
   */
  @Override
  public void injectBookingEditNoteToProFragment(BookingEditNoteToProFragment bookingEditNoteToProFragment) {
    injectBookingEditNoteToProFragment2(bookingEditNoteToProFragment);
  }


  /**
   * Fills a NewProTeamProListFragment, including the legacy service and ProTeamManager.
   */
  @Override
  public void injectNewProTeamProListFragment(NewProTeamProListFragment newProTeamProListFragment) {
    injectNewProTeamProListFragment2(newProTeamProListFragment);
  }


  /**
   * Fills the entry-information section fragment with the base fragment members.
   */
  @Override
  public void injectBookingDetailSectionFragmentEntryInformation(BookingDetailSectionFragmentEntryInformation info) {
    injectBookingDetailSectionFragmentEntryInformation2(info);
  }


  /**
   * Fills an EditPlanFragment, including its own booking-manager field.
   */
  @Override
  public void injectEditPlanFragment(EditPlanFragment editPlanFragment) {
    injectEditPlanFragment2(editPlanFragment);
  }


  /**
   * Routes to the Members-suffixed helper, which adds VegasManager to the base fragment members.
   */
  @Override
  public void injectGameFragment(GameFragment gameFragment) {
    injectGameFragmentMembers(gameFragment);
  }


  /**
   * Reads no provider and writes nothing into the fragment, so this call has no effect on the
   * graph.
   */
  @Override
  public void injectRateProTeamFragment(RateProTeamFragment rateProTeamFragment) {
    // Nothing to inject.
  }


  /**
   * GameFragment gets the base fragment members plus VegasManager. The VegasManager case reads the
   * legacy service, which the base layer has already built through the data manager.
   */
  @CanIgnoreReturnValue
  private GameFragment injectGameFragmentMembers(GameFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    GameFragment_MembersInjector.injectMVegasManager(instance, vegasManagerProvider.get());
    return instance;
  }


  /**
   * Fills a SearchServicesActivity with the base activity members.
   */
  @Override
  public void injectSearchServicesActivity(SearchServicesActivity searchServicesActivity) {
    injectSearchServicesActivity2(searchServicesActivity);
  }


  /**
   * Fills a VegasActivity with the base activity members only.
   */
  @Override
  public void injectVegasActivity(VegasActivity vegasActivity) {
    injectVegasActivity2(vegasActivity);
  }


  /**
   * Fills an EditContactInfoActivity in place.
   */
  @Override
  public void injectEditContactInfoActivity(EditContactInfoActivity editContactInfoActivity) {
    injectEditContactInfoActivity2(editContactInfoActivity);
  }


  /**
   * Fills a BookingEditExtrasActivity with the base activity members.
   */
  @Override
  public void injectBookingEditExtrasActivity(BookingEditExtrasActivity bookingEditExtrasActivity) {
    injectBookingEditExtrasActivity2(bookingEditExtrasActivity);
  }


  /**
   * Fills a BookingEditHoursActivity with the base activity members.
   */
  @Override
  public void injectBookingEditHoursActivity(BookingEditHoursActivity bookingEditHoursActivity) {
    injectBookingEditHoursActivity2(bookingEditHoursActivity);
  }


  /**
   * RateImprovementConfirmationDialogFragment: the six dialog members plus the BaseDialogFragment
   * data manager.
   */
  @CanIgnoreReturnValue
  private RateImprovementConfirmationDialogFragment injectRateImprovementConfirmationDialogFragmentMembers(
      RateImprovementConfirmationDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }


  /**
   * RateImprovementDialogFragment gets the same set as its confirmation counterpart: the six
   * dialog members plus the BaseDialogFragment data manager.
   */
  @CanIgnoreReturnValue
  private RateImprovementDialogFragment injectRateImprovementDialogFragmentMembers(
      RateImprovementDialogFragment instance) {
    InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectMEventLogManager(instance, provideLogEventsManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedDialogFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }


  /**
   * BookingOptionsInputFragment receives only the base fragment members, with no
   * BookingFlowFragment write, unlike BookingOptionsFragment.
   */
  @CanIgnoreReturnValue
  private BookingOptionsInputFragment injectBookingOptionsInputFragmentMembers(
      BookingOptionsInputFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * GetBookingQuoteActivity gets only BaseActivity members.
   */
  @CanIgnoreReturnValue
  private GetBookingQuoteActivity injectGetBookingQuoteActivityMembers(
      GetBookingQuoteActivity instance) {
    BaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * Fills an EditPlanHoursActivity with the base activity members.
   */
  @Override
  public void injectEditPlanHoursActivity(EditPlanHoursActivity activity) {
    injectEditPlanHoursActivity2(activity);
  }


  /**
   * Overload for SubServiceCategoriesFragment; includes the BookingFlowFragment preference field.
   */
  @Override
  public void inject(SubServiceCategoriesFragment subServiceCategoriesFragment) {
    injectSubServiceCategoriesFragment2(subServiceCategoriesFragment);
  }


  /**
   * Overload for SubServicesFragment; includes the BookingFlowFragment preference field.
   */
  @Override
  public void inject(SubServicesFragment subServicesFragment) {
    injectSubServicesFragment2(subServicesFragment);
  }


  /**
   * Fills a NotificationFeedFragment in place.
   */
  @Override
  public void injectNotificationFeedFragment(NotificationFeedFragment notificationFeedFragment) {
    injectNotificationFeedFragment2(notificationFeedFragment);
  }


  /**
   * Fills a ProTeamEditActivity with the base activity members.
   */
  @Override
  public void injectProTeamEditActivity(ProTeamEditActivity proTeamEditActivity) {
    injectProTeamEditActivity2(proTeamEditActivity);
  }


  /**
   * Overload for ZipActivity; writes the eight activity members.
   */
  @Override
  public void inject(ZipActivity zipActivity) {
    injectZipActivity2(zipActivity);
  }


  /**
   * Overload for SearchServicesFragment; its first call can build AlgoliaSearchManager.
   */
  @Override
  public void inject(SearchServicesFragment searchServicesFragment) {
    injectSearchServicesFragment2(searchServicesFragment);
  }


  /**
   * Fills the recurring-cancellation selection fragment with the base fragment members.
   */
  @Override
  public void injectCancelRecurringBookingSelectionFragment(CancelRecurringBookingSelectionFragment fragment) {
    injectCancelRecurringBookingSelectionFragment2(fragment);
  }


  /**
   * Overload for ProPremiumDialogFragment; writes both dialog layers.
   */
  @Override
  public void inject(ProPremiumDialogFragment proPremiumDialogFragment) {
    injectProPremiumDialogFragment2(proPremiumDialogFragment);
  }


  /**
   * Fills an OnboardPageFragment in place.
   */
  @Override
  public void injectOnboardPageFragment(OnboardPageFragment onboardPageFragment) {
    injectOnboardPageFragment2(onboardPageFragment);
  }


  /**
   * Fills a TipDialogFragment, including its own user-manager field.
   */
  @Override
  public void injectTipDialogFragment(TipDialogFragment tipDialogFragment) {
    injectTipDialogFragment2(tipDialogFragment);
  }


  /**
   * Fills a BookingDetailActivity with the base activity members.
   */
  @Override
  public void injectBookingDetailActivity(BookingDetailActivity bookingDetailActivity) {
    injectBookingDetailActivity2(bookingDetailActivity);
  }


  /**
   * Fills a BookingExtrasActivity with the base activity members.
   */
  @Override
  public void injectBookingExtrasActivity(BookingExtrasActivity bookingExtrasActivity) {
    injectBookingExtrasActivity2(bookingExtrasActivity);
  }


  /**
   * Fills a ChatDetailActivity with the base activity members only.
   */
  @Override
  public void injectChatDetailActivity(ChatDetailActivity chatDetailActivity) {
    injectChatDetailActivity2(chatDetailActivity);
  }


  /**
   * Fills a ReportIssueActivity in place.
   */
  @Override
  public void injectReportIssueActivity(ReportIssueActivity reportIssueActivity) {
    injectReportIssueActivity2(reportIssueActivity);
  }


  /**
   * Fills an EditPlanFrequencyActivity with the base activity members.
   */
  @Override
  public void injectEditPlanFrequencyActivity(EditPlanFrequencyActivity editPlanFrequencyActivity) {
    injectEditPlanFrequencyActivity2(editPlanFrequencyActivity);
  }


  /**
   * DeepLinkFallbackReceiver gets only the bus, so on a cold graph injecting it builds nothing but
   * the EventBus.
   */
  @CanIgnoreReturnValue
  private DeepLinkFallbackReceiver injectDeepLinkFallbackReceiverMembers(
      DeepLinkFallbackReceiver instance) {
    DeepLinkFallbackReceiver_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }


  /**
   * ServiceCategoriesPresenter gets only the data manager. On a cold graph that one get() builds
   * the user-manager chain and both HTTP stacks.
   */
  @CanIgnoreReturnValue
  private ServiceCategoriesPresenter injectServiceCategoriesPresenterMembers(
      ServiceCategoriesPresenter instance) {
    ServiceCategoriesPresenter_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    return instance;
  }


  /**
   * EnableNotificationsFragment gets only a new SecurePreferencesManager and none of the
   * InjectedFragment members.
   */
  @CanIgnoreReturnValue
  private EnableNotificationsFragment injectEnableNotificationsFragmentMembers(
      EnableNotificationsFragment instance) {
    EnableNotificationsFragment_MembersInjector.injectMSecurePreferencesManager(instance, securePreferencesManager());
    return instance;
  }


  /**
   * Asks the messaging module for a new MessagingManagerFactory from the application Context on
   * every call. Nothing caches the result here, so AngiConversationFragment, conversationDao() and
   * case 39 each get their own factory.
   */
  private MessagingManagerFactory messagingManagerFactory() {
    return MessagingModule_ProvidesMessagingManagerFactoryFactory.provideFromModule(messagingModule, ApplicationModule_ContextFactory.provideContext(applicationModule));
  }


  /**
   * Builds a new ConversationRepository on each call from a new ConversationDao and the
   * MessagingManager provider, which has no DoubleCheck. Passing the provider means the repository
   * creates managers only when it calls get(), and gets a new one each time.
   */
  private ConversationRepository conversationRepository() {
    return MessagingModule_ProvidesConversationRepositoryFactory.provideFromModule(messagingModule, conversationDao(), providesMessagingManagerProvider);
  }


  /**
   * Wraps the single SecurePreferences (id 2) in a new SecurePreferencesManager on every call. For
   * example, a cold BookingManager get() makes two: one for BookingManager itself and one for
   * UserManager inside case 0.
   */
  private SecurePreferencesManager securePreferencesManager() {
    return new SecurePreferencesManager(providePrefsProvider.get());
  }


  /**
   * ConversationViewModel gets only KotlinDataManager; its case reads the dynamic base-URL
   * provider, so it can build the retrofit2 stack on a cold graph.
   */
  @CanIgnoreReturnValue
  private ConversationViewModel injectConversationViewModelMembers(
      ConversationViewModel instance) {
    ConversationViewModel_MembersInjector.injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
    return instance;
  }


  /**
   * New view-model factory on each call, with a new repository each time but the memoized auth
   * repository and inbox logger.
   */
  private AngiInboxViewModelFactory angiInboxViewModelFactory() {
    return MessagingModule_ProvidesAngiInboxViewModelFactoryFactory.provideFromModule(messagingModule, conversationRepository(), providesMessagingAuthenticationRepositoryProvider.get(), providesInboxEventLoggerProvider.get());
  }


  /**
   * New dao on each call, built from another new MessagingManagerFactory.
   */
  private ConversationDao conversationDao() {
    return MessagingModule_ProvidesConversationDaoFactory.provideFromModule(messagingModule, messagingManagerFactory());
  }


  /**
   * New token manager on each call from three memoized providers. Its callers are case 39, case 41
   * and the AngiConversationActivity and AngiConversationFragment helpers.
   */
  private TwilioTokenManager twilioTokenManager() {
    return new TwilioTokenManager(kotlinDataManagerProvider.get(), defaultPreferencesManagerProvider.get(), configurationManagerProvider.get());
  }


  /**
   * Starting point: setApplicationModule must be called before build(), while setMessagingModule
   * is optional.
   */
  public static Builder builder() {
    return new Builder();
  }


    /**
     * Fills a BookingEditHoursFragment with the base fragment members.
     */
    @Override
    public void injectBookingEditHoursFragment(BookingEditHoursFragment bookingEditHoursFragment) {
        injectBookingEditHoursFragment2(bookingEditHoursFragment);
    }


    /**
     * Writes only the bus and the configuration manager into the service.
     */
    @Override
    public void injectHandyFcmService(HandyFcmService handyFcmService) {
        injectHandyFcmService2(handyFcmService);
    }


    /**
     * Fills a BookingEditPreferencesFragment in place.
     */
    @Override
    public void injectBookingEditPreferencesFragment(BookingEditPreferencesFragment bookingEditPreferencesFragment) {
        injectBookingEditPreferencesFragment2(bookingEditPreferencesFragment);
    }


    /**
     * Fills a BookingEditAddressFragment with the base fragment members.
     */
    @Override
    public void injectBookingEditAddressFragment(BookingEditAddressFragment bookingEditAddressFragment) {
        injectBookingEditAddressFragment2(bookingEditAddressFragment);
    }


    /**
     * Fills a RatingFlowActivity, including the legacy service and VegasManager.
     */
    @Override
    public void injectRatingFlowActivity(RatingFlowActivity ratingFlowActivity) {
        injectRatingFlowActivity2(ratingFlowActivity);
    }


    /**
     * Fills an EditPasswordActivity with the base activity members.
     */
    @Override
    public void injectEditPasswordActivity(EditPasswordActivity editPasswordActivity) {
        injectEditPasswordActivity2(editPasswordActivity);
    }


    /**
     * Routes to the Members-suffixed helper for the rating confirmation dialog.
     */
    @Override
    public void injectRateImprovementConfirmationDialogFragment(RateImprovementConfirmationDialogFragment rateImprovementConfirmationDialogFragment) {
        injectRateImprovementConfirmationDialogFragmentMembers(rateImprovementConfirmationDialogFragment);
    }


    /**
     * Fills a ProfilePasswordFragment in place.
     */
    @Override
    public void injectProfilePasswordFragment(ProfilePasswordFragment profilePasswordFragment) {
        injectProfilePasswordFragment2(profilePasswordFragment);
    }


    /**
     * Writes the Kotlin data manager and the user manager into the view model.
     */
    @Override
    public void injectDeleteAccountViewModel(DeleteAccountViewModel deleteAccountViewModel) {
        injectDeleteAccountViewModel2(deleteAccountViewModel);
    }


    /**
     * Fills a SubServicesActivity with the base activity members.
     */
    @Override
    public void injectSubServicesActivity(SubServicesActivity subServicesActivity) {
        injectSubServicesActivity2(subServicesActivity);
    }


    /**
     * The widest injection here; on a cold graph this one call builds most of the graph.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        injectBaseApplication2(baseApplication);
    }


    /**
     * Fills a BookingExtrasFragment, including a new SecurePreferencesManager.
     */
    @Override
    public void injectBookingExtrasFragment(BookingExtrasFragment bookingExtrasFragment) {
        injectBookingExtrasFragment2(bookingExtrasFragment);
    }


    /**
     * Fills the filtered-services activity with the base activity members.
     */
    @Override
    public void injectFilteredProviderSuperServicesActivity(FilteredProviderSuperServicesActivity filteredProviderSuperServicesActivity) {
        injectFilteredProviderSuperServicesActivity2(filteredProviderSuperServicesActivity);
    }


    /**
     * Fills a ProTeamProListFragment with the base fragment members.
     */
    @Override
    public void injectProTeamProListFragment(ProTeamProListFragment proTeamProListFragment) {
        injectProTeamProListFragment2(proTeamProListFragment);
    }


    /**
     * Writes only the data manager into the presenter.
     */
    @Override
    public void injectServiceCategoriesPresenter(ServiceCategoriesPresenter serviceCategoriesPresenter) {
        injectServiceCategoriesPresenterMembers(serviceCategoriesPresenter);
    }


    /**
     * Fills the extras section fragment with the base fragment members.
     */
    @Override
    public void injectBookingDetailSectionFragmentExtras(BookingDetailSectionFragmentExtras bookingDetailSectionFragmentExtras) {
        injectBookingDetailSectionFragmentExtras2(bookingDetailSectionFragmentExtras);
    }


    /**
     * Fills a ProfileActivity in place.
     */
    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
        injectProfileActivity2(profileActivity);
    }


    /**
     * Fills an UpcomingBookingsFragment; its first call can build PartnerWelcomeManager and
     * UserDataManager.
     */
    @Override
    public void injectUpcomingBookingsFragment(UpcomingBookingsFragment upcomingBookingsFragment) {
        injectUpcomingBookingsFragment2(upcomingBookingsFragment);
    }


    /**
     * Fills a plain BaseActivity with the eight shared members.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
    }


    /**
     * Returns without touching the argument. The DataManager used by the rest of the graph is the
     * one built in case 7, which receives its dependencies through its constructor.
     */
    @Override
    public void injectDataManager(DataManager dataManager) {
    }


    /**
     * Fills the booking-actions section fragment, including ProTeamManager.
     */
    @Override
    public void injectBookingDetailSectionFragmentBookingActions(BookingDetailSectionFragmentBookingActions bookingDetailSectionFragmentBookingActions) {
        injectBookingDetailSectionFragmentBookingActions2(bookingDetailSectionFragmentBookingActions);
    }


    /**
     * Routes to the Members-suffixed helper for the rating improvement dialog.
     */
    @Override
    public void injectRateImprovementDialogFragment(RateImprovementDialogFragment rateImprovementDialogFragment) {
        injectRateImprovementDialogFragmentMembers(rateImprovementDialogFragment);
    }


    /**
     * Leaves the listener unchanged and reads no provider.
     */
    @Override
    public void injectAirshipListener(AirshipListener airshipListener) {

    }


    /**
     * Fills a RedemptionSignUpFragment in place.
     */
    @Override
    public void injectRedemptionSignUpFragment(RedemptionSignUpFragment redemptionSignUpFragment) {
        injectRedemptionSignUpFragment2(redemptionSignUpFragment);
    }


    /**
     * Writes only a new SecurePreferencesManager into the fragment.
     */
    @Override
    public void injectEnableNotificationsFragment(EnableNotificationsFragment enableNotificationsFragment) {
        injectEnableNotificationsFragmentMembers(enableNotificationsFragment);
    }


    /**
     * Fills a ProProfileFragment; its first call can build ProProfileManager and ServicesManager.
     */
    @Override
    public void injectProProfileFragment(ProProfileFragment proProfileFragment) {
        injectProProfileFragment2(proProfileFragment);
    }


    /**
     * Fills a ReviewAppBannerFragment, including ReviewAppManager.
     */
    @Override
    public void injectReviewAppBannerFragment(ReviewAppBannerFragment reviewAppBannerFragment) {
        injectReviewAppBannerFragment2(reviewAppBannerFragment);
    }


    /**
     * Fills a ContactFragment with the base fragment members.
     */
    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
        injectContactFragment2(contactFragment);
    }


    /**
     * Fills a LoginActivity, including a library object made fresh by the module.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
    }


    /**
     * Fills the upcoming-and-past bookings fragment, including its booking-manager field.
     */
    @Override
    public void injectUpcomingAndPastBookingsFragment(UpcomingAndPastBookingsFragment upcomingAndPastBookingsFragment) {
        injectUpcomingAndPastBookingsFragment2(upcomingAndPastBookingsFragment);
    }


    /**
     * Fills the preferences section fragment with the base fragment members.
     */
    @Override
    public void injectBookingDetailSectionFragmentPreferences(BookingDetailSectionFragmentPreferences bookingDetailSectionFragmentPreferences) {
        injectBookingDetailSectionFragmentPreferences2(bookingDetailSectionFragmentPreferences);
    }


    /**
     * Fills a ServiceCategoriesActivity, including a new SecurePreferencesManager.
     */
    @Override
    public void injectServiceCategoriesActivity(ServiceCategoriesActivity serviceCategoriesActivity) {
        injectServiceCategoriesActivity2(serviceCategoriesActivity);
    }


    /**
     * Fills the rate-adjustment fragment, including its own user-manager field.
     */
    @Override
    public void injectRatingFlowRateAdjustmentFragment(RatingFlowRateAdjustmentFragment ratingFlowRateAdjustmentFragment) {
        injectRatingFlowRateAdjustmentFragment2(ratingFlowRateAdjustmentFragment);
    }


    /**
     * Fills a BookingAddressFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingAddressFragment(BookingAddressFragment bookingAddressFragment) {
        injectBookingAddressFragment2(bookingAddressFragment);
    }


    /**
     * Fills a DuplicateBookingDateActivity, including its booking-manager field.
     */
    @Override
    public void injectDuplicateBookingDateActivity(DuplicateBookingDateActivity duplicateBookingDateActivity) {
        injectDuplicateBookingDateActivity2(duplicateBookingDateActivity);
    }


    /**
     * Fills the reschedule-into-availability activity with the base activity members.
     */
    @Override
    public void injectBookingRescheduleIntoAvailabilityActivity(BookingRescheduleIntoAvailabilityActivity bookingRescheduleIntoAvailabilityActivity) {
        injectBookingRescheduleIntoAvailabilityActivity2(bookingRescheduleIntoAvailabilityActivity);
    }


    /**
     * Fills a PromosActivity in place.
     */
    @Override
    public void injectPromosActivity(PromosActivity promosActivity) {
        injectPromosActivity2(promosActivity);
    }


    /**
     * Fills a HelpWebViewFragment, including the WebViewFragment preference field.
     */
    @Override
    public void injectHelpWebViewFragment(HelpWebViewFragment helpWebViewFragment) {
        injectHelpWebViewFragment2(helpWebViewFragment);
    }


    /**
     * Fills the partner-welcome dialog; its first call can build PartnerWelcomeManager.
     */
    @Override
    public void injectPartnerWelcomeDialogFragment(PartnerWelcomeDialogFragment partnerWelcomeDialogFragment) {
        injectPartnerWelcomeDialogFragment2(partnerWelcomeDialogFragment);
    }


    /**
     * Fills a HistoryFragment with the base fragment members.
     */
    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
        injectHistoryFragment2(historyFragment);
    }


    /**
     * Fills a BookingDetailFragment, including ProTeamManager.
     */
    @Override
    public void injectBookingDetailFragment(BookingDetailFragment bookingDetailFragment) {
        injectBookingDetailFragment2(bookingDetailFragment);
    }


    /**
     * Fills a BookingTwilioVerifyActivity with the base activity members.
     */
    @Override
    public void injectBookingTwilioVerifyActivity(BookingTwilioVerifyActivity bookingTwilioVerifyActivity) {
        injectBookingTwilioVerifyActivity2(bookingTwilioVerifyActivity);
    }


    /**
     * Fills a PlansFragment in place.
     */
    @Override
    public void injectPlansFragment(PlansFragment plansFragment) {
        injectPlansFragment2(plansFragment);
    }


    /**
     * Fills a ReferralV2Fragment with the base fragment members.
     */
    @Override
    public void injectReferralV2Fragment(ReferralV2Fragment referralV2Fragment) {
        injectReferralV2Fragment2(referralV2Fragment);
    }


    /**
     * Fills a NotificationsActivity with the base activity members.
     */
    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
        injectNotificationsActivity2(notificationsActivity);
    }


    /**
     * Fills a DeleteAccountSuccessFragment in place.
     */
    @Override
    public void injectDeleteAccountSuccessFragment(DeleteAccountSuccessFragment deleteAccountSuccessFragment) {
        injectDeleteAccountSuccessFragment2(deleteAccountSuccessFragment);
    }


    /**
     * Fills a WebViewFragment, including its own preference field.
     */
    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
        injectWebViewFragment2(webViewFragment);
    }


    /**
     * Writes only the data manager and the bus into the help dialog.
     */
    @Override
    public void injectRatingFlowHelpDialogFragment(RatingFlowHelpDialogFragment ratingFlowHelpDialogFragment) {
        injectRatingFlowHelpDialogFragment2(ratingFlowHelpDialogFragment);
    }


    /**
     * Fills a PromosFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectPromosFragment(PromosFragment promosFragment) {
        injectPromosFragment2(promosFragment);
    }


    /**
     * Fills a RatingFlowReferralFragment, including the legacy service.
     */
    @Override
    public void injectRatingFlowReferralFragment(RatingFlowReferralFragment ratingFlowReferralFragment) {
        injectRatingFlowReferralFragment2(ratingFlowReferralFragment);
    }


    /**
     * Fills a WebViewActivity with the base activity members.
     */
    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
        injectWebViewActivity2(webViewActivity);
    }


    /**
     * Fills a plain InjectedFragment with the seven base members.
     */
    @Override
    public void injectInjectedFragment(InjectedFragment injectedFragment) {
        injectInjectedFragment2(injectedFragment);
    }


    /**
     * Fills an OnboardFragment, including its own preference field.
     */
    @Override
    public void injectOnboardFragment(OnboardFragment onboardFragment) {
        injectOnboardFragment2(onboardFragment);
    }


    /**
     * Fills a ProTeamActivity with the base activity members.
     */
    @Override
    public void injectProTeamActivity(ProTeamActivity proTeamActivity) {
        injectProTeamActivity2(proTeamActivity);
    }


    /**
     * Fills a BookingHeaderFragment in place.
     */
    @Override
    public void injectBookingHeaderFragment(BookingHeaderFragment bookingHeaderFragment) {
        injectBookingHeaderFragment2(bookingHeaderFragment);
    }


    /**
     * Fills a ReportIssueFragment with the base fragment members.
     */
    @Override
    public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
        injectReportIssueFragment2(reportIssueFragment);
    }


    /**
     * Fills a BookingRecurrenceFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingRecurrenceFragment(BookingRecurrenceFragment bookingRecurrenceFragment) {
        injectBookingRecurrenceFragment2(bookingRecurrenceFragment);
    }


    /**
     * Fills a ProviderSearchResultFragment, including ProviderSearchManager.
     */
    @Override
    public void injectProviderSearchResultFragment(ProviderSearchResultFragment providerSearchResultFragment) {
        injectProviderSearchResultFragment2(providerSearchResultFragment);
    }


    /**
     * Fills the address section fragment with the base fragment members.
     */
    @Override
    public void injectBookingDetailSectionFragmentAddress(BookingDetailSectionFragmentAddress bookingDetailSectionFragmentAddress) {
        injectBookingDetailSectionFragmentAddress2(bookingDetailSectionFragmentAddress);
    }


    /**
     * Fills the reschedule-with-pro-search activity with the base activity members.
     */
    @Override
    public void injectBookingRescheduleWithProSearchActivity(BookingRescheduleWithProSearchActivity bookingRescheduleWithProSearchActivity) {
        injectBookingRescheduleWithProSearchActivity2(bookingRescheduleWithProSearchActivity);
    }


    /**
     * Fills an EditPlanExtrasActivity in place.
     */
    @Override
    public void injectEditPlanExtrasActivity(EditPlanExtrasActivity editPlanExtrasActivity) {
        injectEditPlanExtrasActivity2(editPlanExtrasActivity);
    }


    /**
     * Fills a BookingOptionsActivity with the base activity members.
     */
    @Override
    public void injectBookingOptionsActivity(BookingOptionsActivity bookingOptionsActivity) {
        injectBookingOptionsActivity2(bookingOptionsActivity);
    }


    /**
     * Fills a HelpFragment with the base fragment members.
     */
    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
        injectHelpFragment2(helpFragment);
    }


    /**
     * Fills a BookingRescheduleOptionsFragment, including the BookingFlowFragment preference
     * field.
     */
    @Override
    public void injectBookingRescheduleOptionsFragment(BookingRescheduleOptionsFragment bookingRescheduleOptionsFragment) {
        injectBookingRescheduleOptionsFragment2(bookingRescheduleOptionsFragment);
    }


    /**
     * Writes a new inbox view-model factory and the bus into the fragment.
     */
    @Override
    public void injectAngiInboxFragment(AngiInboxFragment angiInboxFragment) {
        injectAngiInboxFragment2(angiInboxFragment);
    }


    /**
     * Fills a BookingEntryInfoFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingEntryInfoFragment(BookingEntryInfoFragment bookingEntryInfoFragment) {
        injectBookingEntryInfoFragment2(bookingEntryInfoFragment);
    }


    /**
     * Fills an EditPlanFrequencyFragment in place.
     */
    @Override
    public void injectEditPlanFrequencyFragment(EditPlanFrequencyFragment editPlanFrequencyFragment) {
        injectEditPlanFrequencyFragment2(editPlanFrequencyFragment);
    }


    /**
     * Fills a BookingOptionsFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingOptionsFragment(BookingOptionsFragment bookingOptionsFragment) {
        injectBookingOptionsFragment2(bookingOptionsFragment);
    }


    /**
     * Fills an AngiConversationActivity, including a new TwilioTokenManager.
     */
    @Override
    public void injectAngiConversationActivity(AngiConversationActivity angiConversationActivity) {
        injectAngiConversationActivity2(angiConversationActivity);
    }


    /**
     * Fills a BottomNavActivity, including a new ConversationRepository and the memoized auth
     * repository.
     */
    @Override
    public void injectBottomNavActivity(BottomNavActivity bottomNavActivity) {
        injectBottomNavActivity2(bottomNavActivity);
    }


    /**
     * Fills the rate-service confirmation dialog with both dialog layers.
     */
    @Override
    public void injectRateServiceConfirmDialogFragment(RateServiceConfirmDialogFragment rateServiceConfirmDialogFragment) {
        injectRateServiceConfirmDialogFragment2(rateServiceConfirmDialogFragment);
    }


    /**
     * Fills a LoginLinkRequestFragment in place.
     */
    @Override
    public void injectLoginLinkRequestFragment(LoginLinkRequestFragment loginLinkRequestFragment) {
        injectLoginLinkRequestFragment2(loginLinkRequestFragment);
    }


    /**
     * Fills an UpdatePaymentActivity with the base activity members.
     */
    @Override
    public void injectUpdatePaymentActivity(UpdatePaymentActivity updatePaymentActivity) {
        injectUpdatePaymentActivity2(updatePaymentActivity);
    }


    /**
     * Fills a ProProfileActivity with the base activity members.
     */
    @Override
    public void injectProProfileActivity(ProProfileActivity proProfileActivity) {
        injectProProfileActivity2(proProfileActivity);
    }


    /**
     * Fills a ProReferralFragment in place.
     */
    @Override
    public void injectProReferralFragment(ProReferralFragment proReferralFragment) {
        injectProReferralFragment2(proReferralFragment);
    }


    /**
     * Fills a ServiceNotSupportedActivity, including its second bus field.
     */
    @Override
    public void injectServiceNotSupportedActivity(ServiceNotSupportedActivity serviceNotSupportedActivity) {
        injectServiceNotSupportedActivity2(serviceNotSupportedActivity);
    }


    /**
     * Returns without touching the argument. The shared SessionManager is the instance built in
     * case 6.
     */
    @Override
    public void injectSessionManager(SessionManager sessionManager) {
    }


    /**
     * Fills a BookingTwilioVerifyFragment, including ServicesManager.
     */
    @Override
    public void injectBookingTwilioVerifyFragment(BookingTwilioVerifyFragment mBookingTwilioVerifyFragment) {
        injectBookingTwilioVerifyFragment2(mBookingTwilioVerifyFragment);
    }


    /**
     * Fills a BookingSubscriptionFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingSubscriptionFragment(BookingSubscriptionFragment fragment) {
        injectBookingSubscriptionFragment2(fragment);
    }


    /**
     * Fills an UpdatePaymentFragment in place.
     */
    @Override
    public void injectUpdatePaymentFragment(UpdatePaymentFragment fragment) {
        injectUpdatePaymentFragment2(fragment);
    }


    /**
     * Fills a RatingsRadioFragment with the base fragment members.
     */
    @Override
    public void injectRatingsRadioFragment(RatingsRadioFragment fragment) {
        injectRatingsRadioFragment2(fragment);
    }


    /**
     * Fills the favourite-pro referral dialog with the InjectedDialogFragment layer only.
     */
    @Override
    public void injectFavProReferralDialogFragment(FavProReferralDialogFragment favProReferralDialogFragment) {
        injectFavProReferralDialogFragment2(favProReferralDialogFragment);
    }


    /**
     * Fills the email cancellation dialog with both dialog layers.
     */
    @Override
    public void injectEmailCancellationDialogFragment(EmailCancellationDialogFragment emailCancellationDialogFragment) {
        injectEmailCancellationDialogFragment2(emailCancellationDialogFragment);
    }


    /**
     * Fills a PeakPricingTableFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectPeakPricingTableFragment(PeakPricingTableFragment peakPricingTableFragment) {
        injectPeakPricingTableFragment2(peakPricingTableFragment);
    }


    /**
     * Fills a SplashPromoDialogFragment with both dialog layers.
     */
    @Override
    public void injectSplashPromoDialogFragment(SplashPromoDialogFragment splashPromoDialogFragment) {
        injectSplashPromoDialogFragment2(splashPromoDialogFragment);
    }


    /**
     * Fills an EditPlanAddressActivity with the base activity members.
     */
    @Override
    public void injectEditPlanAddressActivity(EditPlanAddressActivity editPlanAddressActivity) {
        injectEditPlanAddressActivity2(editPlanAddressActivity);
    }


    /**
     * Fills a RescheduleUpcomingActivity in place.
     */
    @Override
    public void injectRescheduleUpcomingActivity(RescheduleUpcomingActivity rescheduleUpcomingActivity) {
        injectRescheduleUpcomingActivity2(rescheduleUpcomingActivity);
    }


    /**
     * Fills a BookingDateTimeInputFragment with the base fragment members.
     */
    @Override
    public void injectBookingDateTimeInputFragment(BookingDateTimeInputFragment fragment) {
        injectBookingDateTimeInputFragment2(fragment);
    }


    /**
     * Fills a LoginFragmentReDesign, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectLoginFragmentReDesign(LoginFragmentReDesign loginFragmentReDesign) {
        injectLoginFragmentReDesign2(loginFragmentReDesign);
    }


    /**
     * Fills a ZipFragment, including ServicesManager.
     */
    @Override
    public void injectZipFragment(ZipFragment zipFragment) {
        injectZipFragment2(zipFragment);
    }


    /**
     * Fills a GetBookingQuoteFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectGetBookingQuoteFragment(GetBookingQuoteFragment getBookingQuoteFragment) {
        injectGetBookingQuoteFragment2(getBookingQuoteFragment);
    }


    /**
     * Fills a ReferralFragment in place.
     */
    @Override
    public void injectReferralFragment(ReferralFragment referralFragment) {
        injectReferralFragment2(referralFragment);
    }


    /**
     * Fills a ProSettingsActivity, including ProTeamManager.
     */
    @Override
    public void injectProSettingsActivity(ProSettingsActivity proSettingsActivity) {
        injectProSettingsActivity2(proSettingsActivity);
    }


    /**
     * Writes the messaging provider, logger, a new factory and a new token manager into the
     * fragment.
     */
    @Override
    public void injectAngiConversationFragment(AngiConversationFragment angiConversationFragment) {
        injectAngiConversationFragment2(angiConversationFragment);
    }


    /**
     * Routes to the Members-suffixed helper, which writes the eight activity members.
     */
    @Override
    public void injectGetBookingQuoteActivity(GetBookingQuoteActivity getBookingQuoteActivity) {
        injectGetBookingQuoteActivityMembers(getBookingQuoteActivity);
    }


    /**
     * Fills a BookingDateActivity with the base activity members.
     */
    @Override
    public void injectBookingDateActivity(BookingDateActivity bookingDateActivity) {
        injectBookingDateActivity2(bookingDateActivity);
    }


    /**
     * Fills the payment section fragment with the base fragment members.
     */
    @Override
    public void injectBookingDetailSectionFragmentPayment(BookingDetailSectionFragmentPayment bookingDetailSectionFragmentPayment) {
        injectBookingDetailSectionFragmentPayment2(bookingDetailSectionFragmentPayment);
    }


    /**
     * Fills a RatingFlowImprovementFragment in place.
     */
    @Override
    public void injectRatingFlowImprovementFragment(RatingFlowImprovementFragment ratingFlowImprovementFragment) {
        injectRatingFlowImprovementFragment2(ratingFlowImprovementFragment);
    }


    /**
     * Fills a BookingFinalizeActivity with the base activity members.
     */
    @Override
    public void injectBookingFinalizeActivity(BookingFinalizeActivity bookingFinalizeActivity) {
        injectBookingFinalizeActivity2(bookingFinalizeActivity);
    }


    /**
     * Fills the reschedule preferences fragment with the base fragment members.
     */
    @Override
    public void injectBookingReschedulePreferencesFragment(BookingReschedulePreferencesFragment bookingReschedulePreferencesFragment) {
        injectBookingReschedulePreferencesFragment2(bookingReschedulePreferencesFragment);
    }


    /**
     * Fills a MembershipDetailFragment in place.
     */
    @Override
    public void injectMembershipDetailFragment(MembershipDetailFragment membershipDetailFragment) {
        injectMembershipDetailFragment2(membershipDetailFragment);
    }


    /**
     * Fills an EditPlanHoursFragment with the base fragment members.
     */
    @Override
    public void injectEditPlanHoursFragment(EditPlanHoursFragment editPlanHoursFragment) {
        injectEditPlanHoursFragment2(editPlanHoursFragment);
    }


    /**
     * Fills a PeakPricingActivity with the base activity members.
     */
    @Override
    public void injectPeakPricingActivity(PeakPricingActivity peakPricingActivity) {
        injectPeakPricingActivity2(peakPricingActivity);
    }


    /**
     * Fills the note-to-pro section fragment with the base fragment members.
     */
    @Override
    public void injectBookingDetailSectionFragmentNoteToPro(BookingDetailSectionFragmentNoteToPro bookingDetailSectionFragmentNoteToPro) {
        injectBookingDetailSectionFragmentNoteToPro2(bookingDetailSectionFragmentNoteToPro);
    }


    /**
     * Routes to the Members-suffixed helper, which writes only the base fragment members.
     */
    @Override
    public void injectBookingOptionsInputFragment(BookingOptionsInputFragment bookingOptionsInputFragment) {
        injectBookingOptionsInputFragmentMembers(bookingOptionsInputFragment);
    }


    /**
     * Fills a ReferralDialogFragment with both dialog layers.
     */
    @Override
    public void injectReferralDialogFragment(ReferralDialogFragment referralDialogFragment) {
        injectReferralDialogFragment2(referralDialogFragment);
    }


    /**
     * Fills a BookingPasswordPromptFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingPasswordPromptFragment(BookingPasswordPromptFragment bookingPasswordPromptFragment) {
        injectBookingPasswordPromptFragment2(bookingPasswordPromptFragment);
    }


    /**
     * Fills a BookingEditPreferencesActivity in place.
     */
    @Override
    public void injectBookingEditPreferencesActivity(BookingEditPreferencesActivity bookingEditPreferencesActivity) {
        injectBookingEditPreferencesActivity2(bookingEditPreferencesActivity);
    }


    /**
     * Fills a LoginLinkRequestActivity with the base activity members.
     */
    @Override
    public void injectLoginLinkRequestActivity(LoginLinkRequestActivity loginLinkRequestActivity) {
        injectLoginLinkRequestActivity2(loginLinkRequestActivity);
    }


    /**
     * Fills a MyProsFragment, including its own configuration and user-manager fields.
     */
    @Override
    public void injectMyProsFragment(MyProsFragment myProsFragment) {
        injectMyProsFragment2(myProsFragment);
    }


    /**
     * Fills an EditPlanAddressFragment in place.
     */
    @Override
    public void injectEditPlanAddressFragment(EditPlanAddressFragment editPlanAddressFragment) {
        injectEditPlanAddressFragment2(editPlanAddressFragment);
    }


    /**
     * Fills the booking-edit entry-information fragment, including BookingEditManager.
     */
    @Override
    public void injectBookingEditEntryInformationFragment(BookingEditEntryInformationFragment bookingEditEntryInformationFragment) {
        injectBookingEditEntryInformationFragment2(bookingEditEntryInformationFragment);
    }


    /**
     * Fills a PeakPricingFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectPeakPricingFragment(PeakPricingFragment peakPricingFragment) {
        injectPeakPricingFragment2(peakPricingFragment);
    }


    /**
     * Fills a HistoryActivity with the base activity members.
     */
    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
        injectHistoryActivity2(historyActivity);
    }


    /**
     * Fills the booking-edit entry-information activity with the base activity members.
     */
    @Override
    public void injectBookingEditEntryInformationActivity(BookingEditEntryInformationActivity bookingEditEntryInformationActivity) {
        injectBookingEditEntryInformationActivity2(bookingEditEntryInformationActivity);
    }


    /**
     * Fills a SplashActivity, including UserDataManager and a new SecurePreferencesManager.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
    }


    /**
     * Fills a RedemptionEmailSignUpFragment in place.
     */
    @Override
    public void injectRedemptionEmailSignUpFragment(RedemptionEmailSignUpFragment redemptionEmailSignUpFragment) {
        injectRedemptionEmailSignUpFragment2(redemptionEmailSignUpFragment);
    }


    /**
     * Fills an AccountFragment, including UserDataManager.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
        injectAccountFragment2(accountFragment);
    }


    /**
     * Fills a DuplicateBookingDateFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectDuplicateBookingDateFragment(DuplicateBookingDateFragment fragment) {
        injectDuplicateBookingDateFragment2(fragment);
    }


    /**
     * Fills an AutoCompleteAddressFragment; its first call can build PlacesService.
     */
    @Override
    public void injectAutoCompleteAddressFragment(AutoCompleteAddressFragment fragment) {
        injectAutoCompleteAddressFragment2(fragment);
    }


    /**
     * Fills a PreGameFragment with the base fragment members.
     */
    @Override
    public void injectPreGameFragment(PreGameFragment fragment) {
        injectPreGameFragment2(fragment);
    }


    /**
     * Fills a BookingDateFragment, including the BookingFlowFragment preference field.
     */
    @Override
    public void injectBookingDateFragment(BookingDateFragment fragment) {
        injectBookingDateFragment2(fragment);
    }


  /**
   * Fills the pro-information section fragment with the base fragment members.
   */
  @Override
  public void injectBookingDetailSectionFragmentProInformation(BookingDetailSectionFragmentProInformation information) {
    injectBookingDetailSectionFragmentProInformation2(information);
  }


  /**
   * Fills a RatingFlowShareProFragment in place.
   */
  @Override
  public void injectRatingFlowShareProFragment(RatingFlowShareProFragment fragment) {
    injectRatingFlowShareProFragment2(fragment);
  }


  /**
   * Overload for ProgressSpinnerFragment; writes the base fragment members.
   */
  @Override
  public void inject(ProgressSpinnerFragment fragment) {
    injectProgressSpinnerFragment2(fragment);
  }


  /**
   * Fills a DeleteAccountConfirmationFragment, including its own user-manager field.
   */
  @Override
  public void injectDeleteAccountConfirmationFragment(DeleteAccountConfirmationFragment fragment) {
    injectDeleteAccountConfirmationFragment2(fragment);
  }


  /**
   * Fills a BookingEditAddressActivity with the base activity members.
   */
  @Override
  public void injectBookingEditAddressActivity(BookingEditAddressActivity activity) {
    injectBookingEditAddressActivity2(activity);
  }


  /**
   * Fills a RatingFlowFeedbackFragment in place.
   */
  @Override
  public void injectRatingFlowFeedbackFragment(RatingFlowFeedbackFragment fragment) {
    injectRatingFlowFeedbackFragment2(fragment);
  }


  /**
   * Fills the reschedule search-result fragment, including ProviderSearchManager.
   */
  @Override
  public void injectRescheduleProviderSearchResultFragment(RescheduleProviderSearchResultFragment fragment) {
    injectRescheduleProviderSearchResultFragment2(fragment);
  }


  /**
   * Fills an EditPlanExtrasFragment with the base fragment members.
   */
  @Override
  public void injectEditPlanExtrasFragment(EditPlanExtrasFragment fragment) {
    injectEditPlanExtrasFragment2(fragment);
  }


  /**
   * Fills a ProviderSearchActivity with the base activity members.
   */
  @Override
  public void injectProviderSearchActivity(ProviderSearchActivity activity) {
    injectProviderSearchActivity2(activity);
  }


  /**
   * Overload for a plain InjectedDialogFragment; writes the dialog layer only.
   */
  @Override
  public void inject(InjectedDialogFragment fragment) {
    injectInjectedDialogFragment2(fragment);
  }


  /**
   * Fills an ActiveBookingFragment in place.
   */
  @Override
  public void injectActiveBookingFragment(ActiveBookingFragment fragment) {
    injectActiveBookingFragment2(fragment);
  }


  /**
   * Fills a SimpleProReferralFragment with the base fragment members.
   */
  @Override
  public void injectSimpleProReferralFragment(SimpleProReferralFragment fragment) {
    injectSimpleProReferralFragment2(fragment);
  }


  /**
   * Overload for ServiceCategoriesHomeFragment; includes the environment modifier and a new
   * SecurePreferencesManager.
   */
  @Override
  public void inject(ServiceCategoriesHomeFragment fragment) {
    injectServiceCategoriesHomeFragment2(fragment);
  }


  /**
   * Fills a BookingEditNoteToProActivity with the base activity members.
   */
  @Override
  public void injectBookingEditNoteToProActivity(BookingEditNoteToProActivity activity) {
    injectBookingEditNoteToProActivity2(activity);
  }


  /**
   * Fills a BookingAddressActivity in place.
   */
  @Override
  public void injectBookingAddressActivity(BookingAddressActivity activity) {
    injectBookingAddressActivity2(activity);
  }


  /**
   * Fills a BookingEditExtrasFragment with the base fragment members.
   */
  @Override
  public void injectBookingEditExtrasFragment(BookingEditExtrasFragment fragment) {
    injectBookingEditExtrasFragment2(fragment);
  }


  /**
   * Overload for ProSettingsFragment; includes ProTeamManager.
   */
  @Override
  public void inject(ProSettingsFragment fragment) {
    injectProSettingsFragment2(fragment);
  }


  /**
   * Fills a CancelRecurringBookingActivity with the base activity members.
   */
  @Override
  public void injectCancelRecurringBookingActivity(CancelRecurringBookingActivity activity) {
    injectCancelRecurringBookingActivity2(activity);
  }


  /**
   * Fills the reschedule preferences activity in place.
   */
  @Override
  public void injectBookingReschedulePreferencesActivity(BookingReschedulePreferencesActivity activity) {
    injectBookingReschedulePreferencesActivity2(activity);
  }


  /**
   * Fills a RedemptionFragment with the base fragment members.
   */
  @Override
  public void injectRedemptionFragment(RedemptionFragment fragment) {
    injectRedemptionFragment2(fragment);
  }


  /**
   * Fills an EditPlanActivity with the base activity members.
   */
  @Override
  public void injectEditPlanActivity(EditPlanActivity activity) {
    injectEditPlanActivity2(activity);
  }


  /**
   * Overload for the filtered-services fragment; includes the BookingFlowFragment preference
   * field.
   */
  @Override
  public void inject(FilteredProviderSuperServicesFragment fragment) {
    injectFilteredProviderSuperServicesFragment2(fragment);
  }


  /**
   * Fills a RatingsGridFragment in place.
   */
  @Override
  public void injectRatingsGridFragment(RatingsGridFragment fragment) {
    injectRatingsGridFragment2(fragment);
  }


  /**
   * Fills a RateServiceDialogFragment with both dialog layers.
   */
  @Override
  public void injectRateServiceDialogFragment(RateServiceDialogFragment fragment) {
    injectRateServiceDialogFragment2(fragment);
  }


  /**
   * Collects the two modules. build() may be called more than once, and each call makes an
   * independent component with its own singletons, for example two separate EventBus instances.
   */
  public static final class Builder {
    /**
     * Must be set before build(); there is no default.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional. build() stores a default here when it is unset, so a later build() on the same
     * Builder reuses that same MessagingModule.
     */
    private MessagingModule messagingModule;

    /**
     * Private; builder() is the only caller.
     */
    private Builder() {
    }

    /**
     * Checks the required module, fills in the optional one, then constructs the component.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when setApplicationModule was never
      // called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // A missing messaging module is replaced, not rejected.
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      // The modules are passed as they are and no provider is invoked, so this returns without
      // building any dependency.
      return new DaggerApplicationComponent(applicationModule, messagingModule);
    }

    /**
     * Null is rejected with a NullPointerException; a second call replaces the first module;
     * returns this for chaining.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null check as the other setter; the call is optional because build() can supply a
     * default.
     */
    public Builder setMessagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }
  }


  /**
   * One Provider class serves all 48 bindings, told apart by id. Each instance builds its type
   * afresh on every get(); memoization comes only from the DoubleCheck wrapper placed around most
   * of them in initializeProviders.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component whose fields the switch reads, held so that dependencies are looked up when
     * get() runs.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Case number in the range 0 to 47, fixed at construction.
     */
    private final int id;

    SwitchingProvider(DaggerApplicationComponent applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    /**
     * The cast is unchecked: it relies on the type argument chosen in initializeProviders matching
     * the object this id's case returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Lookup by id. For example, userManagerProvider was created with id 0, so its first get()
      // lands on case 0, and the DoubleCheck wrapper returns that result afterwards.
      switch (id) {
        // UserManager gets the Context, the bus, a new SecurePreferencesManager and the
        // default-preference and session managers. Cold trace: bus (id 1); then the secure wrapper
        // asks for id 2, which asks for id 3, which asks for id 4, which needs ids 1 and 5;
        // finally id 6. Seven provider-held objects result.
        case 0: // com.drasatro.drasatro.core.UserManager 
        return (T) new UserManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.sessionManagerProvider.get());

        // EventBus from the module with no inputs; it is the root object most other cases share.
        case 1: // org.greenrobot.eventbus.EventBus 
        return (T) ApplicationModule_ProvideBusFactory.provideBus(applicationComponent.applicationModule);

        // SecurePreferences (the providePrefsProvider binding), built by the module from the
        // resolver (id 3), so environment settings are resolved before any secure preferences
        // exist.
        case 2:
        return (T) ApplicationModule_ProvidePrefsFactory.provideFromModule(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        // The resolver depends only on the environment modifier, which ties most network and
        // analytics settings to it.
        case 3: // com.drasatro.drasatro.core.data.AppPropertiesResolver 
        return (T) ApplicationModule_ProvideAppPropertiesResolverFactory.provideAppPropertiesResolver(applicationComponent.applicationModule, applicationComponent.environmentModifierProvider.get());

        // Needs the bus and default preferences, so a cold request for the resolver builds ids 1,
        // 5 and 4, in that order.
        case 4: // com.drasatro.drasatro.envmodifier.EnvironmentModifier 
        return (T) new EnvironmentModifier(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        // Context only; the leaf that the environment modifier, user manager and many managers
        // read.
        case 5: // com.drasatro.drasatro.core.manager.DefaultPreferencesManager 
        return (T) new DefaultPreferencesManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule));

        // No inputs. Because the binding is memoized, UserManager and ServicesManager share this
        // one object.
        case 6: // com.drasatro.drasatro.core.manager.SessionManager 
        return (T) new SessionManager();

        // Combines the legacy service (id 8) and the dynamic base-URL provider (id 11). A cold
        // get() builds ids 8 to 14 plus whatever is missing among ids 0 to 6.
        case 7: // com.drasatro.drasatro.core.data.DataManager 
        return (T) new DataManager(applicationComponent.provideHandyServiceProvider.get(), applicationComponent.dynamicBaseUrlServiceProvider.get());

        // The module turns the RestAdapter (id 9) into a HandyRetrofitService.
        case 8: // com.drasatro.drasatro.core.data.HandyRetrofitService 
        return (T) ApplicationModule_ProvideHandyServiceFactory.provideHandyService(applicationComponent.applicationModule, applicationComponent.provideRestAdapterProvider.get());

        // Needs endpoint, resolver, bus and user manager. Case 0 reads none of the network cases,
        // so there is no cycle between the user manager and the HTTP stack.
        case 9: // retrofit.RestAdapter 
        return (T) ApplicationModule_ProvideRestAdapterFactory.provideFromModule(applicationComponent.applicationModule, applicationComponent.handyRetrofitEndpointProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.provideBusProvider.get(), applicationComponent.userManagerProvider.get());

        // Endpoint from environment modifier and resolver; both are memoized, so it sees the same
        // environment settings as the resolver.
        case 10: // com.drasatro.drasatro.core.data.HandyRetrofitEndpoint 
        return (T) new HandyRetrofitEndpoint(applicationComponent.environmentModifierProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get());

        // Wraps the retrofit2 instance (id 12) and the resolver; DataManager and KotlinDataManager
        // both read it.
        case 11: // com.drasatro.drasatro.core.data.DynamicBaseUrlServiceProvider 
        return (T) new DynamicBaseUrlServiceProvider(applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.providesRetrofit2Provider.get());

        // Retrofit from the resolver and OkHttpClient (id 13).
        case 12: // retrofit2.Retrofit 
        return (T) ApplicationModule_ProvidesRetrofit2Factory.provideFromModule(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.providesOkHttpClientProvider.get());

        // OkHttpClient from cache (id 14), resolver, user manager and bus.
        case 13: // okhttp3.OkHttpClient 
        return (T) ApplicationModule_ProvidesOkHttpClientFactory.provideFromModule(applicationComponent.applicationModule, applicationComponent.handyRetrofit2CacheProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get(), applicationComponent.userManagerProvider.get(), applicationComponent.provideBusProvider.get());

        // Cache from Context and bus; no network dependency.
        case 14: // com.drasatro.drasatro.core.data.HandyRetrofit2Cache 
        return (T) new HandyRetrofit2Cache(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get());

        // HelpManager from bus, data manager and user manager.
        case 15: // com.drasatro.drasatro.helpcenter.manager.HelpManager 
        return (T) new HelpManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        // EventLogManager via the module, from bus, data manager, file manager (17), default
        // preferences, user manager and MixpanelAPI (18). A cold get() also builds 17 and 18.
        case 16:
        return (T) ApplicationModule_ProvideLogEventsManagerFactory.provideLogEventsManager(applicationComponent.applicationModule, applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.fileManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.userManagerProvider.get(), applicationComponent.providesMixpanelAPIProvider.get());

        // FileManager from the Context alone.
        case 17: // com.drasatro.drasatro.core.manager.FileManager 
        return (T) new FileManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule));

        // MixpanelAPI via the module, from the resolver.
        case 18: // com.mixpanel.android.mpmetrics.MixpanelAPI 
        return (T) ApplicationModule_ProvidesMixpanelAPIFactory.provideFromModule(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        // MarketingLogManager via the module from the bus alone, the lightest of the manager
        // cases.
        case 19:
        return (T) ApplicationModule_ProvideMarketingLogManagerFactory.provideMarketingLogManager(applicationComponent.applicationModule, applicationComponent.provideBusProvider.get());

        // HelpContactManager from bus and data manager.
        case 20: // com.drasatro.drasatro.helpcenter.helpcontact.manager.HelpContactManager 
        return (T) new HelpContactManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        // AppBlockManager from bus, data manager and its own new SecurePreferencesManager.
        case 21: // com.drasatro.drasatro.core.manager.AppBlockManager 
        return (T) new AppBlockManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.securePreferencesManager());

        // StripeManager from bus and Context, with no network provider.
        case 22: // com.drasatro.drasatro.core.manager.StripeManager 
        return (T) new StripeManager(applicationComponent.provideBusProvider.get(), ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule));

        // UserDataManager from user manager, data manager and bus.
        case 23: // com.drasatro.drasatro.core.manager.UserDataManager 
        return (T) new UserDataManager(applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.provideBusProvider.get());

        // NotificationManager from bus and data manager.
        case 24: // com.drasatro.drasatro.notifications.manager.NotificationManager 
        return (T) new NotificationManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        // UrbanAirshipManager from Context, bus and user manager.
        case 25: // com.drasatro.drasatro.push.manager.UrbanAirshipManager 
        return (T) new UrbanAirshipManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.userManagerProvider.get());

        // DeepLinkIntentProvider reads the booking manager (id 27), so it forces that binding to
        // be built first.
        case 26: // com.drasatro.drasatro.deeplink.DeepLinkIntentProvider 
        return (T) new DeepLinkIntentProvider(applicationComponent.userManagerProvider.get(), applicationComponent.bookingManagerProvider.get(), applicationComponent.provideBusProvider.get());

        // BookingManager from bus, a new SecurePreferencesManager, default preferences and data
        // manager; the worked count on its field traces a cold build.
        case 27: // com.drasatro.drasatro.booking.manager.BookingManager 
        return (T) new BookingManager(applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.dataManagerProvider.get());

        // SplashPromoManager from user manager, data manager, a new SecurePreferencesManager and
        // bus.
        case 28: // com.drasatro.drasatro.promos.splash.SplashPromoManager 
        return (T) new SplashPromoManager(applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.provideBusProvider.get());

        // BookingEditManager from bus and data manager.
        case 29: // com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager 
        return (T) new BookingEditManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get());

        // ServicesManager reads the configuration manager (id 31) as well as the session manager,
        // data manager, bus and a new SecurePreferencesManager. Id 30 depends on id 31, another
        // sign that numbering is not creation order.
        case 30: // com.drasatro.drasatro.core.manager.ServicesManager 
        return (T) new ServicesManager(applicationComponent.dataManagerProvider.get(), applicationComponent.provideBusProvider.get(), applicationComponent.securePreferencesManager(), applicationComponent.configurationManagerProvider.get(), applicationComponent.sessionManagerProvider.get());

        // ConfigurationManager from bus, default preferences and data manager.
        case 31: // com.drasatro.drasatro.configuration.manager.ConfigurationManager 
        return (T) new ConfigurationManager(applicationComponent.provideBusProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.dataManagerProvider.get());

        // ReferralsManager from bus, data manager and default preferences.
        case 32: // com.drasatro.drasatro.referral.manager.ReferralsManager 
        return (T) new ReferralsManager(applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        // ProTeamManager from bus, legacy service, data manager and user manager.
        case 33: // com.drasatro.drasatro.proteam.manager.ProTeamManager 
        return (T) new ProTeamManager(applicationComponent.provideBusProvider.get(), applicationComponent.provideHandyServiceProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        // AlgoliaSearchManager from Context, bus, data manager, default preferences and resolver.
        case 34: // com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager 
        return (T) new AlgoliaSearchManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.provideBusProvider.get(), applicationComponent.dataManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.provideAppPropertiesResolverProvider.get());

        // NavigationManager from Context, user manager, data manager and a DataManagerErrorHandler
        // built inside this case. The binding is memoized, so that handler lasts as long as the
        // component.
        case 35: // com.drasatro.drasatro.core.NavigationManager 
        return (T) new NavigationManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.userManagerProvider.get(), applicationComponent.dataManagerProvider.get(), new DataManagerErrorHandler());

        // PartnerWelcomeManager from default preferences, UserDataManager (id 23) and user
        // manager.
        case 36: // com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager 
        return (T) new PartnerWelcomeManager(applicationComponent.defaultPreferencesManagerProvider.get(), applicationComponent.userDataManagerProvider.get(), applicationComponent.userManagerProvider.get());

        // AddressAutoCompleteManager from bus and PlacesService (id 38).
        case 37: // com.drasatro.drasatro.autocomplete.AddressAutoCompleteManager 
        return (T) new AddressAutoCompleteManager(applicationComponent.provideBusProvider.get(), applicationComponent.providePlacesServiceProvider.get());

        // PlacesService via the module, from the resolver.
        case 38: // com.drasatro.drasatro.autocomplete.PlacesService 
        return (T) ApplicationModule_ProvidePlacesServiceFactory.providePlacesService(applicationComponent.applicationModule, applicationComponent.provideAppPropertiesResolverProvider.get());

        // MessagingManager via the module, from a new MessagingManagerFactory and a new
        // TwilioTokenManager. The field holding this id is not memoized, so both are rebuilt on
        // every get().
        case 39:
        return (T) applicationComponent.messagingModule.provideMessagingManager(applicationComponent.messagingManagerFactory(), applicationComponent.twilioTokenManager());

        // KotlinDataManager from the same DynamicBaseUrlServiceProvider that DataManager uses.
        case 40: // com.drasatro.drasatro.core.data.KotlinDataManager 
        return (T) new KotlinDataManager(applicationComponent.dynamicBaseUrlServiceProvider.get());

        // MessagingAuthenticationRepository via the module, from a new TwilioTokenManager and the
        // user manager. The binding is memoized, so this token manager is made once.
        case 41:
        return (T) MessagingModule_ProvidesMessagingAuthenticationRepositoryFactory.provideFromModule(applicationComponent.messagingModule, applicationComponent.twilioTokenManager(), applicationComponent.userManagerProvider.get());

        // ReviewAppManager from Context, configuration manager and default preferences.
        case 42: // com.drasatro.drasatro.core.manager.ReviewAppManager 
        return (T) new ReviewAppManager(ApplicationModule_ContextFactory.provideContext(applicationComponent.applicationModule), applicationComponent.configurationManagerProvider.get(), applicationComponent.defaultPreferencesManagerProvider.get());

        // ProviderSearchManager from the data manager only.
        case 43: // com.drasatro.drasatro.search.manager.ProviderSearchManager 
        return (T) new ProviderSearchManager(applicationComponent.dataManagerProvider.get());

        // ProProfileManager from the data manager only.
        case 44: // com.drasatro.drasatro.proprofiles.ProProfileManager 
        return (T) new ProProfileManager(applicationComponent.dataManagerProvider.get());

        // VegasManager from the legacy service only, not from the data manager.
        case 45: // com.drasatro.drasatro.vegas.VegasManager 
        return (T) new VegasManager(applicationComponent.provideHandyServiceProvider.get());

        // InboxEventLogger from the messaging module, with no other inputs.
        case 46:
        return (T) MessagingModule_ProvidesInboxEventLoggerFactory.provideFromModule(applicationComponent.messagingModule);

        // MessagingEventLogger from the messaging module, with no other inputs.
        case 47:
        return (T) MessagingModule_ProvidesMessagingEventLoggerFactory.provideFromModule(applicationComponent.messagingModule);

        // Any id outside 0 to 47 fails immediately with an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
