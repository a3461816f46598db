/*
 * Builds ProTeamManager instances for Dagger's dependency graph. The factory holds one provider
 * per constructor argument, and each get() call asks every provider for a value and hands the four
 * to newInstance. create wraps the four providers into a factory, and newInstance lets code that
 * already holds the dependencies build a manager directly.
 */
package com.drasatro.drasatro.proteam.manager;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class ProTeamManager_Factory implements Factory<ProTeamManager> {
    private final Provider<EventBus> busProvider;
    private final Provider<HandyRetrofitService> serviceProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    public ProTeamManager_Factory(Provider<EventBus> busProvider,
            Provider<HandyRetrofitService> serviceProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<UserManager> userManagerProvider) {
        this.busProvider = busProvider;
        this.serviceProvider = serviceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ProTeamManager get() {
        // The providers are queried in constructor-argument order (bus, service, data manager,
        // user manager) on every call. Whether instances are shared therefore depends on how those
        // providers are scoped, not on this factory.
        return newInstance(busProvider.get(), serviceProvider.get(), dataManagerProvider.get(),
                userManagerProvider.get());
    }

    public static ProTeamManager_Factory create(Provider<EventBus> busProvider,
            Provider<HandyRetrofitService> serviceProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<UserManager> userManagerProvider) {
        return new ProTeamManager_Factory(busProvider, serviceProvider, dataManagerProvider,
                userManagerProvider);
    }

    // This is static so a manager can be built without a factory. get() goes through it, so a
    // change to the ProTeamManager constructor needs updating in this one place.
    public static ProTeamManager newInstance(EventBus bus, HandyRetrofitService service,
            DataManager dataManager, UserManager userManager) {
        return new ProTeamManager(bus, service, dataManager, userManager);
    }
}
