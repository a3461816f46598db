package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.MembershipDetailFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingsActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.activity.CancelRecurringBookingActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelWebViewFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDateTimeInputFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingTwilioVerifyFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.ReferralDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.ReportIssueFragment;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.bottomnav.BottomNavActivity_MembersInjector;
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
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment;
import com.drasatro.drasatro.di.module.ApplicationModule;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyChatServiceFactory;
import com.drasatro.drasatro.di.module.ApplicationModule_ProvideHandyLibraryFactory;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.notifications.ui.fragment.NotificationFeedFragment;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment;
import com.drasatro.drasatro.proteam.mypros.MyProsFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment;
import com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment_MembersInjector;
import com.drasatro.drasatro.referral.ui.ReferralFragment;
import com.drasatro.drasatro.referral.ui.ReferralV2Fragment;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private Provider<BookingManager> bookingManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;
    private Provider<EventBus> provideBusProvider;
    private Provider<EventLogManager> provideLogEventsManagerProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<ProTeamManager> proTeamManagerProvider;
    private Provider<HandyRetrofitService> provideHandyServiceProvider;
    private Provider<MessagingAuthenticationRepository> providesMessagingAuthenticationRepositoryProvider;

    private Provider<ServicesManager> servicesManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;
    private Provider<UserManager> userManagerProvider;

    @CanIgnoreReturnValue
    private BookingCancelWebViewFragment injectBookingCancelWebViewFragment2(BookingCancelWebViewFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDateActivity injectBookingDateActivity2(BookingDateActivity instance) {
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
    private BookingDateFragment injectBookingDateFragment2(BookingDateFragment instance) {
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
    private BookingDateTimeInputFragment injectBookingDateTimeInputFragment2(BookingDateTimeInputFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailActivity injectBookingDetailActivity2(BookingDetailActivity instance) {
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
    private BookingTwilioVerifyActivity injectBookingTwilioVerifyActivity2(BookingTwilioVerifyActivity instance) {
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
    private BookingTwilioVerifyFragment injectBookingTwilioVerifyFragment2(BookingTwilioVerifyFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BookingTwilioVerifyFragment_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingsActivity injectBookingsActivity2(BookingsActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingsActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BottomNavActivity injectBottomNavActivity2(BottomNavActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        BottomNavActivity_MembersInjector.injectHandyLibrary(instance,
                ApplicationModule_ProvideHandyLibraryFactory.provideHandyLibrary(this.applicationModule));
        BottomNavActivity_MembersInjector.injectHandyChatService(instance,
                ApplicationModule_ProvideHandyChatServiceFactory.provideHandyChatService(this.applicationModule));
        BottomNavActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BottomNavActivity_MembersInjector.injectConversationRepository(instance, conversationRepository());
        BottomNavActivity_MembersInjector.injectMessagingAuthenticationRepository(instance,
                providesMessagingAuthenticationRepositoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private CancelRecurringBookingActivity injectCancelRecurringBookingActivity2(CancelRecurringBookingActivity instance) {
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
    private MembershipDetailFragment injectMembershipDetailFragment2(MembershipDetailFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MyProsFragment injectMyProsFragment2(MyProsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        MyProsFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        MyProsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NavbarWebViewDialogFragment injectNavbarWebViewDialogFragment2(NavbarWebViewDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectLogEventsManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NewProTeamProListFragment injectNewProTeamProListFragment2(NewProTeamProListFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        NewProTeamProListFragment_MembersInjector.injectHandyRetrofitService(instance, provideHandyServiceProvider.get());
        NewProTeamProListFragment_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFeedFragment injectNotificationFeedFragment2(NotificationFeedFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReferralDialogFragment injectReferralDialogFragment2(ReferralDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectLogEventsManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReferralFragment injectReferralFragment2(ReferralFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReferralV2Fragment injectReferralV2Fragment2(ReferralV2Fragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReportIssueActivity injectReportIssueActivity2(ReportIssueActivity instance) {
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
    private ReportIssueFragment injectReportIssueFragment2(ReportIssueFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }
}
