/*
 * Declares the Dagger component that builds the app's object graph from ApplicationModule and
 * MessagingModule and exposes it only through members-injection methods: every method returns void
 * and takes one object that already exists, such as a screen, view model, adapter, service or
 * manager. Dagger's generated implementation assigns that object's @Inject fields and calls its
 * @Inject methods using the bindings from the two modules and any @Inject constructors. Nothing
 * comes back to the caller, so injected objects share dependencies only through their own fields,
 * and a @Singleton binding is shared by every call made on the same component instance. A caller
 * has to invoke the matching method before any injected field is read, because those fields stay
 * unset until then.
 */
package com.drasatro.drasatro.di.component;

import com.drasatro.drasatro.account.ui.AccountFragment;
import com.drasatro.drasatro.account.ui.ContactFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountSuccessFragment;
import com.drasatro.drasatro.account.ui.EditContactInfoActivity;
import com.drasatro.drasatro.account.ui.EditPasswordActivity;
import com.drasatro.drasatro.account.ui.EditPlanActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressFragment;
import com.drasatro.drasatro.account.ui.EditPlanExtrasActivity;
import com.drasatro.drasatro.account.ui.EditPlanExtrasFragment;
import com.drasatro.drasatro.account.ui.EditPlanFragment;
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
import com.drasatro.drasatro.algolia.search.ui.SearchServicesActivity;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment;
import com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditAddressFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditExtrasFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditHoursFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditNoteToProFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditPreferencesFragment;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateFragment;
import com.drasatro.drasatro.booking.history.HistoryActivity;
import com.drasatro.drasatro.booking.history.HistoryFragment;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment;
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
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleIntoAvailabilityActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity;
import com.drasatro.drasatro.booking.ui.activity.CancelRecurringBookingActivity;
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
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
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingEntryInfoFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingHeaderFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPasswordPromptFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPaymentFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingPreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRecurrenceFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleIntoAvailabilityFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingReschedulePreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingSubscriptionFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingVerifyOtpFragment;
import com.drasatro.drasatro.booking.ui.fragment.CancelRecurringBookingSelectionFragment;
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.FilteredProviderSuperServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.GetBookingQuoteFragment;
import com.drasatro.drasatro.booking.ui.fragment.LegacyServiceCategoriesHomeFragment;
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
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment;
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.core.ui.activity.BlockingActivity;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity;
import com.drasatro.drasatro.core.ui.activity.WebViewActivity;
import com.drasatro.drasatro.core.ui.fragment.BlockingUpdateFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragmentReDesign;
import com.drasatro.drasatro.core.ui.fragment.LoginLinkRequestFragment;
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.MessagingModule;
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpFragment;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpWebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.CarouselPagerAdapter;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment;
import com.drasatro.drasatro.messages.conversation.ConversationViewModel;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment;
import com.drasatro.drasatro.notifications.AirshipListener;
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity;
import com.drasatro.drasatro.notifications.ui.fragment.NotificationFeedFragment;
import com.drasatro.drasatro.onboarding.OnboardActivity;
import com.drasatro.drasatro.onboarding.OnboardFragment;
import com.drasatro.drasatro.onboarding.OnboardPageFragment;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity;
import com.drasatro.drasatro.promos.splash.SplashPromoDialogFragment;
import com.drasatro.drasatro.proprofiles.ui.ProPremiumDialogFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment;
import com.drasatro.drasatro.proteam.ui.fragment.FavProReferralDialogFragment;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamProListFragment;
import com.drasatro.drasatro.push.service.HandyFcmService;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowImprovementFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAndTipFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReferralFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowReviewFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowShareProFragment;
import com.drasatro.drasatro.referral.ui.BaseReferralFragment;
import com.drasatro.drasatro.referral.ui.ProReferralFragment;
import com.drasatro.drasatro.referral.ui.RedemptionActivity;
import com.drasatro.drasatro.referral.ui.RedemptionEmailSignUpFragment;
import com.drasatro.drasatro.referral.ui.RedemptionFragment;
import com.drasatro.drasatro.referral.ui.RedemptionSignUpFragment;
import com.drasatro.drasatro.referral.ui.ReferralFragment;
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment;
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment;
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity;
import com.drasatro.drasatro.search.ui.fragment.ProviderSearchResultFragment;
import com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;
import com.drasatro.drasatro.services.ui.SubServiceCategoriesFragment;
import com.drasatro.drasatro.vegas.ui.GameFragment;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;
import com.drasatro.drasatro.vegas.ui.VegasActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                MessagingModule.class,
        }
)
public interface ApplicationComponent {

