/*
 * Supplies ImageDownloader instances for Dagger. create() stores the context and dispatcher
 * providers, and each get() resolves both and passes them to newInstance, which runs the
 * constructor.
 */
package com.obridex.androidmessaging.data.util;

import android.content.Context;

import com.norrino.library.utils.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageDownloader_Factory implements Factory<ImageDownloader> {
  private final Provider<Context> appContextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ImageDownloader_Factory(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageDownloader get() {
    // Both providers are queried on every call, and nothing here caches the result, so each get()
    // returns a new ImageDownloader.
    return newInstance(appContextProvider.get(), dispatcherProvider.get());
  }

  public static ImageDownloader_Factory create(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ImageDownloader_Factory(appContextProvider, dispatcherProvider);
  }

  public static ImageDownloader newInstance(Context appContext,
      DispatcherProvider dispatcherProvider) {
    return new ImageDownloader(appContext, dispatcherProvider);
  }
}
