package com.drasatro.drasatro.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drasatro.drasatro.booking.history.HistoryActivity;
import com.drasatro.drasatro.booking.history.HistoryFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingFragment;
import com.drasatro.drasatro.booking.ui.fragment.ActiveBookingMapFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_MembersInjector;
import com.drasatro.drasatro.booking.ui.fragment.BookingPreferencesFragment;
import com.drasatro.drasatro.booking.ui.fragment.BookingRecurrenceFragment;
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
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpFragment;
import com.drasatro.drasatro.helpcenter.ui.fragment.HelpWebViewFragment;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment_MembersInjector;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity_MembersInjector;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment;
import com.drasatro.drasatro.messages.conversation.AngiConversationFragment_MembersInjector;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment;
import com.drasatro.drasatro.proteam.ui.fragment.BookingProTeamRescheduleFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowActivity_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFeedbackFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowImprovementFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAdjustmentFragment_MembersInjector;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowRateAndTipFragment;
import com.drasatro.drasatro.vegas.VegasManager;
import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.view.utils.MessagingEventLogger;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<EventBus> provideBusProvider;

  private Provider<HandyRetrofitService> provideHandyServiceProvider;

  private Provider<MessagingManager> providesMessagingManagerProvider;

  private Provider<VegasManager> vegasManagerProvider;

  private Provider<ServicesManager> servicesManagerProvider;

  private Provider<BookingManager> bookingManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<ProTeamManager> proTeamManagerProvider;

  private Provider<MessagingEventLogger> providesMessagingEventLoggerProvider;

  @CanIgnoreReturnValue
  private RatingFlowActivity injectRatingFlowActivity2(RatingFlowActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    RatingFlowActivity_MembersInjector.injectHandyService(instance, provideHandyServiceProvider.get());
    RatingFlowActivity_MembersInjector.injectVegasManager(instance, vegasManagerProvider.get());
    RatingFlowActivity_MembersInjector.injectServicesManager(instance, servicesManagerProvider.get());
    RatingFlowActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    RatingFlowActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ActiveBookingFragment injectActiveBookingFragment2(ActiveBookingFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingPreferencesFragment injectBookingPreferencesFragment2(
      BookingPreferencesFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HelpActivity injectHelpActivity2(HelpActivity instance) {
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
  private RatingFlowFeedbackFragment injectRatingFlowFeedbackFragment2(
      RatingFlowFeedbackFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ActiveBookingMapFragment injectActiveBookingMapFragment2(
      ActiveBookingMapFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingProTeamRescheduleActivity injectBookingProTeamRescheduleActivity2(
      BookingProTeamRescheduleActivity instance) {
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
  private HelpFragment injectHelpFragment2(HelpFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowHelpDialogFragment injectRatingFlowHelpDialogFragment2(
      RatingFlowHelpDialogFragment instance) {
    RatingFlowHelpDialogFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    RatingFlowHelpDialogFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AngiConversationActivity injectAngiConversationActivity2(AngiConversationActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    AngiConversationActivity_MembersInjector.injectTokenManager(instance, twilioTokenManager());
    AngiConversationActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    AngiConversationActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingProTeamRescheduleFragment injectBookingProTeamRescheduleFragment2(
      BookingProTeamRescheduleFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingProTeamRescheduleFragment_MembersInjector.injectProTeamManager(instance, proTeamManagerProvider.get());
    BookingProTeamRescheduleFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HelpWebViewFragment injectHelpWebViewFragment2(HelpWebViewFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    WebViewFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowImprovementFragment injectRatingFlowImprovementFragment2(
      RatingFlowImprovementFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AngiConversationFragment injectAngiConversationFragment2(AngiConversationFragment instance) {
    AngiConversationFragment_MembersInjector.injectMessagingManager(instance, providesMessagingManagerProvider);
    AngiConversationFragment_MembersInjector.injectMessagingEventLogger(instance, providesMessagingEventLoggerProvider.get());
    AngiConversationFragment_MembersInjector.injectMessagingManagerFactory(instance, messagingManagerFactory());
    AngiConversationFragment_MembersInjector.injectTwilioTokenManager(instance, twilioTokenManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRecurrenceActivity injectBookingRecurrenceActivity2(
      BookingRecurrenceActivity instance) {
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManagerErrorHandler(instance, new DataManagerErrorHandler());
    BaseActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingRecurrenceActivity_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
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
  private RatingFlowRateAdjustmentFragment injectRatingFlowRateAdjustmentFragment2(
      RatingFlowRateAdjustmentFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    RatingFlowRateAdjustmentFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AngiInboxFragment injectAngiInboxFragment2(AngiInboxFragment instance) {
    AngiInboxFragment_MembersInjector.injectViewModelFactory(instance, angiInboxViewModelFactory());
    AngiInboxFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BookingRecurrenceFragment injectBookingRecurrenceFragment2(
      BookingRecurrenceFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    BookingFlowFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RatingFlowRateAndTipFragment injectRatingFlowRateAndTipFragment2(
      RatingFlowRateAndTipFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectErrorHandler(instance, new DataManagerErrorHandler());
    InjectedFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectDefaultPreferencesManager(instance, defaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }
}
