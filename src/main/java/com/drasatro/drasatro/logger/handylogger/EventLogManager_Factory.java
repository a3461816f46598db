/*
 * Builds EventLogManager instances for Dagger by taking one value from each of seven providers and
 * passing them to the constructor. The constructor or create stores the providers, get resolves
 * them when it is called, and newInstance does the construction, so it can also be called with
 * values already in hand. The argument order in get and newInstance must match the EventLogManager
 * constructor: context first and the Mixpanel client last.
 */
package com.drasatro.drasatro.logger.handylogger;

import android.content.Context;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class EventLogManager_Factory implements Factory<EventLogManager> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DefaultPreferencesManager> prefsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public EventLogManager_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultPreferencesManager> prefsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public EventLogManager get() {
    return newInstance(
        contextProvider.get(),
        busProvider.get(),
        dataManagerProvider.get(),
        fileManagerProvider.get(),
        prefsManagerProvider.get(),
        userManagerProvider.get(),
        mixpanelAPIProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers and resolves
   * none of them.
   */
  public static EventLogManager_Factory create(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultPreferencesManager> prefsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new EventLogManager_Factory(
        contextProvider,
        busProvider,
        dataManagerProvider,
        fileManagerProvider,
        prefsManagerProvider,
        userManagerProvider,
        mixpanelAPIProvider);
  }

  /**
   * Constructs the manager directly from values that are already resolved, without going through
   * the providers.
   */
  public static EventLogManager newInstance(
      Context context,
      EventBus bus,
      DataManager dataManager,
      FileManager fileManager,
      DefaultPreferencesManager prefsManager,
      UserManager userManager,
      MixpanelAPI mixpanelAPI) {
    return new EventLogManager(
        context, bus, dataManager, fileManager, prefsManager, userManager, mixpanelAPI);
  }
}
