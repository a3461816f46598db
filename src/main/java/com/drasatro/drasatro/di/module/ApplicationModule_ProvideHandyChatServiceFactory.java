/*
 * Exposes ApplicationModule's ChatService to Dagger with no dependencies of its own. create wraps
 * the module, and get() forwards to the static provideHandyChatService.
 */
package com.drasatro.drasatro.di.module;

import com.drasatro.shared.core.ChatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideHandyChatServiceFactory implements Factory<ChatService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHandyChatServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChatService get() {
    return provideHandyChatService(module);
  }

  public static ApplicationModule_ProvideHandyChatServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideHandyChatServiceFactory(module);
  }

  public static ChatService provideHandyChatService(ApplicationModule instance) {
    // The module method runs on each call, and a null return is turned into a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHandyChatService());
  }
}
