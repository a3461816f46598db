/*
 * Sets the DataManager and EventBus fields of a RatingFlowHelpDialogFragment from two Dagger
 * providers. The create method or the constructor stores the providers, and injectMembers then
 * asks each one for a value at call time. It writes each value through the static field setters,
 * which can also be called on their own to set a single field.
 */
package com.drasatro.drasatro.ratingflow.ui;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class RatingFlowHelpDialogFragment_MembersInjector implements
    MembersInjector<RatingFlowHelpDialogFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<EventBus> mBusProvider;

  public RatingFlowHelpDialogFragment_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<EventBus> mBusProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(RatingFlowHelpDialogFragment instance) {
    // get runs on every injectMembers call, so whether two fragments share a DataManager depends
    // on how that provider is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static MembersInjector<RatingFlowHelpDialogFragment> create(Provider<DataManager> mDataManagerProvider, Provider<EventBus> mBusProvider) {
    return new RatingFlowHelpDialogFragment_MembersInjector(mDataManagerProvider, mBusProvider);
  }

  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment.mBus")
  public static void injectMBus(RatingFlowHelpDialogFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.drasatro.drasatro.ratingflow.ui.RatingFlowHelpDialogFragment.mDataManager")
  public static void injectMDataManager(RatingFlowHelpDialogFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
