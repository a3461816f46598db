/*
 * Fills the injected fields of a ProProfileFragment from thirteen providers held since
 * construction. injectMembers calls get on every provider once per call and passes each value to a
 * static setter. The first seven go through InjectedFragment_MembersInjector, and the last six go
 * through this class's own setters, which assign fields of ProProfileFragment directly. Booking,
 * configuration and default-preferences managers each have two providers, one per group, so both
 * groups are filled even if the two providers yield different instances. Instances come from
 * create or the constructor, whose parameter order must match the fields one to one.
 */
package com.drasatro.drasatro.proprofiles.ui;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment_MembersInjector;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class ProProfileFragment_MembersInjector implements MembersInjector<ProProfileFragment> {
    /**
     * Feeds the booking manager set through InjectedFragment_MembersInjector;
     * mBookingManagerProvider below feeds the field that injectMBookingManager writes on
     * ProProfileFragment.
     */
    private final Provider<BookingManager> bookingManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider;

    /**
     * Paired with mConfigurationManagerProvider2: this provider goes to the
     * InjectedFragment_MembersInjector setter, and the other goes to injectMConfigurationManager
     * in this class.
     */
    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    /**
     * Split the same way as the configuration providers; mDefaultPreferencesManagerProvider2
     * serves the field written by injectMDefaultPreferencesManager here.
     */
    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    /**
     * Supplies the EventBus handed to the fragment through injectBus.
     */
    private final Provider<EventBus> busProvider;

    private final Provider<ProProfileManager> mProProfileManagerProvider;

    private final Provider<ProTeamManager> mProTeamManagerProvider;

    private final Provider<ServicesManager> mServicesManagerProvider;

    private final Provider<BookingManager> mBookingManagerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider2;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2;

    /**
     * Arguments are stored by position. Swapping two of the same type, such as the two
     * ConfigurationManager providers, still compiles but sends each value to the other setter.
     */
    public ProProfileFragment_MembersInjector(
            Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider, Provider<ProProfileManager> mProProfileManagerProvider,
            Provider<ProTeamManager> mProTeamManagerProvider,
            Provider<ServicesManager> mServicesManagerProvider,
            Provider<BookingManager> mBookingManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider2,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
        this.bookingManagerProvider = bookingManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dataManagerErrorHandlerProvider = dataManagerErrorHandlerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.busProvider = busProvider;
        this.mProProfileManagerProvider = mProProfileManagerProvider;
        this.mProTeamManagerProvider = mProTeamManagerProvider;
        this.mServicesManagerProvider = mServicesManagerProvider;
        this.mBookingManagerProvider = mBookingManagerProvider;
        this.mConfigurationManagerProvider2 = mConfigurationManagerProvider2;
        this.mDefaultPreferencesManagerProvider2 = mDefaultPreferencesManagerProvider2;
    }

    /**
     * Static factory with the same thirteen parameters in the same order; it only forwards them to
     * the constructor.
     */
    public static MembersInjector<ProProfileFragment> create(
            Provider<BookingManager> bookingManagerProvider,
            Provider<UserManager> userManagerProvider, Provider<DataManager> dataManagerProvider,
            Provider<DataManagerErrorHandler> dataManagerErrorHandlerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<EventBus> busProvider, Provider<ProProfileManager> mProProfileManagerProvider,
            Provider<ProTeamManager> mProTeamManagerProvider,
            Provider<ServicesManager> mServicesManagerProvider,
            Provider<BookingManager> mBookingManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider2,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider2) {
        return new ProProfileFragment_MembersInjector(bookingManagerProvider, userManagerProvider,
                dataManagerProvider, dataManagerErrorHandlerProvider, mConfigurationManagerProvider,
                mDefaultPreferencesManagerProvider, busProvider, mProProfileManagerProvider,
                mProTeamManagerProvider, mServicesManagerProvider, mBookingManagerProvider,
                mConfigurationManagerProvider2, mDefaultPreferencesManagerProvider2);
    }

    /**
     * Each call asks every provider anew, so how each provider is scoped decides whether the
     * fragment gets a shared object or a new one. The seven shared assignments run before the six
     * fragment-specific ones.
     */
    @Override
    public void injectMembers(ProProfileFragment instance) {
        // These seven setters are declared in InjectedFragment_MembersInjector and are reused here
        // rather than repeated in this class.
        InjectedFragment_MembersInjector.injectBookingManager(instance, bookingManagerProvider.get());
        InjectedFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        InjectedFragment_MembersInjector.injectDataManagerErrorHandler(instance, dataManagerErrorHandlerProvider.get());
        InjectedFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
        InjectedFragment_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
        InjectedFragment_MembersInjector.injectBus(instance, busProvider.get());
        // From here on, the setters belong to this class, and each one writes a single field on
        // ProProfileFragment.
        injectMProProfileManager(instance, mProProfileManagerProvider.get());
        injectMProTeamManager(instance, mProTeamManagerProvider.get());
        injectMServicesManager(instance, mServicesManagerProvider.get());
        injectMBookingManager(instance, mBookingManagerProvider.get());
        // Uses the second configuration provider; the shared setter above used the first, so the
        // fragment receives two configuration manager values.
        injectMConfigurationManager(instance, mConfigurationManagerProvider2.get());
        injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider2.get());
    }

    /**
     * Each static setter writes one field directly, so that field must be reachable from this
     * package; a null argument is stored as given. The annotation records the fully qualified name
     * of the field being written.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mProProfileManager")
    public static void injectMProProfileManager(ProProfileFragment instance,
            ProProfileManager mProProfileManager) {
        instance.mProProfileManager = mProProfileManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mProTeamManager")
    public static void injectMProTeamManager(ProProfileFragment instance,
            ProTeamManager mProTeamManager) {
        instance.mProTeamManager = mProTeamManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mServicesManager")
    public static void injectMServicesManager(ProProfileFragment instance,
            ServicesManager mServicesManager) {
        instance.mServicesManager = mServicesManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mBookingManager")
    public static void injectMBookingManager(ProProfileFragment instance,
            BookingManager mBookingManager) {
        instance.mBookingManager = mBookingManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mConfigurationManager")
    public static void injectMConfigurationManager(ProProfileFragment instance,
            ConfigurationManager mConfigurationManager) {
        instance.mConfigurationManager = mConfigurationManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.proprofiles.ui.ProProfileFragment.mDefaultPreferencesManager")
    public static void injectMDefaultPreferencesManager(ProProfileFragment instance,
            DefaultPreferencesManager mDefaultPreferencesManager) {
        instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
    }
}