    // Dagger ignores the method name and works from the parameter type. It sets the @Inject
    // members declared on RatingFlowReviewFragment and its superclasses, supertype members before
    // subtype ones and fields before methods. Members declared only in a subclass are never
    // reached through this entry point. Each concrete class with its own injected members
    // therefore needs a method whose parameter is that class.
    void injectRatingFlowReviewFragment( final RatingFlowReviewFragment frag );

    // Injection does not cascade: filling this activity leaves any fragment it hosts untouched.
    // EditPlanHoursFragment is injected through its own method, on its own instance, and that call
    // has to happen before the fragment reads its fields.
    void injectEditPlanHoursActivity( final EditPlanHoursActivity activity );

    // The final modifier on these parameters is not part of the method contract. Implementations,
    // including Dagger's generated one, may omit it, and callers are unaffected by it.
    void injectNotificationFeedFragment( final NotificationFeedFragment frag );

    void injectEditContactInfoActivity( final EditContactInfoActivity activity );

    void injectSearchServicesActivity( final SearchServicesActivity activity );

    // LoginFragment and LoginFragmentReDesign each have their own method. Dagger matches the exact
    // declared type, so filling one never fills the other's fields, unless one of the two extends
    // the other and the subclass method is the one called.
    void injectLoginFragment( final LoginFragment frag );

    void injectBookingCancelOptionsActivity( final BookingCancelOptionsActivity activity );

    void injectProTeamEditActivity( final ProTeamEditActivity activity );

    void injectProTeamInfoFragment( final ProTeamInfoFragment frag );

    // GameFragment and PreGameFragment are injected independently. A dependency they both declare
    // is the same object in both only when its binding is @Singleton; otherwise each call builds
    // its own instance.
    void injectGameFragment( final GameFragment frag );

    void injectBookingEditNoteToProFragment( final BookingEditNoteToProFragment frag );

    void injectBookingProTeamRescheduleActivity( final BookingProTeamRescheduleActivity activity );

    // Several methods share the overloaded name inject. Java picks among them at compile time from
    // the argument's static type. The call must pass an expression typed as
    // LegacyServiceCategoriesHomeFragment or a subtype; a value typed only as a wider type such as
    // Object matches no overload and does not compile.
    void inject( final LegacyServiceCategoriesHomeFragment frag );

    void injectNewProTeamProListFragment( final NewProTeamProListFragment frag );

    // Each nested section class of BookingDetailSectionFragment has a method of its own, because
    // Dagger resolves members from the exact declared parameter type. A single method taking the
    // enclosing type would not set fields declared in any nested class.
    void injectBookingDetailSectionFragmentEntryInformation( final BookingDetailSectionFragmentEntryInformation frag );

    // Overload resolution is static, not by runtime class. If the argument's static type is a
    // supertype of ZipActivity, this overload is not applicable, and Java either picks another
    // overload that fits that static type or reports an error. In the first case only members
    // visible on the chosen parameter type are injected.
    void inject( final ZipActivity activity );

    void injectBookingRecurrenceActivity( final BookingRecurrenceActivity activity );

    // SearchServicesFragment uses the overloaded name, while its activity uses
    // injectSearchServicesActivity. Both forms produce the same kind of generated members
    // injection, so the naming difference changes nothing at runtime, only how call sites resolve.
    void inject( final SearchServicesFragment frag );

