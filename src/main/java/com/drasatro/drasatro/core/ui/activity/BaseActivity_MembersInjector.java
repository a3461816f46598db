/*
 * Fills the eight dependency fields of a BaseActivity from providers supplied when the injector is
 * built. The constructor and the create factory only store the providers; nothing is obtained
 * until injectMembers runs, which calls get on each provider in turn and passes the value to a
 * one-field static setter. Those setters are public and static, so an injector for a subclass can
 * fill the inherited fields through them before setting its own. Because get is called on every
 * injection, whether two activities share an instance depends on how each provider is scoped.
 */
package com.drasatro.drasatro.core.ui.activity;

import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.NavigationManager;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.DataManagerErrorHandler;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.SessionManager;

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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    // Providers are kept unresolved; each one is read only inside injectMembers.
    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ConfigurationManager> mConfigurationManagerProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    private final Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<EventBus> mBusProvider;

    public BaseActivity_MembersInjector(
        Provider<UserManager> mUserManagerProvider,
        Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
        Provider<DataManager> mDataManagerProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider,
        Provider<SessionManager> mSessionManagerProvider,
        Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<EventBus> mBusProvider) {
        // Providers are stored exactly as given, with no checks; a null one fails only when
        // injectMembers calls get on it.
        this.mUserManagerProvider = mUserManagerProvider;
        this.mDefaultPreferencesManagerProvider = mDefaultPreferencesManagerProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mConfigurationManagerProvider = mConfigurationManagerProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mDataManagerErrorHandlerProvider = mDataManagerErrorHandlerProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mBusProvider = mBusProvider;
    }

    // Same parameters in the same order as the constructor; returns the injector through its
    // interface type.
    public static MembersInjector<BaseActivity> create(
        Provider<UserManager> mUserManagerProvider,
        Provider<DefaultPreferencesManager> mDefaultPreferencesManagerProvider,
        Provider<DataManager> mDataManagerProvider,
        Provider<ConfigurationManager> mConfigurationManagerProvider,
        Provider<SessionManager> mSessionManagerProvider,
        Provider<DataManagerErrorHandler> mDataManagerErrorHandlerProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<EventBus> mBusProvider) {
        return new BaseActivity_MembersInjector(
            mUserManagerProvider,
            mDefaultPreferencesManagerProvider,
            mDataManagerProvider,
            mConfigurationManagerProvider,
            mSessionManagerProvider,
            mDataManagerErrorHandlerProvider,
            mNavigationManagerProvider,
            mBusProvider);
    }

    // Runs once per activity instance, calling get on all eight providers; an exception from any
    // provider stops the sequence and leaves the later fields unset.
    @Override
    public void injectMembers(BaseActivity instance) {
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMDefaultPreferencesManager(instance, mDefaultPreferencesManagerProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
        injectMSessionManager(instance, mSessionManagerProvider.get());
        injectMDataManagerErrorHandler(instance, mDataManagerErrorHandlerProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectMBus(instance, mBusProvider.get());
    }

    // Writes the field directly, so BaseActivity.mUserManager cannot be private; the annotation
    // names the exact field each setter targets.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mUserManager")
    public static void injectMUserManager(BaseActivity instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    // Public and static, so a subclass injector can set this inherited field without an instance
    // of this injector.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mDefaultPreferencesManager")
    public static void injectMDefaultPreferencesManager(
        BaseActivity instance,
        DefaultPreferencesManager mDefaultPreferencesManager) {
        instance.mDefaultPreferencesManager = mDefaultPreferencesManager;
    }

    // Stores whatever value it receives, null included, with no check.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mDataManager")
    public static void injectMDataManager(BaseActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    // Targets the field declared on BaseActivity; a subclass that declares its own
    // mConfigurationManager is not reached by this setter.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mConfigurationManager")
    public static void injectMConfigurationManager(
        BaseActivity instance,
        ConfigurationManager mConfigurationManager) {
        instance.mConfigurationManager = mConfigurationManager;
    }

    // Callable on its own to set one field without resolving any other provider.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mSessionManager")
    public static void injectMSessionManager(BaseActivity instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    // Like the other setters, overwrites any value already in the field if injection runs twice.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mDataManagerErrorHandler")
    public static void injectMDataManagerErrorHandler(
        BaseActivity instance,
        DataManagerErrorHandler mDataManagerErrorHandler) {
        instance.mDataManagerErrorHandler = mDataManagerErrorHandler;
    }

    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mNavigationManager")
    public static void injectMNavigationManager(
        BaseActivity instance,
        NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }

    // Set last in injectMembers; BlockingActivity registers itself with this bus in onResume,
    // which relies on the field being set by then.
    @InjectedFieldSignature("com.drasatro.drasatro.core.ui.activity.BaseActivity.mBus")
    public static void injectMBus(BaseActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
