package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.account.ui.EditPlanExtrasFragment;
import com.drasatro.drasatro.account.ui.EditPlanFragment;
import com.drasatro.drasatro.account.ui.EditPlanFragment_MembersInjector;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyActivity;
import com.drasatro.drasatro.account.ui.EditPlanFrequencyFragment;
import com.drasatro.drasatro.account.ui.EditPlanHoursActivity;
import com.drasatro.drasatro.account.ui.ProfileActivity;
import com.drasatro.drasatro.account.ui.UpdatePaymentFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditNoteToProActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditHoursFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditNoteToProFragment;
import com.drasatro.drasatro.booking.bookingedit.ui.fragment.BookingEditPreferencesFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingAndPastBookingsFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment;
import com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment_MembersInjector;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity;
import com.drasatro.drasatro.core.ui.activity.WebViewActivity;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment;
import com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment_MembersInjector;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamEditFragment;
import com.drasatro.drasatro.proteam.ui.fragment.ProTeamProListFragment;
import com.drasatro.drasatro.vegas.ui.VegasActivity;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Generated application component. The private helpers here inject dependencies into a set of
 * activities and fragments.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<EventBus> provideBusProvider;

  private Provider<BookingManager> bookingManagerProvider;

  private Provider<ServicesManager> servicesManagerProvider;

  private Provider<PartnerWelcomeManager> partnerWelcomeManagerProvider;

  private Provider<ProTeamManager> proTeamManagerProvider;

  @CanIgnoreReturnValue
  private ProTeamActivity injectProTeamActivity2(ProTeamActivity instance) {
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
  private UpcomingAndPastBookingsFragment injectUpcomingAndPastBookingsFragment2(
      UpcomingAndPastBookingsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    UpcomingAndPastBookingsFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingEditHoursFragment injectBookingEditHoursFragment2(BookingEditHoursFragment instance) {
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
  private EditPlanExtrasFragment injectEditPlanExtrasFragment2(EditPlanExtrasFragment instance) {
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
  private ProTeamEditActivity injectProTeamEditActivity2(ProTeamEditActivity instance) {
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
  private UpcomingBookingsFragment injectUpcomingBookingsFragment2(UpcomingBookingsFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    UpcomingBookingsFragment_MembersInjector.injectPartnerWelcomeManager(instance, partnerWelcomeManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingEditNoteToProActivity injectBookingEditNoteToProActivity2(
      BookingEditNoteToProActivity instance) {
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
  private EditPlanFragment injectEditPlanFragment2(EditPlanFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    EditPlanFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProTeamEditFragment injectProTeamEditFragment2(ProTeamEditFragment instance) {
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
  private UpdatePaymentActivity injectUpdatePaymentActivity2(UpdatePaymentActivity instance) {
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
  private BookingEditNoteToProFragment injectBookingEditNoteToProFragment2(
      BookingEditNoteToProFragment instance) {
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
  private EditPlanFrequencyActivity injectEditPlanFrequencyActivity2(
      EditPlanFrequencyActivity instance) {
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
  private ProTeamInfoFragment injectProTeamInfoFragment2(ProTeamInfoFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProTeamInfoFragment_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
    ProTeamInfoFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdatePaymentFragment injectUpdatePaymentFragment2(UpdatePaymentFragment instance) {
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
  private BookingEditPreferencesActivity injectBookingEditPreferencesActivity2(
      BookingEditPreferencesActivity instance) {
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
  private EditPlanFrequencyFragment injectEditPlanFrequencyFragment2(
      EditPlanFrequencyFragment instance) {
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
  private ProTeamProListFragment injectProTeamProListFragment2(ProTeamProListFragment instance) {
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
  private VegasActivity injectVegasActivity2(VegasActivity instance) {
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
  private BookingEditPreferencesFragment injectBookingEditPreferencesFragment2(
      BookingEditPreferencesFragment instance) {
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
  private EditPlanHoursActivity injectEditPlanHoursActivity2(EditPlanHoursActivity instance) {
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
  private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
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
  private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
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