    void injectCancelRecurringBookingSelectionFragment( final CancelRecurringBookingSelectionFragment frag );

    void injectVegasActivity( final VegasActivity activity );

    // Fills only the members declared on BaseReferralFragment and its superclasses. If a referral
    // subclass declares further @Inject fields, those fields are set only by a method taking the
    // subclass type. Calling both methods on one object assigns the shared base fields twice, with
    // fresh objects for unscoped bindings on the second pass.
    void injectBaseReferralFragment( final BaseReferralFragment frag );

    void injectRedemptionActivity( final RedemptionActivity activity );

    void injectBookingEditHoursActivity( final BookingEditHoursActivity activity );

    void injectRateProTeamFragment( final RateProTeamFragment frag );

    void injectNavbarWebViewDialogFragment( final NavbarWebViewDialogFragment frag );

    // The receiver object is handed in already constructed; a members-injection method never
    // creates its argument, it only fills it. The receiver's injected fields are unset inside its
    // constructor and until this call returns.
    void injectDeepLinkFallbackReceiver( final DeepLinkFallbackReceiver receiver );

    void injectBookingTimeInputDialogFragment( final BookingTimeInputDialogFragment frag );

    // The view model is filled in place rather than produced by the component. Calling this again
    // on the same instance reassigns every injected field: a @Singleton binding yields the same
    // object again, while an unscoped one yields a new instance.
    void injectConversationViewModel( final ConversationViewModel vm );

    // ProPremiumDialogFragment and InjectedDialogFragment both have inject overloads. When an
    // argument's static type fits several overloads, Java picks the most specific one at compile
    // time. An inject(this) call written inside InjectedDialogFragment's own code therefore binds
    // to that overload even when the runtime object is a subclass, and the subclass's own members
    // stay unset.
    void inject( final ProPremiumDialogFragment frag );

    void injectOnboardPageFragment( final OnboardPageFragment frag );

    void injectBookingCancelReasonFragment( final BookingCancelReasonFragment frag );

    void injectBookingRescheduleIntoAvailabilityFragment( final BookingRescheduleIntoAvailabilityFragment frag );

    void inject( final BlockingUpdateFragment frag );

    void injectBookingsActivity( final BookingsActivity activity );

    void inject( final SubServiceCategoriesFragment frag );

    void injectBookingEditExtrasActivity( final BookingEditExtrasActivity activity );

    // Worked case for shared dependencies: suppose RatingFlowActivity and
    // RatingFlowRateAndTipFragment both declare an injected field of type X. If X is bound
    // @Singleton, the two fields reference one object. If X is unscoped, the two calls produce two
    // distinct X objects, and state changed through the activity's X is not seen through the
    // fragment's.
    void injectRatingFlowRateAndTipFragment( final RatingFlowRateAndTipFragment frag );

    void injectActiveBookingMapFragment( final ActiveBookingMapFragment frag );

    void injectTipDialogFragment( final TipDialogFragment frag );

    void injectBookingCancelWebViewFragment( final BookingCancelWebViewFragment frag );

    // BookingDetailActivity and BookingDetailFragment are injected through separate calls on
    // separate objects. The activity's injection never reaches the fragment or any section
    // fragments shown inside it.
    void injectBookingDetailActivity( final BookingDetailActivity activity );

    void injectBookingRescheduleOptionsActivity( final BookingRescheduleOptionsActivity activity );

    void injectBookingPaymentFragment( final BookingPaymentFragment frag );

    // The adapter is not a screen, yet it is injected the same way. Whoever builds it passes it
    // here, and Dagger then assigns its @Inject fields from the component's bindings. Until that
    // happens those fields are unset, so the adapter must not use them from its constructor.
    void injectCarouselPagerAdapter( final CarouselPagerAdapter cpa );

    void injectBookingPaymentActivity( final BookingPaymentActivity activity );

