/*
 * Builds HelpContactManager instances from an EventBus provider and a DataManager provider. get()
 * takes a current value from each provider and passes them to newInstance, which calls the
 * constructor. That constructor registers the new manager on the bus. create wraps a pair of
 * providers in a factory.
 */
package com.drasatro.drasatro.helpcenter.helpcontact.manager;

import com.drasatro.drasatro.core.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class HelpContactManager_Factory implements Factory<HelpContactManager> {
    private final Provider<EventBus> busProvider;

    private final Provider<DataManager> dataManagerProvider;

    public HelpContactManager_Factory(Provider<EventBus> busProvider,
            Provider<DataManager> dataManagerProvider) {
        this.busProvider = busProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HelpContactManager get() {
        // Nothing is cached here, so every get() call constructs and registers another manager.
        return newInstance(busProvider.get(), dataManagerProvider.get());
    }

    public static HelpContactManager_Factory create(Provider<EventBus> busProvider,
            Provider<DataManager> dataManagerProvider) {
        return new HelpContactManager_Factory(busProvider, dataManagerProvider);
    }

    public static HelpContactManager newInstance(EventBus bus, DataManager dataManager) {
        return new HelpContactManager(bus, dataManager);
    }
}
