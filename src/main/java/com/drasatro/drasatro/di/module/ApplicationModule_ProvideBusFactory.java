/*
 * Hands Dagger the EventBus from ApplicationModule; both get() and the static provideBus end in
 * the module's provideBus call.
 */
package com.drasatro.drasatro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ApplicationModule_ProvideBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideBus(module);
  }

  public static ApplicationModule_ProvideBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusFactory(module);
  }

  public static EventBus provideBus(ApplicationModule instance) {
    // A null bus from the module raises a NullPointerException. Nothing is stored, so every call
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
