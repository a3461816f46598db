package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment;
import com.drasatro.drasatro.account.ui.DeleteAccountConfirmationFragment_MembersInjector;
import com.drasatro.drasatro.account.ui.DeleteAccountSuccessFragment;
import com.drasatro.drasatro.account.ui.EditContactInfoActivity;
import com.drasatro.drasatro.account.ui.PlansFragment;
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel;
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel_MembersInjector;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditAddressActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditAddressFragment;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateActivity_MembersInjector;
import com.drasatro.drasatro.booking.duplicate.DuplicateBookingDateFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentNoteToPro;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPayment;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentPreferences;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment.BookingDetailSectionFragmentProInformation;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingFragment;
import com.drasatro.drasatro.booking.ui.fragment.PeakPricingTableFragment;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.KotlinDataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.core.ui.activity.SplashActivity_MembersInjector;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity_MembersInjector;
import com.drasatro.drasatro.proprofiles.ui.ProPremiumDialogFragment;
import com.drasatro.drasatro.referral.ui.SimpleProReferralFragment;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment;
import com.drasatro.drasatro.services.ui.ServiceCategoriesHomeFragment_MembersInjector;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<EventBus> provideBusProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<EnvironmentModifier> environmentModifierProvider;

    private Provider<BookingManager> bookingManagerProvider;

    private Provider<EventLogManager> provideLogEventsManagerProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<KotlinDataManager> kotlinDataManagerProvider;

    private Provider<UserDataManager> userDataManagerProvider;

    @CanIgnoreReturnValue
    private PeakPricingTableFragment injectPeakPricingTableFragment2(PeakPricingTableFragment instance) {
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
    private BookingDetailSectionFragmentPreferences injectBookingDetailSectionFragmentPreferences2(BookingDetailSectionFragmentPreferences instance) {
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
    private ProPremiumDialogFragment injectProPremiumDialogFragment2(ProPremiumDialogFragment instance) {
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
    private BookingDetailSectionFragmentProInformation injectBookingDetailSectionFragmentProInformation2(BookingDetailSectionFragmentProInformation instance) {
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
    private ServiceCategoriesHomeFragment injectServiceCategoriesHomeFragment2(ServiceCategoriesHomeFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
        ServiceCategoriesHomeFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectEnvironmentModifier(instance, environmentModifierProvider.get());
        ServiceCategoriesHomeFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentNoteToPro injectBookingDetailSectionFragmentNoteToPro2(BookingDetailSectionFragmentNoteToPro instance) {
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
    private PlansFragment injectPlansFragment2(PlansFragment instance) {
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
    private SimpleProReferralFragment injectSimpleProReferralFragment2(SimpleProReferralFragment instance) {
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
    private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment2(DeleteAccountConfirmationFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        DeleteAccountConfirmationFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingDetailSectionFragmentPayment injectBookingDetailSectionFragmentPayment2(BookingDetailSectionFragmentPayment instance) {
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
    private PeakPricingFragment injectPeakPricingFragment2(PeakPricingFragment instance) {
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
    private DeleteAccountSuccessFragment injectDeleteAccountSuccessFragment2(DeleteAccountSuccessFragment instance) {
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
    private ServiceNotSupportedActivity injectServiceNotSupportedActivity2(ServiceNotSupportedActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        ServiceNotSupportedActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PreGameFragment injectPreGameFragment2(PreGameFragment instance) {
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
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        SplashActivity_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
        SplashActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        SplashActivity_MembersInjector.injectUserDataManager(instance, userDataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private EditContactInfoActivity injectEditContactInfoActivity2(EditContactInfoActivity instance) {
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
    private BookingEditAddressFragment injectBookingEditAddressFragment2(BookingEditAddressFragment instance) {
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
    private BookingEditAddressActivity injectBookingEditAddressActivity2(BookingEditAddressActivity instance) {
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
    private DuplicateBookingDateActivity injectDuplicateBookingDateActivity2(DuplicateBookingDateActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
        DuplicateBookingDateActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private DuplicateBookingDateFragment injectDuplicateBookingDateFragment2(DuplicateBookingDateFragment instance) {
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
    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
        DeleteAccountViewModel_MembersInjector.injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
        DeleteAccountViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }
}
