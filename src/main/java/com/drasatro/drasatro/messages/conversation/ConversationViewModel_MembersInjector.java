/*
 * Sets the single KotlinDataManager dependency of a ConversationViewModel, taking one value from
 * its provider each time injectMembers runs.
 */
package com.drasatro.drasatro.messages.conversation;

import com.drasatro.drasatro.core.data.KotlinDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationViewModel_MembersInjector implements MembersInjector<ConversationViewModel> {
  private final Provider<KotlinDataManager> kotlinDataManagerProvider;

  public ConversationViewModel_MembersInjector(
      Provider<KotlinDataManager> kotlinDataManagerProvider) {
    this.kotlinDataManagerProvider = kotlinDataManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<ConversationViewModel> create(
      Provider<KotlinDataManager> kotlinDataManagerProvider) {
    return new ConversationViewModel_MembersInjector(kotlinDataManagerProvider);
  }

  @Override
  public void injectMembers(ConversationViewModel instance) {
    injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so kotlinDataManager must be reachable from this package; the view
   * model has no value there until injection has run.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.ConversationViewModel.kotlinDataManager")
  public static void injectKotlinDataManager(ConversationViewModel instance,
      KotlinDataManager kotlinDataManager) {
    instance.kotlinDataManager = kotlinDataManager;
  }
}
