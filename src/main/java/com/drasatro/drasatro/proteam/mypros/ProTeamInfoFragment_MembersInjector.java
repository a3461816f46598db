/*
 * Fills the injectable fields of a ProTeamInfoFragment from Dagger providers. The constructor and
 * create only keep the nine providers, and nothing is fetched until injectMembers, which calls
 * get() on each in turn and hands the value to a setter. The first seven values go to fields
 * declared by the fragment's injected base class, through that class's own injector. The last two
 * go to the fragment's own proTeamManager and bus. Two EventBus providers are kept because the
 * base class and the fragment each declare a bus field.
 */
package com.drasatro.drasatro.proteam.mypros;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProTeamInfoFragment_MembersInjector implements MembersInjector<ProTeamInfoFragment> {
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ProTeamManager> proTeamManagerProvider;

  // Feeds the fragment's own bus field, while busProvider feeds the one declared in the base
  // class.
  private final Provider<EventBus> busProvider2;

  // Only stores the providers; a provider that fails does so later, inside injectMembers.
  public ProTeamInfoFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<ProTeamManager> proTeamManagerProvider,
      Provider<EventBus> busProvider2) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.proTeamManagerProvider = proTeamManagerProvider;
    this.busProvider2 = busProvider2;
  }

  // Same as the constructor. The argument order must match it exactly, since busProvider and
  // busProvider2 share the EventBus type and swapping them would still compile.
  public static MembersInjector<ProTeamInfoFragment> create(
      Provider<BookingManager> bookingManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<ProTeamManager> proTeamManagerProvider,
      Provider<EventBus> busProvider2) {
    return new ProTeamInfoFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, proTeamManagerProvider, busProvider2);
  }

  @Override
  public void injectMembers(ProTeamInfoFragment instance) {
    // Base-class fields are set first, then the fragment's own, so all nine are set before
    // injectMembers returns.
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectProTeamManager(instance, proTeamManagerProvider.get());
    injectBus(instance, busProvider2.get());
  }

  // Writes the field directly, so proTeamManager on the fragment must stay visible to this package
  // rather than private; the annotation names the field written.
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment.proTeamManager")
  public static void injectProTeamManager(ProTeamInfoFragment instance,
      ProTeamManager proTeamManager) {
    instance.proTeamManager = proTeamManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.proteam.mypros.ProTeamInfoFragment.bus")
  public static void injectBus(ProTeamInfoFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
