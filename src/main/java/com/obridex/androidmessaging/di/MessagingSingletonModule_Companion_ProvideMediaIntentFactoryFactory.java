/*
 * Supplies a MediaIntentFactory to Dagger from MessagingSingletonModule.Companion and throws if
 * that module returns null. The class has no fields, so create always returns the same instance,
 * which is held in a nested holder class.
 */
package com.obridex.androidmessaging.di;

import com.obridex.androidmessaging.util.MediaIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagingSingletonModule_Companion_ProvideMediaIntentFactoryFactory implements Factory<MediaIntentFactory> {
  @Override
  public MediaIntentFactory get() {
    return provideMediaIntentFactory();
  }

  public static MessagingSingletonModule_Companion_ProvideMediaIntentFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaIntentFactory provideMediaIntentFactory() {
    return Preconditions.checkNotNullFromProvides(MessagingSingletonModule.Companion.provideMediaIntentFactory());
  }

  private static final class InstanceHolder {
    /**
     * Holder class initialisation creates this instance once, on first use, with no explicit
     * locking.
     */
    private static final MessagingSingletonModule_Companion_ProvideMediaIntentFactoryFactory INSTANCE = new MessagingSingletonModule_Companion_ProvideMediaIntentFactoryFactory();
  }
}
