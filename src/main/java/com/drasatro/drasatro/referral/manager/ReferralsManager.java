package com.drasatro.drasatro.referral.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's referrals: the invite to share and the credit it brings.
 */
@Singleton
public class ReferralsManager {

    /**
     * Where the referral invite was offered to the user.
     */
    public enum Source {
        APP_LAUNCH
    }

    private final EventBus                  mBus;
    private final DataManager               mDataManager;
    private final DefaultPreferencesManager mDefaultPreferencesManager;

    @Inject
    public ReferralsManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager,
            @NonNull final DefaultPreferencesManager defaultPreferencesManager) {
        mBus = bus;
        mDataManager = dataManager;
        mDefaultPreferencesManager = defaultPreferencesManager;
    }
}
