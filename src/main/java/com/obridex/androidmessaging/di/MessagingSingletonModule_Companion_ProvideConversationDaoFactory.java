/*
 * Builds a ConversationDao for Dagger by taking a Context from the injected provider on each get
 * call and handing it to MessagingSingletonModule.Companion.provideConversationDao. Unlike the
 * stateless factories, each create call returns a new factory bound to the provider it is given.
 * The static provide method can also be called directly with a Context.
 */
package com.obridex.androidmessaging.di;

import android.content.Context;

import com.obridex.androidmessaging.persistence.dao.ConversationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagingSingletonModule_Companion_ProvideConversationDaoFactory implements Factory<ConversationDao> {
  private final Provider<Context> contextProvider;

  public MessagingSingletonModule_Companion_ProvideConversationDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationDao get() {
    // The Context is resolved only when a DAO is asked for, not when the factory is built.
    return provideConversationDao(contextProvider.get());
  }

  public static MessagingSingletonModule_Companion_ProvideConversationDaoFactory create(
      Provider<Context> contextProvider) {
    return new MessagingSingletonModule_Companion_ProvideConversationDaoFactory(contextProvider);
  }

  public static ConversationDao provideConversationDao(Context context) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MessagingSingletonModule.Companion.provideConversationDao(context));
  }
}
