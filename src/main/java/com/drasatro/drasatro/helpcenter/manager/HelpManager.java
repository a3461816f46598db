package com.drasatro.drasatro.helpcenter.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The help center's articles.
 */
@Singleton
public class HelpManager {

    private final EventBus    mBus;
    private final DataManager mDataManager;
    private final UserManager mUserManager;

    @Inject
    public HelpManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager,
            @NonNull final UserManager userManager) {
        mBus = bus;
        mDataManager = dataManager;
        mUserManager = userManager;
    }
}
