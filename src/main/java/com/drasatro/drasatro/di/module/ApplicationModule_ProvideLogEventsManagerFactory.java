/*
 * Assembles an EventLogManager through ApplicationModule from six collaborators, each held as a
 * Provider. The providers are stored at construction and left unresolved until get(). get()
 * resolves all of them in one call and passes the results to the static provideLogEventsManager,
 * which invokes the module and rejects a null result.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ApplicationModule_ProvideLogEventsManagerFactory implements Factory<EventLogManager> {
  private final ApplicationModule module;

  /**
   * There is one Provider field for each dependency parameter of the module method, in the same
   * order as provideLogEventsManager's arguments.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public ApplicationModule_ProvideLogEventsManagerFactory(ApplicationModule module,
      Provider<EventBus> busProvider, Provider<DataManager> dataManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    // The constructor only stores references. No provider is queried here, so creating the factory
    // does not build any dependency.
    this.module = module;
    this.busProvider = busProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public EventLogManager get() {
    // Java evaluates these arguments left to right, so the bus is resolved first and the Mixpanel
    // instance last. If one provider throws, the ones after it are never queried and the module
    // method does not run.
    return provideLogEventsManager(module, busProvider.get(), dataManagerProvider.get(), fileManagerProvider.get(), defaultPreferencesManagerProvider.get(), userManagerProvider.get(), mixpanelAPIProvider.get());
  }

  public static ApplicationModule_ProvideLogEventsManagerFactory create(
      ApplicationModule module, Provider<EventBus> busProvider,
      Provider<DataManager> dataManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new ApplicationModule_ProvideLogEventsManagerFactory(module, busProvider, dataManagerProvider, fileManagerProvider, defaultPreferencesManagerProvider, userManagerProvider, mixpanelAPIProvider);
  }

  public static EventLogManager provideLogEventsManager(ApplicationModule instance, EventBus bus,
      DataManager dataManager, FileManager fileManager,
      DefaultPreferencesManager defaultPreferencesManager, UserManager userManager,
      MixpanelAPI mixpanelAPI) {
    // A null EventLogManager from the module becomes a NullPointerException. No instance is kept,
    // so each get() calls the module again with freshly resolved arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventsManager(bus, dataManager, fileManager, defaultPreferencesManager, userManager, mixpanelAPI));
  }
}
