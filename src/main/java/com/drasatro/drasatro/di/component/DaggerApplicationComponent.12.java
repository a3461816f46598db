package com.drasatro.drasatro.di.component;

import com.drasatro.drasatro.account.ui.AccountFragment;
import com.drasatro.drasatro.account.ui.ContactFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountSuccessFragment;
import com.drasatro.drasatro.account.ui.EditPasswordActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressFragment;
import com.drasatro.drasatro.account.ui.EditPlanExtrasActivity;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyFragment;
import com.drasatro.drasatro.account.ui.EditPlanHoursFragment;
import com.drasatro.drasatro.account.ui.MembershipDetailFragment;
import com.drasatro.drasatro.account.ui.PlansFragment;
import com.drasatro.drasatro.account.ui.ProfileActivity;
import com.drasatro.drasatro.account.ui.ProfilePasswordFragment;
import com.drasatro.drasatro.account.ui.UpdatePaymentFragment;
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditAddressFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditHoursFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditPreferencesFragment;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateFragment;
import com.drasatro.drasatro.booking.history.HistoryActivity;
import com.drasatro.drasatro.booking.history.HistoryFragment;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment;
import com.drasatro.drasatro.booking.rating.RateImprovementConfirmationDialogFragment;
import com.drasatro.drasatro.booking.rating.RateImprovementDialogFragment;
import com.drasatro.drasatro.booking.rating.RatingsRadioFragment;
import com.drasatro.drasatro.booking.reschedule.RescheduleUpcomingActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity;
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingAddressFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateTimeInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences;
import com.drasatro.drasatro.booking.ui.fragment.BookingEntryInfoFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingHeaderFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPasswordPromptFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRecurrenceFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingReschedulePreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingSubscriptionFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment;
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.GetBookingQuoteFragment;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingFragment;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingTableFragment;
import com.drasatro.drasatro.booking.ui.fragment.PromosFragment;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceConfirmDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.ReportIssueFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity;
import com.drasatro.drasatro.core.ui.activity.WebViewActivity;
import com.drasatro.drasatro.core.ui.fragment.LoginFragmentReDesign;
import com.drasatro.drasatro.core.ui.fragment.LoginLinkRequestFragment;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpFragment;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpWebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment;
import com.drasatro.drasatro.notifications.AirshipListener;
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity;
import com.drasatro.drasatro.onboarding.OnboardFragment;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity;
import com.drasatro.drasatro.promos.splash.SplashPromoDialogFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamActivity;
import com.drasatro.drasatro.proteam.ui.fragment.FavProReferralDialogFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamProListFragment;
import com.drasatro.drasatro.push.service.HandyFcmService;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowImprovementFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment;
import com.drasatro.drasatro.referral.ui.ProReferralFragment;
import com.drasatro.drasatro.referral.ui.RedemptionEmailSignUpFragment;
import com.drasatro.drasatro.referral.ui.RedemptionSignUpFragment;
import com.drasatro.drasatro.referral.ui.ReferralFragment;
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment;
import com.drasatro.drasatro.search.ui.fragment.ProviderSearchResultFragment;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {

    @Override
    public void injectBookingEditHoursFragment(BookingEditHoursFragment bookingEditHoursFragment) {
        injectBookingEditHoursFragment2(bookingEditHoursFragment);
    }

    @Override
    public void injectHandyFcmService(HandyFcmService handyFcmService) {
        injectHandyFcmService2(handyFcmService);
    }

    @Override
    public void injectBookingEditPreferencesFragment(BookingEditPreferencesFragment bookingEditPreferencesFragment) {
        injectBookingEditPreferencesFragment2(bookingEditPreferencesFragment);
    }

    @Override
    public void injectBookingEditAddressFragment(BookingEditAddressFragment bookingEditAddressFragment) {
        injectBookingEditAddressFragment2(bookingEditAddressFragment);
    }

    @Override
    public void injectRatingFlowActivity(RatingFlowActivity ratingFlowActivity) {
        injectRatingFlowActivity2(ratingFlowActivity);
    }

    @Override
    public void injectEditPasswordActivity(EditPasswordActivity editPasswordActivity) {
        injectEditPasswordActivity2(editPasswordActivity);
    }

    @Override
    public void injectRateImprovementConfirmationDialogFragment(RateImprovementConfirmationDialogFragment rateImprovementConfirmationDialogFragment) {
        injectRateImprovementConfirmationDialogFragment2(rateImprovementConfirmationDialogFragment);
    }

    @Override
    public void injectProfilePasswordFragment(ProfilePasswordFragment profilePasswordFragment) {
        injectProfilePasswordFragment2(profilePasswordFragment);
    }

    @Override
    public void injectDeleteAccountViewModel(DeleteAccountViewModel deleteAccountViewModel) {
        injectDeleteAccountViewModel2(deleteAccountViewModel);
    }

    @Override
    public void injectSubServicesActivity(SubServicesActivity subServicesActivity) {
        injectSubServicesActivity2(subServicesActivity);
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        injectBaseApplication2(baseApplication);
    }

    @Override
    public void injectBookingExtrasFragment(BookingExtrasFragment bookingExtrasFragment) {
        injectBookingExtrasFragment2(bookingExtrasFragment);
    }

    @Override
    public void injectFilteredProviderSuperServicesActivity(FilteredProviderSuperServicesActivity filteredProviderSuperServicesActivity) {
        injectFilteredProviderSuperServicesActivity2(filteredProviderSuperServicesActivity);
    }

    @Override
    public void injectProTeamProListFragment(ProTeamProListFragment proTeamProListFragment) {
        injectProTeamProListFragment2(proTeamProListFragment);
    }

    @Override
    public void injectServiceCategoriesPresenter(ServiceCategoriesPresenter serviceCategoriesPresenter) {
        injectServiceCategoriesPresenter2(serviceCategoriesPresenter);
    }

    @Override
    public void injectBookingDetailSectionFragmentExtras(BookingDetailSectionFragmentExtras bookingDetailSectionFragmentExtras) {
        injectBookingDetailSectionFragmentExtras2(bookingDetailSectionFragmentExtras);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
        injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectUpcomingBookingsFragment(UpcomingBookingsFragment upcomingBookingsFragment) {
        injectUpcomingBookingsFragment2(upcomingBookingsFragment);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectDataManager(DataManager dataManager) {
    }

    @Override
    public void injectBookingDetailSectionFragmentBookingActions(BookingDetailSectionFragmentBookingActions bookingDetailSectionFragmentBookingActions) {
        injectBookingDetailSectionFragmentBookingActions2(bookingDetailSectionFragmentBookingActions);
    }

    @Override
    public void injectRateImprovementDialogFragment(RateImprovementDialogFragment rateImprovementDialogFragment) {
        injectRateImprovementDialogFragment2(rateImprovementDialogFragment);
    }

    @Override
    public void injectAirshipListener(AirshipListener airshipListener) {

    }

    @Override
    public void injectRedemptionSignUpFragment(RedemptionSignUpFragment redemptionSignUpFragment) {
        injectRedemptionSignUpFragment2(redemptionSignUpFragment);
    }

    @Override
    public void injectEnableNotificationsFragment(EnableNotificationsFragment enableNotificationsFragment) {
        injectEnableNotificationsFragment2(enableNotificationsFragment);
    }

    @Override
    public void injectProProfileFragment(ProProfileFragment proProfileFragment) {
        injectProProfileFragment2(proProfileFragment);
    }

    @Override
    public void injectReviewAppBannerFragment(ReviewAppBannerFragment reviewAppBannerFragment) {
        injectReviewAppBannerFragment2(reviewAppBannerFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
        injectContactFragment2(contactFragment);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectUpcomingAndPastBookingsFragment(UpcomingAndPastBookingsFragment upcomingAndPastBookingsFragment) {
        injectUpcomingAndPastBookingsFragment2(upcomingAndPastBookingsFragment);
    }

    @Override
    public void injectBookingDetailSectionFragmentPreferences(BookingDetailSectionFragmentPreferences bookingDetailSectionFragmentPreferences) {
        injectBookingDetailSectionFragmentPreferences2(bookingDetailSectionFragmentPreferences);
    }

    @Override
    public void injectServiceCategoriesActivity(ServiceCategoriesActivity serviceCategoriesActivity) {
        injectServiceCategoriesActivity2(serviceCategoriesActivity);
    }

    @Override
    public void injectRatingFlowRateAdjustmentFragment(RatingFlowRateAdjustmentFragment ratingFlowRateAdjustmentFragment) {
        injectRatingFlowRateAdjustmentFragment2(ratingFlowRateAdjustmentFragment);
    }

    @Override
    public void injectBookingAddressFragment(BookingAddressFragment bookingAddressFragment) {
        injectBookingAddressFragment2(bookingAddressFragment);
    }

    @Override
    public void injectDuplicateBookingDateActivity(DuplicateBookingDateActivity duplicateBookingDateActivity) {
        injectDuplicateBookingDateActivity2(duplicateBookingDateActivity);
    }

    @Override
    public void injectBookingRescheduleIntoAvailabilityActivity(BookingRescheduleIntoAvailabilityActivity bookingRescheduleIntoAvailabilityActivity) {
        injectBookingRescheduleIntoAvailabilityActivity2(bookingRescheduleIntoAvailabilityActivity);
    }

    @Override
    public void injectPromosActivity(PromosActivity promosActivity) {
        injectPromosActivity2(promosActivity);
    }

    @Override
    public void injectHelpWebViewFragment(HelpWebViewFragment helpWebViewFragment) {
        injectHelpWebViewFragment2(helpWebViewFragment);
    }

    @Override
    public void injectPartnerWelcomeDialogFragment(PartnerWelcomeDialogFragment partnerWelcomeDialogFragment) {
        injectPartnerWelcomeDialogFragment2(partnerWelcomeDialogFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
        injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectBookingDetailFragment(BookingDetailFragment bookingDetailFragment) {
        injectBookingDetailFragment2(bookingDetailFragment);
    }

    @Override
    public void injectBookingTwilioVerifyActivity(BookingTwilioVerifyActivity bookingTwilioVerifyActivity) {
        injectBookingTwilioVerifyActivity2(bookingTwilioVerifyActivity);
    }

    @Override
    public void injectPlansFragment(PlansFragment plansFragment) {
        injectPlansFragment2(plansFragment);
    }

    @Override
    public void injectReferralV2Fragment(ReferralV2Fragment referralV2Fragment) {
        injectReferralV2Fragment2(referralV2Fragment);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
        injectNotificationsActivity2(notificationsActivity);
    }

    @Override
    public void injectDeleteAccountSuccessFragment(DeleteAccountSuccessFragment deleteAccountSuccessFragment) {
        injectDeleteAccountSuccessFragment2(deleteAccountSuccessFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
        injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectRatingFlowHelpDialogFragment(RatingFlowHelpDialogFragment ratingFlowHelpDialogFragment) {
        injectRatingFlowHelpDialogFragment2(ratingFlowHelpDialogFragment);
    }

    @Override
    public void injectPromosFragment(PromosFragment promosFragment) {
        injectPromosFragment2(promosFragment);
    }

    @Override
    public void injectRatingFlowReferralFragment(RatingFlowReferralFragment ratingFlowReferralFragment) {
        injectRatingFlowReferralFragment2(ratingFlowReferralFragment);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
        injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectInjectedFragment(InjectedFragment injectedFragment) {
        injectInjectedFragment2(injectedFragment);
    }

    @Override
    public void injectOnboardFragment(OnboardFragment onboardFragment) {
        injectOnboardFragment2(onboardFragment);
    }

    @Override
    public void injectProTeamActivity(ProTeamActivity proTeamActivity) {
        injectProTeamActivity2(proTeamActivity);
    }

    @Override
    public void injectBookingHeaderFragment(BookingHeaderFragment bookingHeaderFragment) {
        injectBookingHeaderFragment2(bookingHeaderFragment);
    }

    @Override
    public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
        injectReportIssueFragment2(reportIssueFragment);
    }

    @Override
    public void injectBookingRecurrenceFragment(BookingRecurrenceFragment bookingRecurrenceFragment) {
        injectBookingRecurrenceFragment2(bookingRecurrenceFragment);
    }

    @Override
    public void injectProviderSearchResultFragment(ProviderSearchResultFragment providerSearchResultFragment) {
        injectProviderSearchResultFragment2(providerSearchResultFragment);
    }

    @Override
    public void injectBookingDetailSectionFragmentAddress(BookingDetailSectionFragmentAddress bookingDetailSectionFragmentAddress) {
        injectBookingDetailSectionFragmentAddress2(bookingDetailSectionFragmentAddress);
    }

    @Override
    public void injectBookingRescheduleWithProSearchActivity(BookingRescheduleWithProSearchActivity bookingRescheduleWithProSearchActivity) {
        injectBookingRescheduleWithProSearchActivity2(bookingRescheduleWithProSearchActivity);
    }

    @Override
    public void injectEditPlanExtrasActivity(EditPlanExtrasActivity editPlanExtrasActivity) {
        injectEditPlanExtrasActivity2(editPlanExtrasActivity);
    }

    @Override
    public void injectBookingOptionsActivity(BookingOptionsActivity bookingOptionsActivity) {
        injectBookingOptionsActivity2(bookingOptionsActivity);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
        injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectBookingRescheduleOptionsFragment(BookingRescheduleOptionsFragment bookingRescheduleOptionsFragment) {
        injectBookingRescheduleOptionsFragment2(bookingRescheduleOptionsFragment);
    }

    @Override
    public void injectAngiInboxFragment(AngiInboxFragment angiInboxFragment) {
        injectAngiInboxFragment2(angiInboxFragment);
    }

    @Override
    public void injectBookingEntryInfoFragment(BookingEntryInfoFragment bookingEntryInfoFragment) {
        injectBookingEntryInfoFragment2(bookingEntryInfoFragment);
    }

    @Override
    public void injectEditPlanFrequencyFragment(EditPlanFrequencyFragment editPlanFrequencyFragment) {
        injectEditPlanFrequencyFragment2(editPlanFrequencyFragment);
    }

    @Override
    public void injectBookingOptionsFragment(BookingOptionsFragment bookingOptionsFragment) {
        injectBookingOptionsFragment2(bookingOptionsFragment);
    }

    @Override
    public void injectAngiConversationActivity(AngiConversationActivity angiConversationActivity) {
        injectAngiConversationActivity2(angiConversationActivity);
    }

    @Override
    public void injectBottomNavActivity(BottomNavActivity bottomNavActivity) {
        injectBottomNavActivity2(bottomNavActivity);
    }

    @Override
    public void injectRateServiceConfirmDialogFragment(RateServiceConfirmDialogFragment rateServiceConfirmDialogFragment) {
        injectRateServiceConfirmDialogFragment2(rateServiceConfirmDialogFragment);
    }

    @Override
    public void injectLoginLinkRequestFragment(LoginLinkRequestFragment loginLinkRequestFragment) {
        injectLoginLinkRequestFragment2(loginLinkRequestFragment);
    }

    @Override
    public void injectUpdatePaymentActivity(UpdatePaymentActivity updatePaymentActivity) {
        injectUpdatePaymentActivity2(updatePaymentActivity);
    }

    @Override
    public void injectProProfileActivity(ProProfileActivity proProfileActivity) {
        injectProProfileActivity2(proProfileActivity);
    }

    @Override
    public void injectProReferralFragment(ProReferralFragment proReferralFragment) {
        injectProReferralFragment2(proReferralFragment);
    }

    @Override
    public void injectServiceNotSupportedActivity(ServiceNotSupportedActivity serviceNotSupportedActivity) {
        injectServiceNotSupportedActivity2(serviceNotSupportedActivity);
    }

    @Override
    public void injectSessionManager(SessionManager sessionManager) {
    }

    @Override
    public void injectBookingTwilioVerifyFragment(BookingTwilioVerifyFragment mBookingTwilioVerifyFragment) {
        injectBookingTwilioVerifyFragment2(mBookingTwilioVerifyFragment);
    }

    @Override
    public void injectBookingSubscriptionFragment(BookingSubscriptionFragment fragment) {
        injectBookingSubscriptionFragment2(fragment);
    }

    @Override
    public void injectUpdatePaymentFragment(UpdatePaymentFragment fragment) {
        injectUpdatePaymentFragment2(fragment);
    }

    @Override
    public void injectRatingsRadioFragment(RatingsRadioFragment fragment) {
        injectRatingsRadioFragment2(fragment);
    }

    @Override
    public void injectFavProReferralDialogFragment(FavProReferralDialogFragment favProReferralDialogFragment) {
        injectFavProReferralDialogFragment2(favProReferralDialogFragment);
    }

    @Override
    public void injectEmailCancellationDialogFragment(EmailCancellationDialogFragment emailCancellationDialogFragment) {
        injectEmailCancellationDialogFragment2(emailCancellationDialogFragment);
    }

    @Override
    public void injectPeakPricingTableFragment(PeakPricingTableFragment peakPricingTableFragment) {
        injectPeakPricingTableFragment2(peakPricingTableFragment);
    }

    @Override
    public void injectSplashPromoDialogFragment(SplashPromoDialogFragment splashPromoDialogFragment) {
        injectSplashPromoDialogFragment2(splashPromoDialogFragment);
    }

    @Override
    public void injectEditPlanAddressActivity(EditPlanAddressActivity editPlanAddressActivity) {
        injectEditPlanAddressActivity2(editPlanAddressActivity);
    }

    @Override
    public void injectRescheduleUpcomingActivity(RescheduleUpcomingActivity rescheduleUpcomingActivity) {
        injectRescheduleUpcomingActivity2(rescheduleUpcomingActivity);
    }

    @Override
    public void injectBookingDateTimeInputFragment(BookingDateTimeInputFragment fragment) {
        injectBookingDateTimeInputFragment2(fragment);
    }

    @Override
    public void injectLoginFragmentReDesign(LoginFragmentReDesign loginFragmentReDesign) {
        injectLoginFragmentReDesign2(loginFragmentReDesign);
    }

    @Override
    public void injectZipFragment(ZipFragment zipFragment) {
        injectZipFragment2(zipFragment);
    }

    @Override
    public void injectGetBookingQuoteFragment(GetBookingQuoteFragment getBookingQuoteFragment) {
        injectGetBookingQuoteFragment2(getBookingQuoteFragment);
    }

    @Override
    public void injectReferralFragment(ReferralFragment referralFragment) {
        injectReferralFragment2(referralFragment);
    }

    @Override
    public void injectProSettingsActivity(ProSettingsActivity proSettingsActivity) {
        injectProSettingsActivity2(proSettingsActivity);
    }

    @Override
    public void injectAngiConversationFragment(AngiConversationFragment angiConversationFragment) {
        injectAngiConversationFragment2(angiConversationFragment);
    }

    @Override
    public void injectGetBookingQuoteActivity(GetBookingQuoteActivity getBookingQuoteActivity) {
        injectGetBookingQuoteActivity2(getBookingQuoteActivity);
    }

    @Override
    public void injectBookingDateActivity(BookingDateActivity bookingDateActivity) {
        injectBookingDateActivity2(bookingDateActivity);
    }

    @Override
    public void injectBookingDetailSectionFragmentPayment(BookingDetailSectionFragmentPayment bookingDetailSectionFragmentPayment) {
        injectBookingDetailSectionFragmentPayment2(bookingDetailSectionFragmentPayment);
    }

    @Override
    public void injectRatingFlowImprovementFragment(RatingFlowImprovementFragment ratingFlowImprovementFragment) {
        injectRatingFlowImprovementFragment2(ratingFlowImprovementFragment);
    }

    @Override
    public void injectBookingFinalizeActivity(BookingFinalizeActivity bookingFinalizeActivity) {
        injectBookingFinalizeActivity2(bookingFinalizeActivity);
    }

    @Override
    public void injectBookingReschedulePreferencesFragment(BookingReschedulePreferencesFragment bookingReschedulePreferencesFragment) {
        injectBookingReschedulePreferencesFragment2(bookingReschedulePreferencesFragment);
    }

    @Override
    public void injectMembershipDetailFragment(MembershipDetailFragment membershipDetailFragment) {
        injectMembershipDetailFragment2(membershipDetailFragment);
    }

    @Override
    public void injectEditPlanHoursFragment(EditPlanHoursFragment editPlanHoursFragment) {
        injectEditPlanHoursFragment2(editPlanHoursFragment);
    }

    @Override
    public void injectPeakPricingActivity(PeakPricingActivity peakPricingActivity) {
        injectPeakPricingActivity2(peakPricingActivity);
    }

    @Override
    public void injectBookingDetailSectionFragmentNoteToPro(BookingDetailSectionFragmentNoteToPro bookingDetailSectionFragmentNoteToPro) {
        injectBookingDetailSectionFragmentNoteToPro2(bookingDetailSectionFragmentNoteToPro);
    }

    @Override
    public void injectBookingOptionsInputFragment(BookingOptionsInputFragment bookingOptionsInputFragment) {
        injectBookingOptionsInputFragment2(bookingOptionsInputFragment);
    }

    @Override
    public void injectReferralDialogFragment(ReferralDialogFragment referralDialogFragment) {
        injectReferralDialogFragment2(referralDialogFragment);
    }

    @Override
    public void injectBookingPasswordPromptFragment(BookingPasswordPromptFragment bookingPasswordPromptFragment) {
        injectBookingPasswordPromptFragment2(bookingPasswordPromptFragment);
    }

    @Override
    public void injectBookingEditPreferencesActivity(BookingEditPreferencesActivity bookingEditPreferencesActivity) {
        injectBookingEditPreferencesActivity2(bookingEditPreferencesActivity);
    }

    @Override
    public void injectLoginLinkRequestActivity(LoginLinkRequestActivity loginLinkRequestActivity) {
        injectLoginLinkRequestActivity2(loginLinkRequestActivity);
    }

    @Override
    public void injectMyProsFragment(MyProsFragment myProsFragment) {
        injectMyProsFragment2(myProsFragment);
    }

    @Override
    public void injectEditPlanAddressFragment(EditPlanAddressFragment editPlanAddressFragment) {
        injectEditPlanAddressFragment2(editPlanAddressFragment);
    }

    @Override
    public void injectBookingEditEntryInformationFragment(BookingEditEntryInformationFragment bookingEditEntryInformationFragment) {
        injectBookingEditEntryInformationFragment2(bookingEditEntryInformationFragment);
    }

    @Override
    public void injectPeakPricingFragment(PeakPricingFragment peakPricingFragment) {
        injectPeakPricingFragment2(peakPricingFragment);
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
        injectHistoryActivity2(historyActivity);
    }

    @Override
    public void injectBookingEditEntryInformationActivity(BookingEditEntryInformationActivity bookingEditEntryInformationActivity) {
        injectBookingEditEntryInformationActivity2(bookingEditEntryInformationActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectRedemptionEmailSignUpFragment(RedemptionEmailSignUpFragment redemptionEmailSignUpFragment) {
        injectRedemptionEmailSignUpFragment2(redemptionEmailSignUpFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
        injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectDuplicateBookingDateFragment(DuplicateBookingDateFragment fragment) {
        injectDuplicateBookingDateFragment2(fragment);
    }

    @Override
    public void injectAutoCompleteAddressFragment(AutoCompleteAddressFragment fragment) {
        injectAutoCompleteAddressFragment2(fragment);
    }

    @Override
    public void injectPreGameFragment(PreGameFragment fragment) {
        injectPreGameFragment2(fragment);
    }

    @Override
    public void injectBookingDateFragment(BookingDateFragment fragment) {
        injectBookingDateFragment2(fragment);
    }
}
