/*
 * Supplies a Mapper from ComposeMessageDetails to Avatar to the Dagger graph, taking it from
 * MessagingSingletonModule.Companion. The factory keeps no state, so create hands back one shared
 * instance kept in a nested holder class, and get just forwards to the static provide method.
 */
package com.obridex.androidmessaging.di;

import com.obridex.androidmessaging.domain.Mapper;
import com.obridex.inbox.Avatar;
import com.obridex.inbox.compose.data.ComposeMessageDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagingSingletonModule_Companion_ProvideComposeMessageDetailsToAvatarMapperFactory implements Factory<Mapper<ComposeMessageDetails, Avatar>> {
  @Override
  public Mapper<ComposeMessageDetails, Avatar> get() {
    return provideComposeMessageDetailsToAvatarMapper();
  }

  public static MessagingSingletonModule_Companion_ProvideComposeMessageDetailsToAvatarMapperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<ComposeMessageDetails, Avatar> provideComposeMessageDetailsToAvatarMapper(
      ) {
    // checkNotNullFromProvides throws if the module returns null, so a null mapper never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(MessagingSingletonModule.Companion.provideComposeMessageDetailsToAvatarMapper());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on first access, so the single instance is built once,
     * when create is first called.
     */
    private static final MessagingSingletonModule_Companion_ProvideComposeMessageDetailsToAvatarMapperFactory INSTANCE = new MessagingSingletonModule_Companion_ProvideComposeMessageDetailsToAvatarMapperFactory();
  }
}
