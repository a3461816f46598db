/*
 * Fills the dependency fields of an AngiConversationActivity from eleven Providers. Each
 * injectMembers call takes one value from each provider. It first sets the eight fields declared
 * on BaseActivity through BaseActivity_MembersInjector, then sets the activity's own tokenManager,
 * bus and bookingManager fields through the static helpers at the bottom. The create method builds
 * the injector with the providers in the same order as the constructor.
 */
package com.drasatro.drasatro.messages.conversation;

import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.drasatro.messages.manager.TwilioTokenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AngiConversationActivity_MembersInjector implements
        MembersInjector<AngiConversationActivity> {

    /**
     * The first eight providers feed fields inherited from BaseActivity; the last three feed
     * fields declared on AngiConversationActivity itself.
     */
    private final Provider<UserManager> mUserManagerProvider;
    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ConfigurationManager> mConfigurationManagerProvider;
    private final Provider<SessionManager> mSessionManagerProvider;
    private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    /**
     * mBusProvider and busProvider share the EventBus type, so type checking cannot catch them
     * being passed in swapped order. mBusProvider goes to BaseActivity's mBus and busProvider to
     * the activity's own bus field.
     */
    private final Provider<EventBus> mBusProvider;
    private final Provider<TwilioTokenManager> tokenManagerProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<BookingManager> bookingManagerProvider;

    public AngiConversationActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<SessionManager> mSessionManagerProvider,
            Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<EventBus> mBusProvider,
            Provider<TwilioTokenManager> tokenManagerProvider,
            Provider<EventBus> busProvider, Provider<BookingManager> bookingManagerProvider) {
        this.mUserManagerProvider = mUserManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mBusProvider = mBusProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.busProvider = busProvider;
        this.bookingManagerProvider = bookingManagerProvider;
    }

    @Override
    public void injectMembers(AngiConversationActivity instance) {
        // Base class fields are set before the subclass's own fields. Each provider's get runs
        // exactly once per call, so the binding's scope decides whether a fresh or a shared
        // instance arrives.
        BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
        // These three helpers write fields declared on AngiConversationActivity, in the order
        // tokenManager, bus, then bookingManager.
        injectTokenManager(instance, tokenManagerProvider.get());
        injectBus(instance, busProvider.get());
        injectBookingManager(instance, bookingManagerProvider.get());
    }

    /**
     * Static factory with the same parameter order as the constructor; it only calls the
     * constructor.
     */
    public static MembersInjector<AngiConversationActivity> create(
            Provider<UserManager> mUserManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<SessionManager> mSessionManagerProvider,
            Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<EventBus> mBusProvider,
            Provider<TwilioTokenManager> tokenManagerProvider,
            Provider<EventBus> busProvider, Provider<BookingManager> bookingManagerProvider) {
        return new AngiConversationActivity_MembersInjector(mUserManagerProvider,
                mDefaultPreferencesManagerProvider, mDataManagerProvider,
                mConfigurationManagerProvider, mSessionManagerProvider,
                mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider,
                tokenManagerProvider, busProvider, bookingManagerProvider);
    }

    /**
     * Each static helper assigns the one field named in its InjectedFieldSignature directly, so
     * that field must be reachable from this package.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationActivity.bookingManager")
    public static void injectBookingManager(AngiConversationActivity instance,
            BookingManager bookingManager) {
        instance.bookingManager = bookingManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationActivity.bus")
    public static void injectBus(AngiConversationActivity instance, EventBus bus) {
        instance.bus = bus;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.messages.conversation.AngiConversationActivity.tokenManager")
    public static void injectTokenManager(AngiConversationActivity instance,
            TwilioTokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
