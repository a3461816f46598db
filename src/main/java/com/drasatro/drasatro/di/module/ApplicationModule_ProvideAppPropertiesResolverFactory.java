/*
 * Builds an AppPropertiesResolver through ApplicationModule, using an EnvironmentModifier taken
 * from an injected Provider. get() resolves that provider first and passes the value to the static
 * provideAppPropertiesResolver, which calls the module and rejects a null result.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideAppPropertiesResolverFactory implements Factory<AppPropertiesResolver> {
  private final ApplicationModule module;

  /**
   * Only stored at construction; it is queried when get() runs, not when the factory is created.
   */
  private final Provider<EnvironmentModifier> environmentModifierProvider;

  public ApplicationModule_ProvideAppPropertiesResolverFactory(ApplicationModule module,
      Provider<EnvironmentModifier> environmentModifierProvider) {
    this.module = module;
    this.environmentModifierProvider = environmentModifierProvider;
  }

  @Override
  public AppPropertiesResolver get() {
    // Each call looks up the provider and calls the module again, because nothing is cached in
    // this class.
    return provideAppPropertiesResolver(module, environmentModifierProvider.get());
  }

  public static ApplicationModule_ProvideAppPropertiesResolverFactory create(
      ApplicationModule module, Provider<EnvironmentModifier> environmentModifierProvider) {
    return new ApplicationModule_ProvideAppPropertiesResolverFactory(module, environmentModifierProvider);
  }

  public static AppPropertiesResolver provideAppPropertiesResolver(
      ApplicationModule instance, EnvironmentModifier environmentModifier) {
    // A null resolver from the module becomes a NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPropertiesResolver(environmentModifier));
  }
}
