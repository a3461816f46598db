package com.drasatro.drasatro.proteam.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's pro team (favourite and blocked pros) and pro-matching settings.
 */
@Singleton
public class ProTeamManager {

    private final EventBus             mBus;
    private final HandyRetrofitService mService;
    private final DataManager          mDataManager;
    private final UserManager          mUserManager;

    @Inject
    public ProTeamManager(@NonNull final EventBus bus, @NonNull final HandyRetrofitService service,
            @NonNull final DataManager dataManager, @NonNull final UserManager userManager) {
        mBus = bus;
        mService = service;
        mDataManager = dataManager;
        mUserManager = userManager;
    }

    public void requestProviderSettings(@NonNull final DataManager.Callback<ProviderSettingsResponse> callback) {
        mDataManager.getProviderSettings(callback);
    }
}
