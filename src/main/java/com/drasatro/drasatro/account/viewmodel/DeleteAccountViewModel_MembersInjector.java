/*
 * Sets the two injectable fields of DeleteAccountViewModel, kotlinDataManager and mUserManager,
 * from providers given at construction. injectMembers asks each provider for a value at the moment
 * of injection, so which instance arrives depends on how that provider is bound. The static inject
 * methods each write one field and can be called without an injector instance.
 */
package com.drasatro.drasatro.account.viewmodel;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.KotlinDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<KotlinDataManager> kotlinDataManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public DeleteAccountViewModel_MembersInjector(Provider<KotlinDataManager> kotlinDataManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.kotlinDataManagerProvider = kotlinDataManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(Provider<KotlinDataManager> kotlinDataManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new DeleteAccountViewModel_MembersInjector(kotlinDataManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    // The data manager is set before the user manager, and each provider's get() runs once per
    // injectMembers call.
    injectKotlinDataManager(instance, kotlinDataManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel.kotlinDataManager")
  public static void injectKotlinDataManager(DeleteAccountViewModel instance, KotlinDataManager kotlinDataManager) {
    instance.kotlinDataManager = kotlinDataManager;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel.mUserManager")
  public static void injectMUserManager(DeleteAccountViewModel instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
