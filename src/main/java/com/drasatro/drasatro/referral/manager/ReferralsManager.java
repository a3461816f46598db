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
        mBus.register(this);
    }

    // -- The referral offered at app launch (start-up modals) ------------------------------------------------- //

    private boolean mAppLaunchReferralChecked;

    /**
     * The first time in a start that a screen launching the required modals resumes (home, where only a signed-in
     * user gets), the backend is asked for a referral to offer; it has one while the user's offer is pending, and
     * offers it once.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onActivityResumed(@NonNull final com.drasatro.drasatro.core.event.ActivityLifecycleEvent.Resumed event) {
        final android.app.Activity activity = event.getActivity();
        if (mAppLaunchReferralChecked || !(activity instanceof com.drasatro.drasatro.core.RequiredModalsLauncher)) {
            return;
        }
        mAppLaunchReferralChecked = true;
        final java.lang.ref.WeakReference<android.app.Activity> activityReference =
                new java.lang.ref.WeakReference<>(activity);
        mDataManager.getAppLaunchReferral(
                new DataManager.Callback<com.drasatro.drasatro.referral.model.ReferralResponse>() {
                    @Override
                    public void onSuccess(final com.drasatro.drasatro.referral.model.ReferralResponse response) {
                        final android.app.Activity current = activityReference.get();
                        if (response != null && current != null && !current.isFinishing()) {
                            ((com.drasatro.drasatro.core.RequiredModalsLauncher) current)
                                    .showReferral(response, Source.APP_LAUNCH);
                        }
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        // offered at a later start
                        mAppLaunchReferralChecked = false;
                    }
                });
    }

    /**
     * A user who signs in later in the start is offered the referral too.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onUserLoggedIn(@NonNull final com.drasatro.drasatro.core.event.HandyEvent.UserLoggedInEvent event) {
        mAppLaunchReferralChecked = false;
    }
}
