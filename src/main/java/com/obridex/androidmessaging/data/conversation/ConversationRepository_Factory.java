/*
 * Builds ConversationRepository instances for Dagger from two providers. The DAO provider is
 * resolved on each get() call. The MessagingManager provider is passed on unresolved, so the
 * repository itself decides when to obtain that dependency. create() wraps the providers once, and
 * each get() makes a new repository.
 */
package com.obridex.androidmessaging.data.conversation;

import com.obridex.androidmessaging.manager.MessagingManager;
import com.obridex.androidmessaging.persistence.dao.ConversationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<ConversationDao> localDataSourceProvider;

  private final Provider<MessagingManager> remoteDataSourceProvider;

  public ConversationRepository_Factory(Provider<ConversationDao> localDataSourceProvider,
      Provider<MessagingManager> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ConversationRepository get() {
    // Only the DAO is fetched here. The second argument stays a Provider because the repository
    // constructor takes Provider<MessagingManager>.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider);
  }

  public static ConversationRepository_Factory create(
      Provider<ConversationDao> localDataSourceProvider,
      Provider<MessagingManager> remoteDataSourceProvider) {
    return new ConversationRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ConversationRepository newInstance(ConversationDao localDataSource,
      Provider<MessagingManager> remoteDataSource) {
    return new ConversationRepository(localDataSource, remoteDataSource);
  }
}
