/*
 * Supplies the HandyLibrary from ApplicationModule. The factory holds only the module and
 * delegates get() to the static provideHandyLibrary, so callers can skip building an instance.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.shared.core.HandyLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideHandyLibraryFactory implements Factory<HandyLibrary> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHandyLibraryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HandyLibrary get() {
    return provideHandyLibrary(module);
  }

  public static ApplicationModule_ProvideHandyLibraryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHandyLibraryFactory(module);
  }

  public static HandyLibrary provideHandyLibrary(ApplicationModule instance) {
    // Null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHandyLibrary());
  }
}