    void injectBookingPreferencesFragment( final BookingPreferencesFragment frag );

    void injectBookingExtrasActivity( final BookingExtrasActivity activity );

    void inject( final BlockingActivity activity );

    void injectOnboardActivity( final OnboardActivity activity );

    void injectProTeamEditFragment( final ProTeamEditFragment frag );

    void injectEditPlanFragment( final EditPlanFragment frag );

    void injectChatDetailActivity( final ChatDetailActivity activity );

    void injectHelpActivity( final HelpActivity activity );

    void injectReportIssueActivity( final ReportIssueActivity activity );

    // The frequency activity and EditPlanFrequencyFragment are distinct entry points. The order of
    // the two calls does not matter to Dagger, but each object needs its own call before it
    // touches injected state.
    void injectEditPlanFrequencyActivity( final EditPlanFrequencyActivity activity );

    void inject( final SubServicesFragment frag );

    void injectMembershipDetailActivity( final MembershipDetailActivity activity );

    void injectBookingProTeamRescheduleFragment( final BookingProTeamRescheduleFragment frag );

    void injectBookingRescheduleWithProSearchFragment( final BookingRescheduleWithProSearchFragment frag );

    void injectHandyConversationsFragment( final HandyConversationsFragment frag );

    void injectBookingEditHoursFragment( final BookingEditHoursFragment frag );

    // The messaging service instance is constructed outside the component. Its injected fields
    // hold nothing until this method has run on it, so work the service does before that point
    // cannot rely on them.
    void injectHandyFcmService( final HandyFcmService service );

    void injectBookingEditPreferencesFragment( final BookingEditPreferencesFragment frag );

    void injectBookingEditAddressFragment( final BookingEditAddressFragment frag );

    void injectRatingFlowActivity( final RatingFlowActivity activity );

    void injectEditPasswordActivity( final EditPasswordActivity activity );

    void injectRateImprovementConfirmationDialogFragment( final RateImprovementConfirmationDialogFragment frag );

    void injectProfilePasswordFragment( final ProfilePasswordFragment frag );

    // DeleteAccountViewModel is filled in place, like ConversationViewModel. Re-injecting the same
    // instance points each unscoped field at a new object, so state held by the previous object is
    // no longer reachable through that field.
    void injectDeleteAccountViewModel( final DeleteAccountViewModel vm );

    void injectSubServicesActivity( final SubServicesActivity activity );

    // The application object is supplied by the caller, so only its @Inject members are set here.
    // Any of its code that reads those fields must run after this call returns.
    void injectBaseApplication( final BaseApplication app );

    void injectBookingExtrasFragment( final BookingExtrasFragment frag );

    void injectFilteredProviderSuperServicesActivity( final FilteredProviderSuperServicesActivity activity );

    void injectProTeamProListFragment( final ProTeamProListFragment frag );

    // The presenter receives its dependencies after construction. Its constructor cannot use
    // injected fields; only code that runs after this call can.
    void injectServiceCategoriesPresenter( final ServiceCategoriesPresenter presenter );

    void injectBookingDetailSectionFragmentExtras( final BookingDetailSectionFragmentExtras frag );

    void injectProfileActivity( final ProfileActivity activity );

    void injectUpcomingBookingsFragment( final UpcomingBookingsFragment frag );

    // Injects only the members declared on BaseActivity and its superclasses. A subclass that has
    // its own method here already gets those base members through that method, because Dagger
    // walks up the class hierarchy. Calling both methods on one object assigns the base fields
    // twice.
    void injectBaseActivity( final BaseActivity activity );

    // DataManager and SessionManager are passed in as existing objects, not provided. Since every
    // method in this component returns nothing, a caller keeps using the instance it passed in;
    // there is no way to fetch it back from the component.
    void injectDataManager( final DataManager dataManager );

    void injectBookingDetailSectionFragmentBookingActions( final BookingDetailSectionFragmentBookingActions frag );

