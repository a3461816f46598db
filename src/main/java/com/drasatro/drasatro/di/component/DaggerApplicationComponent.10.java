package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.EditPlanHoursFragment;
import com.drasatro.drasatro.account.ui.ProfilePasswordFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.booking.ui.fragment.BookingEntryInfoFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingHeaderFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingOptionsFragment;
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment;
import com.drasatro.drasatro.booking.ui.fragment.FilteredProviderSuperServicesFragment;
import com.drasatro.drasatro.booking.ui.fragment.PromosFragment;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment;
import com.drasatro.drasatro.booking.ui.fragment.ZipFragment_MembersInjector;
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
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment_MembersInjector;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.proteam.ui.fragment.FavProReferralDialogFragment;
import com.drasatro.drasatro.search.manager.ProviderSearchManager;
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment_MembersInjector;
import com.drasatro.drasatro.search.ui.fragment.ProviderSearchResultFragment;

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

    private Provider<ProviderSearchManager> providerSearchManagerProvider;

    private Provider<ServicesManager> servicesManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<UserManager> userManagerProvider;

    @CanIgnoreReturnValue
    private BookingEntryInfoFragment injectBookingEntryInfoFragment2(BookingEntryInfoFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private EditPlanHoursFragment injectEditPlanHoursFragment2(EditPlanHoursFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProfilePasswordFragment injectProfilePasswordFragment2(ProfilePasswordFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        WebViewFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingExtrasActivity injectBookingExtrasActivity2(BookingExtrasActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private EmailCancellationDialogFragment injectEmailCancellationDialogFragment2(
            EmailCancellationDialogFragment instance
                                                                                  ) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
                .injectEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProgressSpinnerFragment injectProgressSpinnerFragment2(ProgressSpinnerFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ZipActivity injectZipActivity2(ZipActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingExtrasFragment injectBookingExtrasFragment2(BookingExtrasFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BookingExtrasFragment_MembersInjector.injectSecurePreferencesManager(instance, securePreferencesManager());
        return instance;
    }

    @CanIgnoreReturnValue
    private PromosActivity injectPromosActivity2(PromosActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ZipFragment injectZipFragment2(ZipFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        ZipFragment_MembersInjector.injectServicesManager(instance, this.servicesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingFinalizeActivity injectBookingFinalizeActivity2(BookingFinalizeActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private FavProReferralDialogFragment injectFavProReferralDialogFragment2(
            FavProReferralDialogFragment instance
                                                                            ) {
        InjectedDialogFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedDialogFragment_MembersInjector
                .injectEventLogManager(instance, this.provideLogEventsManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedDialogFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedDialogFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PromosFragment injectPromosFragment2(PromosFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingHeaderFragment injectBookingHeaderFragment2(BookingHeaderFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private FilteredProviderSuperServicesActivity injectFilteredProviderSuperServicesActivity2(
            FilteredProviderSuperServicesActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProviderSearchActivity injectProviderSearchActivity2(ProviderSearchActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingOptionsActivity injectBookingOptionsActivity2(BookingOptionsActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        BaseActivity_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        BaseActivity_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        BaseActivity_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private FilteredProviderSuperServicesFragment injectFilteredProviderSuperServicesFragment2(
            FilteredProviderSuperServicesFragment instance
                                                                                            ) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProviderSearchResultFragment injectProviderSearchResultFragment2(ProviderSearchResultFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BaseProviderSearchResultFragment_MembersInjector
                .injectProviderSearchManager(instance, this.providerSearchManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private BookingOptionsFragment injectBookingOptionsFragment2(BookingOptionsFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, this.bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, this.dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
        InjectedFragment_MembersInjector.injectConfigurationManager(instance, this.configurationManagerProvider.get());
        InjectedFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, this.provideBusProvider.get());
        BookingFlowFragment_MembersInjector
                .injectDefaultPreferencesManager(instance, this.defaultPreferencesManagerProvider.get());
        return instance;
    }
}
