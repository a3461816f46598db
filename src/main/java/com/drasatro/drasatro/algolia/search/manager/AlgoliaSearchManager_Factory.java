/*
 * Builds AlgoliaSearchManager objects from five providers: context, event bus, data manager,
 * default preferences manager and app properties resolver. The providers are stored unchanged at
 * construction and are only queried in get(), so no dependency is resolved until an instance is
 * requested. get() keeps no cached result. Every call asks each provider again and passes the
 * values through newInstance to the manager's constructor.
 */
package com.drasatro.drasatro.algolia.search.manager;

import android.content.Context;

import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AlgoliaSearchManager_Factory implements Factory<AlgoliaSearchManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<AppPropertiesResolver> appPropertiesResolverProvider;

  public AlgoliaSearchManager_Factory(Provider<Context> mContextProvider, Provider<EventBus> mBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<AppPropertiesResolver> appPropertiesResolverProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.appPropertiesResolverProvider = appPropertiesResolverProvider;
  }

  /**
   * Each call constructs a new AlgoliaSearchManager, even if the providers return the same
   * dependencies.
   */
  @Override
  public AlgoliaSearchManager get() {
    return newInstance(mContextProvider.get(), mBusProvider.get(), mDataManagerProvider.get(), mDefaultPreferencesManagerProvider.get(), appPropertiesResolverProvider.get());
  }

  public static AlgoliaSearchManager_Factory create(Provider<Context> mContextProvider, Provider<EventBus> mBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<AppPropertiesResolver> appPropertiesResolverProvider) {
    return new AlgoliaSearchManager_Factory(mContextProvider, mBusProvider, mDataManagerProvider, mDefaultPreferencesManagerProvider, appPropertiesResolverProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a manager directly. The arguments
   * go to the constructor in the same order as the parameters.
   */
  public static AlgoliaSearchManager newInstance(Context mContext, EventBus mBus, DataManager mDataManager,
      DefaultPreferencesManager mDefaultPreferencesManager, AppPropertiesResolver appPropertiesResolver) {
    return new AlgoliaSearchManager(mContext, mBus, mDataManager, mDefaultPreferencesManager, appPropertiesResolver);
  }
}
