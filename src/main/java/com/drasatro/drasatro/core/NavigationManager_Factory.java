/*
 * Builds NavigationManager objects for Dagger's object graph from four stored providers. Each call
 * to get pulls one value from each provider and passes them through newInstance to the
 * constructor, so every call yields a new NavigationManager. Whether the same Context or managers
 * are reused across calls depends on the providers passed in, not on this factory. The constructor
 * and create are equivalent entry points.
 */
package com.drasatro.drasatro.core;

import android.content.Context;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  public NavigationManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
  }

  @Override
  public NavigationManager get() {
    // The values are passed in the order newInstance declares: context, user manager, data
    // manager, then error handler.
    return newInstance(contextProvider.get(), userManagerProvider.get(), dataManagerProvider.get(), dataManagerErrorHandlerProvider.get());
  }

  public static NavigationManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider) {
    return new NavigationManager_Factory(contextProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider);
  }

  // Lets callers that already hold the four dependencies build a NavigationManager without
  // wrapping them in providers.
  public static NavigationManager newInstance(Context context, UserManager userManager,
      DataManager dataManager, DataManagerErrorHandler dataManagerErrorHandler) {
    return new NavigationManager(context, userManager, dataManager, dataManagerErrorHandler);
  }
}
