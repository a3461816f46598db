/*
 * Fills every injected field of a WebViewFragment from eight providers. Seven of them feed fields
 * declared on InjectedFragment, which are set through that class's static helpers, and the eighth
 * feeds this fragment's own mDefaultPreferencesManager. The providers are held from construction
 * or create, and injectMembers asks each one for a value on every call, so whether repeated
 * injections share an instance depends on the provider. Two separate DefaultPreferencesManager
 * providers are kept, one for the field of that type on InjectedFragment and one for the field on
 * WebViewFragment.
 */
package com.drasatro.drasatro.library.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
    /**
     * Providers are stored rather than resolved, so no value is fetched until injectMembers runs.
     */
    private final Provider<BookingManager> bookingManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

    /**
     * Takes the providers in the same order as create. The sixth argument feeds the
     * DefaultPreferencesManager field on InjectedFragment and the eighth feeds the one on
     * WebViewFragment, so swapping them changes which field gets which instance.
     */
    public WebViewFragment_MembersInjector(final Provider<BookingManager> bookingManagerProvider,
                                           final Provider<UserManager> userManagerProvider,
                                           final Provider<DataManager> dataManagerProvider,
                                           final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
                                           final Provider<ConfigurationManager> mConfigurationManagerProvider,
                                           final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
                                           final Provider<EventBus> busProvider,
                                           final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
        this.bookingManagerProvider = bookingManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.busProvider = busProvider;
        this.mDefaultPreferencesManagerProvider2 = mDefaultPreferencesManagerProvider2;
    }

    @Override
    public void injectMembers(final WebViewFragment instance) {
        // Base-class fields are set first, then the subclass field, and each line calls get on its
        // provider once.
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
        // Uses the second DefaultPreferencesManager provider, so this field may hold a different
        // instance from the base-class field of the same type.
        injectDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
    }

    /**
     * Static factory that returns the same object as calling the constructor with these arguments
     * in this order.
     */
    public static MembersInjector<WebViewFragment> create(final Provider<BookingManager> bookingManagerProvider,
                                                          final Provider<UserManager> userManagerProvider,
                                                          final Provider<DataManager> dataManagerProvider,
                                                          final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
                                                          final Provider<ConfigurationManager> mConfigurationManagerProvider,
                                                          final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
                                                          final Provider<EventBus> busProvider,
                                                          final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
        return new WebViewFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mDefaultPreferencesManagerProvider2);
    }

    /**
     * The annotation records the full name of the field this method sets. The method writes the
     * field directly, so it relies on that field being visible from this package.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.library.ui.fragment.WebViewFragment.mDefaultPreferencesManager")
    public static void injectDefaultPreferencesManager(final WebViewFragment instance,
                                                       final DefaultPreferencesManager mDefaultPreferencesManager) {
        instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
    }
}
