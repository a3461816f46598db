/*
 * Creates a PlacesService through ApplicationModule, feeding it the AppPropertiesResolver taken
 * from an injected Provider. get() resolves that provider only when called, then the static
 * providePlacesService calls the module and checks the result for null.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.drasatro.autocomplete.PlacesService;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidePlacesServiceFactory implements Factory<PlacesService> {
  private final ApplicationModule module;

  /**
   * Not resolved at construction; the resolver is requested only inside get().
   */
  private final Provider<AppPropertiesResolver> appPropertiesResolverProvider;

  public ApplicationModule_ProvidePlacesServiceFactory(ApplicationModule module,
      Provider<AppPropertiesResolver> appPropertiesResolverProvider) {
    this.module = module;
    this.appPropertiesResolverProvider = appPropertiesResolverProvider;
  }

  @Override
  public PlacesService get() {
    return providePlacesService(module, appPropertiesResolverProvider.get());
  }

  public static ApplicationModule_ProvidePlacesServiceFactory create(
      ApplicationModule module, Provider<AppPropertiesResolver> appPropertiesResolverProvider) {
    return new ApplicationModule_ProvidePlacesServiceFactory(module, appPropertiesResolverProvider);
  }

  public static PlacesService providePlacesService(ApplicationModule instance,
      AppPropertiesResolver appPropertiesResolver) {
    // A null PlacesService from the module raises a NullPointerException, and each call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesService(appPropertiesResolver));
  }
}
