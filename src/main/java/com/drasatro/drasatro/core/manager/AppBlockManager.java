package com.drasatro.drasatro.core.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.BlockedWrapper;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.ActivityLifecycleEvent;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.core.ui.activity.BlockingActivity;
import com.norrino.library.env.EnvUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the app out of use while the backend blocks this version (a forced update): each time an activity
 * resumes it asks the backend, and sends the user to BlockingActivity while blocked; when the block is lifted,
 * {@link HandyEvent.StopBlockingAppEvent} lets BlockingActivity go. The last answer is kept, so that the app
 * starts blocked.
 */
@Singleton
public class AppBlockManager {

    private static final String PREFS_KEY_BLOCKED = "app_blocked";

    private final EventBus                 mBus;
    private final DataManager              mDataManager;
    private final SecurePreferencesManager mSecurePreferencesManager;

    @Inject
    public AppBlockManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager,
            @NonNull final SecurePreferencesManager securePreferencesManager) {
        mBus = bus;
        mDataManager = dataManager;
        mSecurePreferencesManager = securePreferencesManager;
        mBus.register(this);
    }

    public boolean isAppBlocked() {
        final String blocked = mSecurePreferencesManager.getString(PREFS_KEY_BLOCKED);
        return blocked != null && BlockedWrapper.parse(blocked).isBlocked();
    }

    @Subscribe
    public void onActivityResumed(@NonNull final ActivityLifecycleEvent.Resumed event) {
        final Activity activity = event.getActivity();
        mDataManager.checkAppBlocked(EnvUtils.getVersionCode(activity), new DataManager.Callback<BlockedWrapper>() {
            @Override
            public void onSuccess(final BlockedWrapper blockedWrapper) {
                mSecurePreferencesManager.setString(PREFS_KEY_BLOCKED, DataManager.GSON.toJson(blockedWrapper));
                final boolean onBlockingScreen = activity instanceof BlockingActivity;
                if (blockedWrapper.isBlocked() && !onBlockingScreen) {
                    final Intent intent = new Intent(activity, BlockingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else if (!blockedWrapper.isBlocked() && onBlockingScreen) {
                    mBus.post(new HandyEvent.StopBlockingAppEvent());
                }
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                // keep the last answer until the backend can be reached
            }
        });
    }
}
