/*
 * Builds EnvironmentModifier instances from three providers: the Context, the EventBus and the
 * DefaultPreferencesManager. get() asks each provider for a value on every call and passes the
 * three values to newInstance. Each call of get() therefore constructs a new EnvironmentModifier.
 * The static create method wraps a set of providers in a factory. newInstance calls the
 * constructor directly with ready values and uses no providers.
 */
package com.drasatro.drasatro.envmodifier;

import android.content.Context;

import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class EnvironmentModifier_Factory implements Factory<EnvironmentModifier> {
    private final Provider<Context> contextProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider;

    public EnvironmentModifier_Factory(Provider<Context> contextProvider,
            Provider<EventBus> busProvider,
            Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider) {
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.defaultPreferencesManagerProvider = defaultPreferencesManagerProvider;
    }

    @Override
    public EnvironmentModifier get() {
        // The providers are read in constructor-argument order, and the result is never stored, so
        // repeated calls return distinct objects.
        return newInstance(contextProvider.get(),
                busProvider.get(),
                defaultPreferencesManagerProvider.get());
    }

    public static EnvironmentModifier_Factory create(Provider<Context> contextProvider,
            Provider<EventBus> busProvider,
            Provider<DefaultPreferencesManager> defaultPreferencesManagerProvider) {
        return new EnvironmentModifier_Factory(contextProvider,
                busProvider,
                defaultPreferencesManagerProvider);
    }

    public static EnvironmentModifier newInstance(Context context,
            EventBus bus,
            DefaultPreferencesManager defaultPreferencesManager) {
        return
                new EnvironmentModifier(context, bus, defaultPreferencesManager);
    }
}
