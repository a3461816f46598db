package com.drasatro.drasatro.promos.splash;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drasatro.drasatro.core.RequiredModalsLauncher;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.event.ActivityLifecycleEvent;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.services.ui.EnableNotificationsFragment;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The promotion shown on the splash screen at start.
 * <p>
 * Each time a screen that launches the required modals (a {@link RequiredModalsLauncher}) resumes with a user
 * signed in, the start-up modals are offered: once per start, the prompt to turn on push notifications while the
 * app may not post them (unless the user turned the prompt off), else the splash promo that the backend has for
 * the user and that the user hasn't seen. A promo shown is marked displayed (here and on the backend), so it shows
 * once; its action button marks it accepted.
 */
@Singleton
public class SplashPromoManager {

    static final String PREFS_KEY_DISPLAYED_SPLASH_PROMOS = "displayed_splash_promos";
    static final String ENABLE_NOTIFICATIONS_TAG          = EnableNotificationsFragment.class.getName();

    private final UserManager              mUserManager;
    private final DataManager              mDataManager;
    private final SecurePreferencesManager mSecurePreferencesManager;
    private final EventBus                 mBus;

    private boolean mRequestInFlight;
    private boolean mNotificationsPrompted;

    @Inject
    public SplashPromoManager(@NonNull final UserManager userManager, @NonNull final DataManager dataManager,
            @NonNull final SecurePreferencesManager securePreferencesManager, @NonNull final EventBus bus) {
        mUserManager = userManager;
        mDataManager = dataManager;
        mSecurePreferencesManager = securePreferencesManager;
        mBus = bus;
        mBus.register(this);
    }

    @Subscribe
    public void onActivityResumed(@NonNull final ActivityLifecycleEvent.Resumed event) {
        final Activity activity = event.getActivity();
        if (!(activity instanceof RequiredModalsLauncher) || !mUserManager.isUserLoggedIn()) {
            return;
        }
        if (shouldPromptForNotifications(activity)) {
            mNotificationsPrompted = true;
            showEnableNotifications((FragmentActivity) activity);
            return;
        }
        requestAvailableSplashPromo((RequiredModalsLauncher) activity);
    }

    /**
     * Asks the backend for the promo to show and hands it to the launcher, while the launcher is still there.
     */
    public void requestAvailableSplashPromo(@NonNull final RequiredModalsLauncher launcher) {
        if (mRequestInFlight) {
            return;
        }
        mRequestInFlight = true;
        final WeakReference<RequiredModalsLauncher> launcherReference = new WeakReference<>(launcher);
        mDataManager.getAvailableSplashPromo(new DataManager.Callback<SplashPromo>() {
            @Override
            public void onSuccess(final SplashPromo splashPromo) {
                mRequestInFlight = false;
                if (splashPromo == null || !splashPromo.shouldDisplay() || wasDisplayed(splashPromo)) {
                    return;
                }
                mBus.post(new SplashPromoEvent.ReceiveAvailableSplashPromoSuccess(splashPromo));
                final RequiredModalsLauncher current = launcherReference.get();
                if (current != null && !(current instanceof Activity && ((Activity) current).isFinishing())) {
                    current.showSplashPromo(splashPromo);
                }
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                mRequestInFlight = false;
                mBus.post(new SplashPromoEvent.ReceiveAvailableSplashPromoError(error));
            }
        });
    }

    @Subscribe
    public void onRequestMarkSplashPromoAsDisplayed(
            @NonNull final SplashPromoEvent.RequestMarkSplashPromoAsDisplayed event) {
        final String id = event.splashPromo.getId();
        if (id == null) {
            return;
        }
        final String displayed = mSecurePreferencesManager.getString(PREFS_KEY_DISPLAYED_SPLASH_PROMOS, "");
        if (!wasDisplayed(event.splashPromo)) {
            mSecurePreferencesManager.setString(PREFS_KEY_DISPLAYED_SPLASH_PROMOS,
                    displayed.isEmpty() ? id : displayed + "," + id);
        }
        mDataManager.markSplashPromoAsDisplayed(id, ignoring());
    }

    @Subscribe
    public void onRequestMarkSplashPromoAsAccepted(
            @NonNull final SplashPromoEvent.RequestMarkSplashPromoAsAccepted event) {
        if (event.splashPromo.getId() != null) {
            mDataManager.markSplashPromoAsAccepted(event.splashPromo.getId(), ignoring());
        }
    }

    private boolean wasDisplayed(@NonNull final SplashPromo splashPromo) {
        final String displayed = mSecurePreferencesManager.getString(PREFS_KEY_DISPLAYED_SPLASH_PROMOS, "");
        for (final String id : displayed.split(",")) {
            if (id.equals(splashPromo.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The prompt shows once per start, on Android 13 and later, while the app may not post notifications, unless
     * the user turned it off (denied the permission for good: {@link PrefsKey#POST_NOTIFICATIONS} is 0).
     */
    boolean shouldPromptForNotifications(@NonNull final Activity activity) {
        return !mNotificationsPrompted
                && activity instanceof FragmentActivity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
                && mSecurePreferencesManager.getInt(PrefsKey.POST_NOTIFICATIONS, 1) != 0;
    }

    private static void showEnableNotifications(@NonNull final FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !fragmentManager.isStateSaved()
                && fragmentManager.findFragmentByTag(ENABLE_NOTIFICATIONS_TAG) == null) {
            new EnableNotificationsFragment().show(fragmentManager, ENABLE_NOTIFICATIONS_TAG);
        }
    }

    @NonNull
    private static DataManager.Callback<Void> ignoring() {
        return new DataManager.Callback<Void>() {
            @Override
            public void onSuccess(final Void response) {
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                // marked again the next time the promo would show: the local record keeps it from showing
            }
        };
    }
}
