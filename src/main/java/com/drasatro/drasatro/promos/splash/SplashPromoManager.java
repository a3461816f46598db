package com.drasatro.drasatro.promos.splash;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The promotion shown on the splash screen at start.
 */
@Singleton
public class SplashPromoManager {

    private final UserManager              mUserManager;
    private final DataManager              mDataManager;
    private final SecurePreferencesManager mSecurePreferencesManager;
    private final EventBus                 mBus;

    @Inject
    public SplashPromoManager(@NonNull final UserManager userManager, @NonNull final DataManager dataManager,
            @NonNull final SecurePreferencesManager securePreferencesManager, @NonNull final EventBus bus) {
        mUserManager = userManager;
        mDataManager = dataManager;
        mSecurePreferencesManager = securePreferencesManager;
        mBus = bus;
    }
}
