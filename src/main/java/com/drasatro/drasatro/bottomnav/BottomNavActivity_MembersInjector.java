/*
 * Fills the injectable fields of a BottomNavActivity from thirteen Dagger providers. The
 * constructor or create stores one Provider per dependency, and injectMembers calls get() on each
 * in a fixed order. It first hands eight values to BaseActivity_MembersInjector for the fields the
 * activity inherits, then assigns the activity's own five fields through this class's static
 * inject methods. Those static methods can also be called on their own to set a single field, and
 * each one writes the given value directly, with no check.
 */
package com.drasatro.drasatro.bottomnav;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity_MembersInjector;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.HandyLibrary;
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository;
import com.obridex.androidmessaging.data.conversation.ConversationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class BottomNavActivity_MembersInjector
        implements MembersInjector<BottomNavActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again. Whether
     * that yields a new or shared instance depends on how the dependency is scoped where it is
     * bound.
     */
    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    private final Provider<DataManager> mDataManagerProvider;

    /**
     * Feeds the ConfigurationManager field declared on the base activity.
     */
    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<EventBus> mBusProvider;

    private final Provider<HandyLibrary> mHandyLibraryProvider;

    /**
     * Feeds the ChatService field declared on BottomNavActivity itself, not on the base activity.
     */
    private final Provider<ChatService> mChatServiceProvider;

    /**
     * A second ConfigurationManager provider, used for the field declared on BottomNavActivity
     * itself. The two providers are separate objects, so the two fields may get the same or
     * different instances depending on the bindings.
     */
    private final Provider<ConfigurationManager> mConfigurationManagerProvider2;

    private final Provider<ConversationRepository> mConversationRepositoryProvider;

    private final Provider<MessagingAuthenticationRepository> messagingAuthenticationRepositoryProvider;

    /**
     * Parameter order must match create and the order in which the caller passes providers.
     * Swapping two of the same type, such as the two ConfigurationManager providers, would still
     * compile but would wire each provider to the other field.
     */
    public BottomNavActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<SessionManager> mSessionManagerProvider,
            Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<EventBus> mBusProvider, Provider<HandyLibrary> mHandyLibraryProvider,
            Provider<ChatService> mChatServiceProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider2,
            Provider<ConversationRepository> mConversationRepositoryProvider,
            Provider<MessagingAuthenticationRepository> messagingAuthenticationRepositoryProvider) {

        this.mUserManagerProvider = mUserManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mHandyLibraryProvider = mHandyLibraryProvider;
        this.mChatServiceProvider = mChatServiceProvider;
        this.mConfigurationManagerProvider2 = mConfigurationManagerProvider2;
        this.mConversationRepositoryProvider = mConversationRepositoryProvider;
        this.messagingAuthenticationRepositoryProvider = messagingAuthenticationRepositoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It only forwards the
     * providers, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<BottomNavActivity> create(
            Provider<UserManager> mUserManagerProvider,
            Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider,
            Provider<SessionManager> mSessionManagerProvider,
            Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<EventBus> mBusProvider, Provider<HandyLibrary> mHandyLibraryProvider,
            Provider<ChatService> mChatServiceProvider,
            Provider<ConfigurationManager> mConfigurationManagerProvider2,
            Provider<ConversationRepository> mConversationRepositoryProvider,
            Provider<MessagingAuthenticationRepository> messagingAuthenticationRepositoryProvider) {

        return new BottomNavActivity_MembersInjector(mUserManagerProvider,
                mDefaultPreferencesManagerProvider, mDataManagerProvider,
                mConfigurationManagerProvider, mSessionManagerProvider,
                mDataManagerErrorHandlerProvider, mNavigationManagerProvider, mBusProvider,
                mHandyLibraryProvider, mChatServiceProvider, mConfigurationManagerProvider2,
                mConversationRepositoryProvider, messagingAuthenticationRepositoryProvider);
    }

    /**
     * Must run before the activity reads any of these fields, which stay null until then. Each
     * get() happens just before its own assignment, so an exception from one provider leaves every
     * later field in this list unset.
     */
    @Override
    public void injectMembers(BottomNavActivity instance) {
        // Inherited fields are set first, through the base activity's injector, before the fields
        // declared on BottomNavActivity.
        BaseActivity_MembersInjector.injectMUserManager(instance, this.mUserManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
                this.mDefaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, this.mDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
                this.mConfigurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance,
                this.mSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance,
                this.mDataManagerErrorHandlerProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
                this.mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, this.mBusProvider.get());
        // From here on the targets are fields declared on BottomNavActivity, written by the static
        // methods below.
        injectMHandyLibrary(instance, this.mHandyLibraryProvider.get());
        injectMChatService(instance, this.mChatServiceProvider.get());
        // Writes BottomNavActivity's own mConfigurationManager from the second provider, apart
        // from the base-class field set a few lines above.
        injectMConfigurationManager(instance, this.mConfigurationManagerProvider2.get());
        injectMConversationRepository(instance, this.mConversationRepositoryProvider.get());
        injectMessagingAuthenticationRepository(instance,
                this.messagingAuthenticationRepositoryProvider.get());
    }

    /**
     * The annotation records the exact field that is written. The value is stored as given, null
     * included.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.bottomnav.BottomNavActivity.mHandyLibrary")
    public static void injectMHandyLibrary(BottomNavActivity instance,
            HandyLibrary mHandyLibrary) {
        instance.mHandyLibrary = mHandyLibrary;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.bottomnav.BottomNavActivity.mChatService")
    public static void injectMChatService(BottomNavActivity instance, ChatService mChatService) {
        instance.mChatService = mChatService;
    }

    /**
     * Shares its name with the base activity's injected field, but per the annotation it targets
     * the field on BottomNavActivity.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.bottomnav.BottomNavActivity.mConfigurationManager")
    public static void injectMConfigurationManager(BottomNavActivity instance,
            ConfigurationManager mConfigurationManager) {
        instance.mConfigurationManager = mConfigurationManager;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.bottomnav.BottomNavActivity.mConversationRepository")
    public static void injectMConversationRepository(BottomNavActivity instance,
            ConversationRepository mConversationRepository) {
        instance.mConversationRepository = mConversationRepository;
    }

    /**
     * Unlike the other fields, this one has no m prefix, so its inject method name drops the M as
     * well.
     */
    @InjectedFieldSignature("com.drasatro.drasatro.bottomnav.BottomNavActivity.messagingAuthenticationRepository")
    public static void injectMessagingAuthenticationRepository(BottomNavActivity instance,
            MessagingAuthenticationRepository messagingAuthenticationRepository) {
        instance.messagingAuthenticationRepository = messagingAuthenticationRepository;
    }
}
