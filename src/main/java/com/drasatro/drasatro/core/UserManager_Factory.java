/*
 * Supplies UserManager instances to Dagger by taking one value from each of five Providers and
 * passing them to the UserManager constructor. The providers are only stored when the factory is
 * built and are not asked for values until get() runs. Each get() call therefore asks every
 * provider again and returns a new UserManager. Whether the dependencies themselves are shared
 * between instances depends on how each provider is scoped, not on this class.
 */
package com.drasatro.drasatro.core;

import android.content.Context;

import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UserManager_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them. Arguments must
   * be passed in the same order as the constructor parameters.
   */
  public static UserManager_Factory create(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserManager_Factory(
        contextProvider,
        busProvider,
        securePreferencesManagerProvider,
        defaultPreferencesManagerProvider,
        sessionManagerProvider);
  }

  /**
   * Builds a UserManager from values that are already resolved, without touching any provider.
   * get() also goes through this method, so both paths construct the object the same way.
   */
  public static UserManager newInstance(
      Context context,
      EventBus bus,
      SecurePreferencesManager securePreferencesManager,
      DefaultPreferencesManager defaultPreferencesManager,
      SessionManager sessionManager) {
    return new UserManager(
        context, bus, securePreferencesManager, defaultPreferencesManager, sessionManager);
  }

  @Override
  public UserManager get() {
    // Each provider is asked exactly once per call, in parameter order, from the context first to
    // the session manager last.
    return newInstance(
        contextProvider.get(),
        busProvider.get(),
        securePreferencesManagerProvider.get(),
        defaultPreferencesManagerProvider.get(),
        sessionManagerProvider.get());
  }
}
