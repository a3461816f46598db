/*
 * Fills the injectable fields of a NewProTeamProListFragment from nine providers. The constructor
 * or create only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then calls get() on each provider in a fixed order. The first seven values go
 * through the InjectedFragment_MembersInjector setters for fields the fragment inherits, and the
 * last two go through this class's own static setters for fields the fragment declares itself.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class NewProTeamProListFragment_MembersInjector implements MembersInjector<NewProTeamProListFragment> {
  /**
   * Providers are kept instead of instances, so each injectMembers call asks for its values
   * afresh. Whether get() hands back a shared object or a new one depends on how that type is
   * bound, not on this class.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<HandyRetrofitService> mServiceProvider;

  private final Provider<ProTeamManager> mProTeamManagerProvider;

  /**
   * Every provider has a distinct type and lands in the field of that type. Nothing is looked up
   * here, so a provider that would fail only fails later, inside injectMembers.
   */
  public NewProTeamProListFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<HandyRetrofitService> mServiceProvider,
      Provider<ProTeamManager> mProTeamManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mServiceProvider = mServiceProvider;
    this.mProTeamManagerProvider = mProTeamManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only wraps the constructor
   * call.
   */
  public static MembersInjector<NewProTeamProListFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<HandyRetrofitService> mServiceProvider,
      Provider<ProTeamManager> mProTeamManagerProvider) {
    return new NewProTeamProListFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mServiceProvider, mProTeamManagerProvider);
  }

  @Override
  public void injectMembers(NewProTeamProListFragment instance) {
    // Inherited fields are filled first, through the base-class injector, and the two fields
    // declared on NewProTeamProListFragment come after them. If a base field is added or removed,
    // this list and the constructor parameters must change together.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    // mService and mProTeamManager belong to NewProTeamProListFragment itself, so they are set
    // here and not by InjectedFragment_MembersInjector.
    injectMService(instance, mServiceProvider.get());
    injectMProTeamManager(instance, mProTeamManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The assignment below reaches the field
   * directly, so the field must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment.mService")
  public static void injectMService(NewProTeamProListFragment instance,
      HandyRetrofitService mService) {
    instance.mService = mService;
  }

  /**
   * Same pattern as injectMService, for the mProTeamManager field.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.fragment.NewProTeamProListFragment.mProTeamManager")
  public static void injectMProTeamManager(NewProTeamProListFragment instance,
      ProTeamManager mProTeamManager) {
    instance.mProTeamManager = mProTeamManager;
  }
}