    void injectRateImprovementDialogFragment( final RateImprovementDialogFragment frag );

    // The listener is filled after it exists. Any callback it handles before this call sees its
    // injected fields still unset.
    void injectAirshipListener( final AirshipListener airshipListener );

    void injectRedemptionSignUpFragment( final RedemptionSignUpFragment frag );

    void injectProProfileFragment( final ProProfileFragment frag );

    void injectReviewAppBannerFragment( final ReviewAppBannerFragment frag );

    void injectContactFragment( final ContactFragment frag );

    void injectLoginActivity( final LoginActivity activity );

    void injectUpcomingAndPastBookingsFragment( final UpcomingAndPastBookingsFragment frag );

    void injectBookingDetailSectionFragmentPreferences( final BookingDetailSectionFragmentPreferences frag );

    void injectServiceCategoriesActivity( final ServiceCategoriesActivity activity );

    void injectRatingFlowRateAdjustmentFragment( final RatingFlowRateAdjustmentFragment frag );

    // BookingAddressFragment, BookingEditAddressFragment and EditPlanAddressFragment are distinct
    // parameter types with separate methods. If one of them extends another, the subclass's method
    // already covers the superclass's fields.
    void injectBookingAddressFragment( final BookingAddressFragment frag );

    void injectDuplicateBookingDateActivity( final DuplicateBookingDateActivity activity );

    void injectBookingRescheduleIntoAvailabilityActivity( final BookingRescheduleIntoAvailabilityActivity activity );

    void injectPromosActivity( final PromosActivity activity );

    void injectHelpWebViewFragment( final HelpWebViewFragment frag );

    void injectPartnerWelcomeDialogFragment( final PartnerWelcomeDialogFragment frag );

    void injectHistoryFragment( final HistoryFragment frag );

    void injectBookingDetailFragment( final BookingDetailFragment frag );

    void injectBookingTwilioVerifyActivity( final BookingTwilioVerifyActivity activity );

    void injectPlansFragment( final PlansFragment frag );

    void injectReferralV2Fragment( final ReferralV2Fragment frag );

    void injectNotificationsActivity( final NotificationsActivity activity );

    void injectDeleteAccountSuccessFragment( final DeleteAccountSuccessFragment frag );

    void injectWebViewFragment( final WebViewFragment frag );

    void injectRatingFlowHelpDialogFragment( final RatingFlowHelpDialogFragment frag );

    void injectPromosFragment( final PromosFragment frag );

    void injectRatingFlowReferralFragment( final RatingFlowReferralFragment frag );

    void injectWebViewActivity( final WebViewActivity activity );

    // Covers members on InjectedFragment and its superclasses only. A subclass's own @Inject
    // fields stay unset unless the subclass object is also passed to a method whose parameter is
    // its own type.
    void injectInjectedFragment( final InjectedFragment frag );

    void injectOnboardFragment( final OnboardFragment frag );

    void injectProTeamActivity( final ProTeamActivity activity );

    void injectBookingHeaderFragment( final BookingHeaderFragment frag );

    void injectReportIssueFragment( final ReportIssueFragment frag );

    void injectBookingRecurrenceFragment( final BookingRecurrenceFragment frag );

    void injectProviderSearchResultFragment( final ProviderSearchResultFragment frag );

    void injectBookingDetailSectionFragmentAddress( final BookingDetailSectionFragmentAddress frag );

    void injectBookingRescheduleWithProSearchActivity( final BookingRescheduleWithProSearchActivity activity );

    void injectEditPlanExtrasActivity( final EditPlanExtrasActivity activity );

    void injectBookingOptionsActivity( final BookingOptionsActivity activity );

    void injectHelpFragment( final HelpFragment frag );

    void injectBookingRescheduleOptionsFragment( final BookingRescheduleOptionsFragment frag );

    void injectAngiInboxFragment( final AngiInboxFragment frag );

    void injectBookingEntryInfoFragment( final BookingEntryInfoFragment frag );

