package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.EditPasswordActivity;
import com.drasatro.drasatro.account.ui.EditPlanActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressActivity;
import com.drasatro.drasatro.account.ui.EditPlanAddressFragment;
import com.drasatro.drasatro.account.ui.EditPlanExtrasActivity;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditExtrasActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditEntryInformationFragment_MembersInjector;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditExtrasFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.TipDialogFragment_MembersInjector;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.promos.splash.SplashPromoDialogFragment;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity_MembersInjector;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProSettingsFragment_MembersInjector;
import com.drasatro.drasatro.referral.ui.ProReferralFragment;
import com.drasatro.drasatro.services.ui.SubServiceCategoriesFragment;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The generated Dagger component implementation for the application. Its private helpers
 * inject members into various activities and fragments, using the component's shared providers.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<SessionManager> sessionManagerProvider;

    private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<EventBus> provideBusProvider;

    private Provider<EventLogManager> provideLogEventsManagerProvider;

    private Provider<BookingManager> bookingManagerProvider;

    private Provider<BookingEditManager> bookingEditManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<ProTeamManager> proTeamManagerProvider;

    private Provider<ProProfileManager> proProfileManagerProvider;

    private Provider<ServicesManager> servicesManagerProvider;

    @CanIgnoreReturnValue
    private ProProfileActivity injectProProfileActivity2(ProProfileActivity instance) {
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
    private SplashPromoDialogFragment injectSplashPromoDialogFragment2(
        SplashPromoDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
            .injectEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingEditEntryInformationActivity injectBookingEditEntryInformationActivity2(
        BookingEditEntryInformationActivity instance) {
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
    private EditPasswordActivity injectEditPasswordActivity2(EditPasswordActivity instance) {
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
    private ProProfileFragment injectProProfileFragment2(ProProfileFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        ProProfileFragment_MembersInjector
            .injectProProfileManager(instance, proProfileManagerProvider.get());
        ProProfileFragment_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
        ProProfileFragment_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
        ProProfileFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        ProProfileFragment_MembersInjector
            .injectConfigurationManager(instance, configurationManagerProvider.get());
        ProProfileFragment_MembersInjector
            .injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private SubServiceCategoriesFragment injectSubServiceCategoriesFragment2(
        SubServiceCategoriesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector
            .injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingEditEntryInformationFragment injectBookingEditEntryInformationFragment2(
        BookingEditEntryInformationFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingEditEntryInformationFragment_MembersInjector
            .injectBookingEditManager(instance, bookingEditManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private EditPlanActivity injectEditPlanActivity2(EditPlanActivity instance) {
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
    private ProReferralFragment injectProReferralFragment2(ProReferralFragment instance) {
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
    private SubServicesActivity injectSubServicesActivity2(SubServicesActivity instance) {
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
    private BookingEditExtrasActivity injectBookingEditExtrasActivity2(
        BookingEditExtrasActivity instance) {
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
    private EditPlanAddressActivity injectEditPlanAddressActivity2(EditPlanAddressActivity instance) {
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
    private ProSettingsActivity injectProSettingsActivity2(ProSettingsActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        ProSettingsActivity_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private SubServicesFragment injectSubServicesFragment2(SubServicesFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector
            .injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingEditExtrasFragment injectBookingEditExtrasFragment2(
        BookingEditExtrasFragment instance) {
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
    private EditPlanAddressFragment injectEditPlanAddressFragment2(
        EditPlanAddressFragment instance) {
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
    private ProSettingsFragment injectProSettingsFragment2(ProSettingsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        ProSettingsFragment_MembersInjector
            .injectProTeamManager(instance, proTeamManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TipDialogFragment injectTipDialogFragment2(TipDialogFragment instance) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
            .injectEventLogManager(instance, provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        TipDialogFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingEditHoursActivity injectBookingEditHoursActivity2(BookingEditHoursActivity instance) {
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
    private EditPlanExtrasActivity injectEditPlanExtrasActivity2(EditPlanExtrasActivity instance) {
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
}
