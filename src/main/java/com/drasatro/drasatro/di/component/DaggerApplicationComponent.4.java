package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.MembershipDetailActivity;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.rating.RatingsRadioFragment;
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRescheduleWithProSearchActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingAddressFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingCancelReasonFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingReschedulePreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRescheduleWithProSearchFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingSubscriptionFragment;
import com.drasatro.drasatro.booking.ui.fragment.dialog.BookingTimeInputDialogFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.BlockingActivity;
import com.drasatro.drasatro.core.ui.activity.LoginLinkRequestActivity;
import com.drasatro.drasatro.core.ui.fragment.BlockingUpdateFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragment;
import com.drasatro.drasatro.core.ui.fragment.LoginFragmentReDesign;
import com.drasatro.drasatro.core.ui.fragment.LoginLinkRequestFragment;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.referral.ui.RedemptionActivity;
import com.drasatro.drasatro.referral.ui.RedemptionEmailSignUpFragment;
import com.drasatro.drasatro.referral.ui.RedemptionFragment;
import com.drasatro.drasatro.referral.ui.RedemptionSignUpFragment;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<BookingManager> bookingManagerProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;
    private Provider<NavigationManager> navigationManagerProvider;
    private Provider<EventBus> provideBusProvider;
    private Provider<EventLogManager> provideLogEventsManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<UserManager> userManagerProvider;

    @CanIgnoreReturnValue
    private BlockingActivity injectBlockingActivity2(BlockingActivity blockingActivity) {
        BaseActivity_MembersInjector.injectUserManager(blockingActivity, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(blockingActivity, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(blockingActivity, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(blockingActivity, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(blockingActivity, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(blockingActivity, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(blockingActivity, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(blockingActivity, this.provideBusProvider.get());
        return blockingActivity;
    }

    @CanIgnoreReturnValue
    private BookingReschedulePreferencesActivity injectBookingReschedulePreferencesActivity2(BookingReschedulePreferencesActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RatingsRadioFragment injectRatingsRadioFragment2(RatingsRadioFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BlockingUpdateFragment injectBlockingUpdateFragment2(BlockingUpdateFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingReschedulePreferencesFragment injectBookingReschedulePreferencesFragment2(BookingReschedulePreferencesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragmentReDesign injectLoginFragmentReDesign2(LoginFragmentReDesign instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RedemptionActivity injectRedemptionActivity2(RedemptionActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingAddressActivity injectBookingAddressActivity2(BookingAddressActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingRescheduleWithProSearchActivity injectBookingRescheduleWithProSearchActivity2(BookingRescheduleWithProSearchActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LoginLinkRequestActivity injectLoginLinkRequestActivity2(LoginLinkRequestActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RedemptionEmailSignUpFragment injectRedemptionEmailSignUpFragment2(RedemptionEmailSignUpFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingAddressFragment injectBookingAddressFragment2(BookingAddressFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingRescheduleWithProSearchFragment injectBookingRescheduleWithProSearchFragment2(BookingRescheduleWithProSearchFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingRescheduleWithProSearchFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LoginLinkRequestFragment injectLoginLinkRequestFragment2(LoginLinkRequestFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RedemptionFragment injectRedemptionFragment2(RedemptionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingCancelOptionsActivity injectBookingCancelOptionsActivity2(BookingCancelOptionsActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingSubscriptionFragment injectBookingSubscriptionFragment2(BookingSubscriptionFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MembershipDetailActivity injectMembershipDetailActivity2(MembershipDetailActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RedemptionSignUpFragment injectRedemptionSignUpFragment2(RedemptionSignUpFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingCancelReasonFragment injectBookingCancelReasonFragment2(BookingCancelReasonFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingTimeInputDialogFragment injectBookingTimeInputDialogFragment2(BookingTimeInputDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        return instance;
    }
}
