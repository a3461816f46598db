/*
 * Supplies ApplicationModule's Context to Dagger. The factory's get() simply forwards to the
 * static provideContext, so callers can also obtain the value without building a factory instance.
 */
package com.drasatro.drasatro.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // If the module's provideContext returns null, Dagger's check throws a NullPointerException
    // here instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  public static ApplicationModule_ContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ContextFactory(module);
  }
}
