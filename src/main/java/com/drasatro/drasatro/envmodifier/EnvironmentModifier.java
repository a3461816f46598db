package com.drasatro.drasatro.envmodifier;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.event.EnvironmentUpdatedEvent;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The backend environment the app talks to: production (the default), sandbox, a namespace of the staging
 * backend, or a local backend at a domain of the developer's choosing. Kept in the default preferences.
 */
@Singleton
public class EnvironmentModifier {

    public static final String PRODUCTION = "production";
    public static final String SANDBOX    = "sandbox";
    public static final String NAMESPACE  = "namespace";
    public static final String LOCAL      = "local";

    private final Context                   mContext;
    private final EventBus                  mBus;
    private final DefaultPreferencesManager mDefaultPreferencesManager;

    public interface OnEnvironmentChangedListener {
        void onEnvironmentChanged(String environment, String namespace);
    }

    @Inject
    public EnvironmentModifier(@NonNull final Context context, @NonNull final EventBus bus,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager) {
        mContext = context;
        mBus = bus;
        mDefaultPreferencesManager = defaultPreferencesManager;
    }

    @NonNull
    public String getEnvironment() {
        return mDefaultPreferencesManager.getString(PrefsKey.ENVIRONMENT, PRODUCTION);
    }

    public void setEnvironment(@NonNull final String environment) {
        final String previousEnvironment = getEnvironment();
        mDefaultPreferencesManager.setString(PrefsKey.ENVIRONMENT, environment);
        mBus.post(new EnvironmentUpdatedEvent(environment, previousEnvironment));
    }

    /**
     * The namespace of a namespace environment, or the domain of a local one.
     */
    @Nullable
    public String getNamespace() {
        return mDefaultPreferencesManager.getString(PrefsKey.ENVIRONMENT_NAMESPACE);
    }

    public void setDomain(@Nullable final String domain) {
        mDefaultPreferencesManager.setString(PrefsKey.ENVIRONMENT_NAMESPACE, domain);
    }

    public boolean isProduction() {
        return PRODUCTION.equals(getEnvironment());
    }

    public boolean isSandbox() {
        return SANDBOX.equals(getEnvironment());
    }

    public boolean isNamespace() {
        return NAMESPACE.equals(getEnvironment());
    }

    public boolean isLocal() {
        return LOCAL.equals(getEnvironment());
    }

    /**
     * A build that is not debuggable may switch only between the namespaces and the sandbox.
     */
    public boolean isRestricted() {
        return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
