package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.ContactFragment;
import com.drasatro.drasatro.algolia.search.manager.AlgoliaSearchManager;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesActivity;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment;
import com.drasatro.drasatro.algolia.search.ui.SearchServicesFragment_MembersInjector;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeDialogFragment_MembersInjector;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.reschedule.RescheduleProviderSearchResultFragment;
import com.drasatro.drasatro.booking.reschedule.RescheduleUpcomingActivity;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity;
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentAddress;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentBookingActions_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentEntryInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentExtras;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.CancelRecurringBookingSelectionFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ReviewAppManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment;
import com.drasatro.drasatro.core.ui.fragment.ReviewAppBannerFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.messages.ChatDetailActivity;
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity;
import com.drasatro.drasatro.onboarding.OnboardActivity;
import com.drasatro.drasatro.onboarding.OnboardFragment;
import com.drasatro.drasatro.onboarding.OnboardFragment_MembersInjector;
import com.drasatro.drasatro.onboarding.OnboardPageFragment;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AlgoliaSearchManager> algoliaSearchManagerProvider;
    private Provider<BookingManager> bookingManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;
    private Provider<NavigationManager> navigationManagerProvider;
    private Provider<PartnerWelcomeManager> partnerWelcomeManagerProvider;
    private Provider<ProTeamManager> proTeamManagerProvider;
    private Provider<EventBus> provideBusProvider;
    private Provider<EventLogManager> provideLogEventsManagerProvider;
    private Provider<ProviderSearchManager> providerSearchManagerProvider;
    private Provider<ReviewAppManager> reviewAppManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<UserManager> userManagerProvider;

    @CanIgnoreReturnValue
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RescheduleProviderSearchResultFragment injectRescheduleProviderSearchResultFragment2(RescheduleProviderSearchResultFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseProviderSearchResultFragment_MembersInjector.injectProviderSearchManager(instance,
                this.providerSearchManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailFragment injectBookingDetailFragment2(BookingDetailFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingDetailFragment_MembersInjector.injectProTeamManager(instance,
                this.proTeamManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private CancelRecurringBookingSelectionFragment injectCancelRecurringBookingSelectionFragment2(CancelRecurringBookingSelectionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OnboardActivity injectOnboardActivity2(OnboardActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RescheduleUpcomingActivity injectRescheduleUpcomingActivity2(RescheduleUpcomingActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentAddress injectBookingDetailSectionFragmentAddress2(BookingDetailSectionFragmentAddress instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ChatDetailActivity injectChatDetailActivity2(ChatDetailActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OnboardFragment injectOnboardFragment2(OnboardFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        OnboardFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private ReviewAppBannerFragment injectReviewAppBannerFragment2(ReviewAppBannerFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        ReviewAppBannerFragment_MembersInjector.injectReviewAppManager(instance,
                this.reviewAppManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentBookingActions injectBookingDetailSectionFragmentBookingActions2(BookingDetailSectionFragmentBookingActions instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingDetailSectionFragmentBookingActions_MembersInjector.injectProTeamManager(instance,
                this.proTeamManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private ContactFragment injectContactFragment2(ContactFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OnboardPageFragment injectOnboardPageFragment2(OnboardPageFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private SearchServicesActivity injectSearchServicesActivity2(SearchServicesActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentEntryInformation injectBookingDetailSectionFragmentEntryInformation2(BookingDetailSectionFragmentEntryInformation instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PartnerWelcomeDialogFragment injectPartnerWelcomeDialogFragment2(PartnerWelcomeDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectLogEventsManager(instance,
                this.provideLogEventsManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get()
        );
        InjectedDialogFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedDialogFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        PartnerWelcomeDialogFragment_MembersInjector.injectMPartnerWelcomeManager(instance,
                this.partnerWelcomeManagerProvider.get()
        );
        PartnerWelcomeDialogFragment_MembersInjector.injectMConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private SearchServicesFragment injectSearchServicesFragment2(SearchServicesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        SearchServicesFragment_MembersInjector.injectAlgoliaSearchManager(instance,
                this.algoliaSearchManagerProvider.get()
        );
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentExtras injectBookingDetailSectionFragmentExtras2(BookingDetailSectionFragmentExtras instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance,
                this.bookingManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectErrorHandler(instance,
                new DataManagerErrorHandler()
        );
        InjectedFragment_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PeakPricingActivity injectPeakPricingActivity2(PeakPricingActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ServiceCategoriesActivity injectServiceCategoriesActivity2(ServiceCategoriesActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance,
                this.defaultPreferencesManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance,
                this.configurationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance,
                this.navigationManagerProvider.get()
        );
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        ServiceCategoriesActivity_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
        return instance;
    }
}