    void injectEditPlanFrequencyFragment( final EditPlanFrequencyFragment frag );

    void injectBookingOptionsFragment( final BookingOptionsFragment frag );

    void injectAngiConversationActivity( final AngiConversationActivity activity );

    // Filling the activity does not inject the fragments named elsewhere in this interface, even
    // ones it may display. Each fragment still needs its own call on its own instance.
    void injectBottomNavActivity( final BottomNavActivity activity );

    void injectRateServiceConfirmDialogFragment( final RateServiceConfirmDialogFragment frag );

    void injectLoginLinkRequestFragment( final LoginLinkRequestFragment frag );

    void injectUpdatePaymentActivity( final UpdatePaymentActivity activity );

    void injectProProfileActivity( final ProProfileActivity activity );

    void injectProReferralFragment( final ProReferralFragment frag );

    void injectServiceNotSupportedActivity( final ServiceNotSupportedActivity activity );

    // SessionManager is injected after construction, like DataManager. While its constructor runs,
    // and in any method it calls before this one returns, its injected fields are still unset.
    void injectSessionManager( final SessionManager sessionManager );

    void injectBookingTwilioVerifyFragment( final BookingTwilioVerifyFragment frag );

    // BookingVerifyOtpFragment goes through the inject overload, while BookingTwilioVerifyFragment
    // has a named method. Call sites for the overload must pass an expression whose static type
    // selects this overload.
    void inject( final BookingVerifyOtpFragment frag );

    void injectBookingSubscriptionFragment( final BookingSubscriptionFragment frag );

    void injectUpdatePaymentFragment( final UpdatePaymentFragment frag );

    void injectRatingsRadioFragment( final RatingsRadioFragment frag );

    void injectFavProReferralDialogFragment( final FavProReferralDialogFragment frag );

    void injectEmailCancellationDialogFragment( final EmailCancellationDialogFragment frag );

    void injectPeakPricingTableFragment( final PeakPricingTableFragment frag );

    void injectSplashPromoDialogFragment( final SplashPromoDialogFragment frag );

    void injectEditPlanAddressActivity( final EditPlanAddressActivity activity );

    void injectRescheduleUpcomingActivity( final RescheduleUpcomingActivity activity );

    void injectBookingDateTimeInputFragment( final BookingDateTimeInputFragment frag );

    void injectLoginFragmentReDesign( final LoginFragmentReDesign frag );

    void injectZipFragment( final ZipFragment frag );

    void injectGetBookingQuoteFragment( final GetBookingQuoteFragment frag );

    void injectEnableNotificationsFragment( final EnableNotificationsFragment frag );

    void injectReferralFragment( final ReferralFragment frag );

    void injectProSettingsActivity( final ProSettingsActivity activity );

    void injectAngiConversationFragment( final AngiConversationFragment frag );

    void injectGetBookingQuoteActivity( final GetBookingQuoteActivity activity );

    void injectBookingDateActivity( final BookingDateActivity activity );

    void injectBookingDetailSectionFragmentPayment( final BookingDetailSectionFragmentPayment frag );

    void injectRatingFlowImprovementFragment( final RatingFlowImprovementFragment frag );

    void injectBookingFinalizeActivity( final BookingFinalizeActivity activity );

    void injectBookingReschedulePreferencesFragment( final BookingReschedulePreferencesFragment frag );

    void injectMembershipDetailFragment( final MembershipDetailFragment frag );

    void injectEditPlanHoursFragment( final EditPlanHoursFragment frag );

    void injectPeakPricingActivity( final PeakPricingActivity activity );

    void injectBookingDetailSectionFragmentNoteToPro( final BookingDetailSectionFragmentNoteToPro frag );

    void injectBookingOptionsInputFragment( final BookingOptionsInputFragment frag );

    void injectReferralDialogFragment( final ReferralDialogFragment frag );

    void injectBookingPasswordPromptFragment( final BookingPasswordPromptFragment frag );

