/*
 * Fills the dependency fields of an UpcomingBookingsFragment from eleven Dagger providers. The
 * constructor or the static create factory only stores the providers. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment. The seven base-class fields are
 * filled first through InjectedFragment_MembersInjector, and the four fields declared on the
 * fragment itself come last through the static inject methods below. The BookingManager and
 * UserManager types each have two providers, one for the base-class field and one for the
 * fragment's own field, so each of those fields gets its value from a separate get() call.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.partnerwelcome.PartnerWelcomeManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class UpcomingBookingsFragment_MembersInjector
        implements MembersInjector<UpcomingBookingsFragment> {
    /**
     * Supplies the base-class booking manager field through InjectedFragment_MembersInjector; the
     * fragment's own mBookingManager is fed by mBookingManagerProvider instead.
     */
    private final Provider<BookingManager> bookingManagerProvider;

    /**
     * Supplies the base-class user manager field; mUserManagerProvider feeds the fragment's own
     * mUserManager.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    /**
     * Supplies the EventBus set on the fragment through the base-class injectBus method.
     */
    private final Provider<EventBus> busProvider;

    /**
     * This and the next three providers feed fields declared on UpcomingBookingsFragment itself
     * rather than on its base class.
     */
    private final Provider<ServicesManager> mServiceManagerProvider;

    private final Provider<BookingManager> mBookingManagerProvider;

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider;

    /**
     * Only stores the providers; no get() runs until injectMembers, so providers may be handed in
     * before their bindings can produce values.
     */
    public UpcomingBookingsFragment_MembersInjector(
            Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider,
            Provider<ServicesManager> mServiceManagerProvider,
            Provider<BookingManager> mBookingManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider) {
        this.bookingManagerProvider = bookingManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.mBookingManagerProvider = mBookingManagerProvider;
        this.mUserManagerProvider = mUserManagerProvider;
        this.mPartnerWelcomeManagerProvider = mPartnerWelcomeManagerProvider;
    }

    @Override
    public void injectMembers(UpcomingBookingsFragment instance) {
        // Base-class fields are written first and the fragment's own fields last; each line calls
        // get() once, so a provider's scope decides whether a fresh or shared instance arrives.
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(
                instance, dataManagerErrorHandlerProvider.get());
        InjectedFragment_MembersInjector.injectMConfigurationManager(
                instance, mConfigurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(
                instance, mDefaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
        // These four assignments target the fragment's own fields through the static methods of
        // this class.
        injectServiceManager(instance, mServiceManagerProvider.get());
        injectBookingManager(instance, mBookingManagerProvider.get());
        injectUserManager(instance, mUserManagerProvider.get());
        injectPartnerWelcomeManager(instance, mPartnerWelcomeManagerProvider.get());
    }

    /**
     * Takes parameters in the same order as the constructor; since two pairs of providers share a
     * type, swapping bookingManagerProvider with mBookingManagerProvider, or userManagerProvider
     * with mUserManagerProvider, would still compile but fill the wrong fields.
     */
    public static MembersInjector<UpcomingBookingsFragment> create(
            Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider,
            Provider<ServicesManager> mServiceManagerProvider,
            Provider<BookingManager> mBookingManagerProvider,
            Provider<UserManager> mUserManagerProvider,
            Provider<PartnerWelcomeManager> mPartnerWelcomeManagerProvider) {
        return new UpcomingBookingsFragment_MembersInjector(bookingManagerProvider, userManagerProvider, dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider, mDefaultPreferencesManagerProvider, busProvider, mServiceManagerProvider, mBookingManagerProvider, mUserManagerProvider, mPartnerWelcomeManagerProvider);
    }

    /**
     * Writes the field directly, which requires mBookingManager to be visible to this package; the
     * annotation records which field the method fills.
     */
    @InjectedFieldSignature(
            "com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment.mBookingManager")
    public static void injectBookingManager(
            UpcomingBookingsFragment instance, BookingManager mBookingManager) {
        instance.mBookingManager = mBookingManager;
    }

    /**
     * Same direct field write as above, for the partner welcome manager.
     */
    @InjectedFieldSignature(
            "com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment.mPartnerWelcomeManager")
    public static void injectPartnerWelcomeManager(
            UpcomingBookingsFragment instance, PartnerWelcomeManager mPartnerWelcomeManager) {
        instance.mPartnerWelcomeManager = mPartnerWelcomeManager;
    }

    /**
     * Fills mServiceManager with a ServicesManager; note the singular field name against the
     * plural type name.
     */
    @InjectedFieldSignature(
            "com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment.mServiceManager")
    public static void injectServiceManager(
            UpcomingBookingsFragment instance, ServicesManager mServiceManager) {
        instance.mServiceManager = mServiceManager;
    }

    /**
     * Fills the fragment's own mUserManager, separate from the base-class user manager set by
     * injectUserManager in InjectedFragment_MembersInjector.
     */
    @InjectedFieldSignature(
            "com.drasatro.drasatro.booking.ui.fragment.UpcomingBookingsFragment.mUserManager")
    public static void injectUserManager(UpcomingBookingsFragment instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
