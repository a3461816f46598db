/*
 * Fills a LoginActivity's fields: the eight it inherits from BaseActivity and two it declares
 * itself. injectMembers first sets the inherited fields by calling the public static setters on
 * BaseActivity's injector, then sets mHandyLibrary and LoginActivity's own mConfigurationManager
 * through the setters here. Two ConfigurationManager providers are kept, one for the inherited
 * field and one for the subclass field, and each is asked separately, so the two fields hold
 * whatever those two get calls return. Providers are stored when the injector is built and
 * resolved only during injection.
 */
package com.drasatro.drasatro.core.ui.activity;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;
import com.drasatro.shared.core.HandyLibrary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<EventBus> mBusProvider;

    // Source for a field that only LoginActivity declares.
    private final Provider<HandyLibrary> mHandyLibraryProvider;

    // Feeds LoginActivity's own mConfigurationManager, separate from the inherited field fed by
    // mConfigurationManagerProvider.
    private final Provider<ConfigurationManager> mConfigurationManagerProvider2;

    // The two ConfigurationManager providers are told apart only by position; both have the same
    // type, so swapping them still compiles.
    public LoginActivity_MembersInjector(
        Provider<UserManager> mUserManagerProvider,
        Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
        Provider<DataManager> mDataManagerProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider,
        Provider<SessionManager> mSessionManagerProvider,
        Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<EventBus> mBusProvider,
        Provider<HandyLibrary> mHandyLibraryProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider2) {
        this.mUserManagerProvider = mUserManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mHandyLibraryProvider = mHandyLibraryProvider;
        this.mConfigurationManagerProvider2 = mConfigurationManagerProvider2;
    }

    // Mirrors the constructor argument for argument, including the position of the second
    // ConfigurationManager provider.
    public static MembersInjector<LoginActivity> create(
        Provider<UserManager> mUserManagerProvider,
        Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
        Provider<DataManager> mDataManagerProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider,
        Provider<SessionManager> mSessionManagerProvider,
        Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<EventBus> mBusProvider,
        Provider<HandyLibrary> mHandyLibraryProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider2) {
        return new LoginActivity_MembersInjector(
            mUserManagerProvider,
            mDefaultPreferencesManagerProvider,
            mDataManagerProvider,
            mConfigurationManagerProvider,
            mSessionManagerProvider,
            mDataManagerErrorHandlerProvider,
            mNavigationManagerProvider,
            mBusProvider,
            mHandyLibraryProvider,
            mConfigurationManagerProvider2);
    }

    // Inherited fields go first through BaseActivity's setters, so the base state is complete
    // before the subclass fields are written; a failing provider stops the rest.
    @Override
    public void injectMembers(LoginActivity instance) {
        // Writes the inherited field through BaseActivity's setter instead of touching it
        // directly.
        BaseActivity_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
        BaseActivity_MembersInjector.injectMDefaultPreferencesManager(instance,
            mDefaultPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMConfigurationManager(instance,
            mConfigurationManagerProvider.get());
        BaseActivity_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
        BaseActivity_MembersInjector.injectMDataManagerErrorHandler(instance,
            mDataManagerErrorHandlerProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(instance,
            mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMHandyLibrary(instance, mHandyLibraryProvider.get());
        // Calls get on a separate provider, so this may be a different object from the one stored
        // in the inherited field.
        injectMConfigurationManager(instance, mConfigurationManagerProvider2.get());
    }

    // Writes directly, so LoginActivity.mHandyLibrary cannot be private.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.LoginActivity.mHandyLibrary")
    public static void injectMHandyLibrary(LoginActivity instance, HandyLibrary mHandyLibrary) {
        instance.mHandyLibrary = mHandyLibrary;
    }

    // Same name as BaseActivity_MembersInjector's setter, but it takes a LoginActivity and writes
    // the field named in the annotation, not the inherited one.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.LoginActivity.mConfigurationManager")
    public static void injectMConfigurationManager(
        LoginActivity instance,
        ConfigurationManager mConfigurationManager) {
        // Overwrites on every injection; nothing here ties its value to the inherited field's
        // value.
        instance.mConfigurationManager = mConfigurationManager;
    }
}
