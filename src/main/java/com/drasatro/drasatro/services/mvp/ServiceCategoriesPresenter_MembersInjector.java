/*
 * Dagger members injector that sets the presenter's mDataManager field from a Provider each time
 * injectMembers runs. create is a static factory equivalent to the constructor.
 */
package com.drasatro.drasatro.services.mvp;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceCategoriesPresenter_MembersInjector implements MembersInjector<ServiceCategoriesPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ServiceCategoriesPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ServiceCategoriesPresenter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ServiceCategoriesPresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ServiceCategoriesPresenter instance) {
    // Provider.get is called once per injection. Whether the instance is shared or fresh depends
    // on how the binding is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.drasatro.drasatro.services.mvp.ServiceCategoriesPresenter.mDataManager")
  public static void injectMDataManager(ServiceCategoriesPresenter instance,
      DataManager mDataManager) {
    // Writes the field directly, so the field must not be private.
    instance.mDataManager = mDataManager;
  }
}