    void injectBookingEditPreferencesActivity( final BookingEditPreferencesActivity activity );

    void injectLoginLinkRequestActivity( final LoginLinkRequestActivity activity );

    void injectMyProsFragment( final MyProsFragment frag );

    void injectEditPlanAddressFragment( final EditPlanAddressFragment frag );

    void injectBookingEditEntryInformationFragment( final BookingEditEntryInformationFragment frag );

    void injectPeakPricingFragment( final PeakPricingFragment frag );

    void injectHistoryActivity( final HistoryActivity activity );

    void injectBookingEditEntryInformationActivity( final BookingEditEntryInformationActivity activity );

    // SplashActivity is injected like any other activity. Dagger applies no ordering between calls
    // on different objects, so nothing here makes the splash screen's injection happen before any
    // other screen's.
    void injectSplashActivity( final SplashActivity activity );

    void injectRedemptionEmailSignUpFragment( final RedemptionEmailSignUpFragment frag );

    void injectAccountFragment( final AccountFragment frag );

    void injectDuplicateBookingDateFragment( final DuplicateBookingDateFragment frag );

    void injectAutoCompleteAddressFragment( final AutoCompleteAddressFragment frag );

    void injectPreGameFragment( final PreGameFragment frag );

    void injectBookingDateFragment( final BookingDateFragment frag );

    void injectBookingDetailSectionFragmentProInformation( final BookingDetailSectionFragmentProInformation frag );

    void injectRatingFlowShareProFragment( final RatingFlowShareProFragment frag );

    // ProgressSpinnerFragment goes through the same generated members-injection path as larger
    // screens. Only the members declared on its type and its superclasses are assigned.
    void inject( final ProgressSpinnerFragment frag );

    void injectDeleteAccountConfirmationFragment( final DeleteAccountConfirmationFragment frag );

    void injectBookingEditAddressActivity( final BookingEditAddressActivity activity );

    void injectRatingFlowFeedbackFragment( final RatingFlowFeedbackFragment frag );

    void injectRescheduleProviderSearchResultFragment( final RescheduleProviderSearchResultFragment frag );

    void injectEditPlanExtrasFragment( final EditPlanExtrasFragment frag );

    void injectProviderSearchActivity( final ProviderSearchActivity activity );

    // Dagger sets superclass members first. When a subclass's own method runs, the fields declared
    // on InjectedDialogFragment are assigned before the subclass's fields, so @Inject methods on
    // the subclass can already read the base fields.
    void inject( final InjectedDialogFragment frag );

    void injectActiveBookingFragment( final ActiveBookingFragment frag );

    void injectSimpleProReferralFragment( final SimpleProReferralFragment frag );

    void inject( final ServiceCategoriesHomeFragment frag );

    void injectBookingEditNoteToProActivity( final BookingEditNoteToProActivity activity );

    void injectBookingAddressActivity( final BookingAddressActivity activity );

    void injectBookingEditExtrasFragment( final BookingEditExtrasFragment frag );

    void inject( final ProSettingsFragment frag );

    // The cancel-recurring activity and CancelRecurringBookingSelectionFragment each need their
    // own call; injecting one leaves the other's fields unset.
    void injectCancelRecurringBookingActivity( final CancelRecurringBookingActivity activity );

    void injectBookingReschedulePreferencesActivity( final BookingReschedulePreferencesActivity activity );

    void injectRedemptionFragment( final RedemptionFragment frag );

    void injectEditPlanActivity( final EditPlanActivity activity );

    void inject( final FilteredProviderSuperServicesFragment frag );

    void injectRatingsGridFragment( final RatingsGridFragment frag );

    // The order of methods in this interface has no effect on the generated code. A class with
    // @Inject fields gets them assigned by this component only through a method whose parameter is
    // that class or one of its subclasses. Without such a method, the class still compiles, but
    // this component never fills those fields.
    void injectRateServiceDialogFragment( final RateServiceDialogFragment frag );
}
