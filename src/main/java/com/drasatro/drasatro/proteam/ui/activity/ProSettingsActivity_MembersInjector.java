/*
 * Fills the injectable fields of a ProSettingsActivity from Dagger providers. The constructor and
 * create only keep the nine providers; injectMembers then calls get() on each and passes the value
 * on. The first eight values go to fields declared in the activity's base class, through that
 * class's injector, and the last, proTeamManager, goes to the activity's own field.
 */
package com.drasatro.drasatro.proteam.ui.activity;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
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
public final class ProSettingsActivity_MembersInjector implements MembersInjector<ProSettingsActivity> {
  // One provider per field, kept for the life of this object and read again on each injectMembers
  // call, so injecting twice asks each provider twice.
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<ProTeamManager> proTeamManagerProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public ProSettingsActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<ProTeamManager> proTeamManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mBusProvider = mBusProvider;
    this.proTeamManagerProvider = proTeamManagerProvider;
  }

  // Static factory with the same argument order as the constructor; every provider has a different
  // type, so a swapped pair would not compile.
  public static MembersInjector<ProSettingsActivity> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
      Provider<NavigationManager> mNavigationManagerProvider, Provider<EventBus> mBusProvider,
      Provider<ProTeamManager> proTeamManagerProvider) {
    return new ProSettingsActivity_MembersInjector(mUserManagerProvider, mDefaultPreferencesManagerProvider, mDataManagerProvider, mConfigurationManagerProvider, mSessionManagerProvider, mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider, proTeamManagerProvider);
  }

  @Override
  public void injectMembers(ProSettingsActivity instance) {
    // Base-class fields go first, in the order the providers were given. Each get() may create a
    // new object or return a shared one, depending on how its binding is scoped.
    BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
    // The activity's own field comes last, after every base-class field is set.
    injectProTeamManager(instance, proTeamManagerProvider.get());
  }

  // Assigns the field directly, so ProSettingsActivity.proTeamManager must stay visible to this
  // package rather than private; the annotation records which field is written.
  @InjectedFieldSignature("com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity.proTeamManager")
  public static void injectProTeamManager(ProSettingsActivity instance,
      ProTeamManager proTeamManager) {
    instance.proTeamManager = proTeamManager;
  }
}
