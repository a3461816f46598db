/*
 * Dagger members injector that sets the fragment's mSecurePreferencesManager field from a
 * Provider. injectMembers resolves the provider once per call and hands the value to the static
 * injectMSecurePreferencesManager, which other injectors can also call directly.
 */
package com.drasatro.drasatro.services.ui;

import com.drasatro.drasatro.core.manager.SecurePreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableNotificationsFragment_MembersInjector implements MembersInjector<EnableNotificationsFragment> {
  private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

  public EnableNotificationsFragment_MembersInjector(
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider) {
    this.mSecurePreferencesManagerProvider = mSecurePreferencesManagerProvider;
  }

  public static MembersInjector<EnableNotificationsFragment> create(
      Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider) {
    return new EnableNotificationsFragment_MembersInjector(mSecurePreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EnableNotificationsFragment instance) {
    // A new get() call happens on every injection, so if the binding is unscoped, injecting again
    // may replace the manager with a different instance.
    injectMSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.ui.EnableNotificationsFragment.mSecurePreferencesManager")
  public static void injectMSecurePreferencesManager(EnableNotificationsFragment instance,
      SecurePreferencesManager mSecurePreferencesManager) {
    // Direct field assignment, so the field must stay non-private for this to compile.
    instance.mSecurePreferencesManager = mSecurePreferencesManager;
  }
}
