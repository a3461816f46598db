/*
 * Fills the injectable fields of an AutoCompleteAddressFragment from nine providers. injectMembers
 * first sets the seven fields declared in the fragment's base class through that class's own
 * injector helpers, then sets the fragment's own two fields through the static methods below. Each
 * provider is asked for a value during every injection. The constructor and create take the
 * providers in one fixed order, so callers must pass them positionally to match.
 */
package com.drasatro.drasatro.autocomplete;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AutoCompleteAddressFragment_MembersInjector implements MembersInjector<AutoCompleteAddressFragment> {
  /**
   * Each field holds a provider rather than a value, so values are resolved when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

  /**
   * Feeds the base class's mConfigurationManager field; the separate
   * mConfigurationManagerProvider2 feeds the fragment's own field of the same name.
   */
  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<AddressAutoCompleteManager> mAutoCompleteManagerProvider;

  /**
   * Second ConfigurationManager provider. The fragment declares its own mConfigurationManager,
   * which hides the base-class field, so each field needs its own assignment.
   */
  private final Provider<ConfigurationManager> mConfigurationManagerProvider2;

  public AutoCompleteAddressFragment_MembersInjector(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<AddressAutoCompleteManager> mAutoCompleteManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider2) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.mAutoCompleteManagerProvider = mAutoCompleteManagerProvider;
    this.mConfigurationManagerProvider2 = mConfigurationManagerProvider2;
  }

  /**
   * Equivalent to calling the constructor, with the nine providers passed through in the same
   * order.
   */
  public static MembersInjector<AutoCompleteAddressFragment> create(
      Provider<BookingManager> bookingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
      Provider<EventBus> busProvider, Provider<AddressAutoCompleteManager> mAutoCompleteManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider2) {
    return new AutoCompleteAddressFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mAutoCompleteManagerProvider, mConfigurationManagerProvider2);
  }

  /**
   * Base-class fields are assigned before the fragment's own fields. Provider get() calls happen
   * here, so a failing provider aborts injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(AutoCompleteAddressFragment instance) {
    InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
    InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
    InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
    InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectMAutoCompleteManager(instance, mAutoCompleteManagerProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider2.get());
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private; the annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment.mAutoCompleteManager")
  public static void injectMAutoCompleteManager(AutoCompleteAddressFragment instance,
      AddressAutoCompleteManager mAutoCompleteManager) {
    instance.mAutoCompleteManager = mAutoCompleteManager;
  }

  /**
   * Assigns the fragment's own mConfigurationManager, not the base-class field set earlier from
   * the first ConfigurationManager provider.
   */
  @InjectedFieldSignature("com.drasatro.drasatro.autocomplete.AutoCompleteAddressFragment.mConfigurationManager")
  public static void injectMConfigurationManager(AutoCompleteAddressFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }
}
