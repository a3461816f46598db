/*
 * Fills the injectable fields of a BookingExtrasFragment from nine providers handed in at
 * construction. Each injectMembers call asks every provider for a value and passes it to the
 * static setter of the class that declares the target field. The base InjectedFragment setters run
 * first, then the BookingFlowFragment setter, and last this class's own setter for the secure
 * preferences manager.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class BookingExtrasFragment_MembersInjector implements
        MembersInjector<BookingExtrasFragment> {
    /**
     * All nine provider fields are fixed at construction and read on each injectMembers call.
     * Whether repeated calls return one shared instance depends on how each provider is bound.
     */
    private final Provider<BookingManager> bookingManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * This has the same type as mDefaultPreferencesManagerProvider but feeds a different field,
     * the one declared on BookingFlowFragment. Only argument position tells the two apart in the
     * constructor and in create, so swapping them compiles but fills each field with the other's
     * value.
     */
    private final Provider<DefaultPreferencesManager> mBookingFlowDefaultPreferencesManagerProvider;

    private final Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider;

    public BookingExtrasFragment_MembersInjector(Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider,
            Provider<DefaultPreferencesManager> mBookingFlowDefaultPreferencesManagerProvider,
            Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider) {
        this.bookingManagerProvider = bookingManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.busProvider = busProvider;
        this.mBookingFlowDefaultPreferencesManagerProvider = mBookingFlowDefaultPreferencesManagerProvider;
        this.mSecurePreferencesManagerProvider = mSecurePreferencesManagerProvider;
    }

    /**
     * Ancestor fields are set before this class's own field, so the order of these statements is
     * the order in which the providers are invoked.
     */
    @Override
    public void injectMembers(BookingExtrasFragment instance) {
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
        // This goes through BookingFlowFragment's setter, so the value lands in that class's
        // field, not in the identically named field set two lines above through InjectedFragment's
        // setter.
        BookingFlowFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mBookingFlowDefaultPreferencesManagerProvider.get());
        injectMSecurePreferencesManager(instance, mSecurePreferencesManagerProvider.get());
    }

    /**
     * Uses the constructor's parameter order and only forwards the providers, so a caller can
     * build the injector without the class's constructor.
     */
    public static MembersInjector<BookingExtrasFragment> create(
            Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider,
            Provider<DefaultPreferencesManager> mBookingFlowDefaultPreferencesManagerProvider,
            Provider<SecurePreferencesManager> mSecurePreferencesManagerProvider) {
        return new BookingExtrasFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mBookingFlowDefaultPreferencesManagerProvider, mSecurePreferencesManagerProvider);
    }

    /**
     * The annotation names the exact field this setter fills. The setter assigns the field
     * directly, so the field must stay visible to this package.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.booking.ui.fragment.BookingExtrasFragment.mSecurePreferencesManager")
    public static void injectMSecurePreferencesManager(BookingExtrasFragment instance,
            SecurePreferencesManager mSecurePreferencesManager) {
        instance.mSecurePreferencesManager = mSecurePreferencesManager;
    }
}
