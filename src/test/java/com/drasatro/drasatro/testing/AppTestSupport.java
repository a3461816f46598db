package com.drasatro.drasatro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.drasatro.backend.BackendServer;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.norrino.library.env.EnvUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the backend stand-in with the app pointed at it, a signed-in user, the app's start,
 * and waiting while answers come back from the network.
 */
public final class AppTestSupport {

    private static final long TIMEOUT_MS = 10_000;

    private AppTestSupport() {
    }

    public static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the backend stand-in with its seed data and switches the app to the local environment at it (the
     * app's own setting, as the environment switch does), the libraries' gateway host too.
     */
    public static BackendServer startBackend() {
        final BackendServer backend = BackendServer.start();
        backend.reset();
        final DefaultPreferencesManager prefs = new DefaultPreferencesManager(app());
        prefs.setString(PrefsKey.ENVIRONMENT, EnvironmentModifier.LOCAL);
        prefs.setString(PrefsKey.ENVIRONMENT_NAMESPACE, BackendServer.DOMAIN);
        EnvUtils.setHttpsEnabled(app(), false);
        EnvUtils.setHost(app(), BackendServer.DOMAIN);
        return backend;
    }

    /**
     * Signs in the backend's user of the given id, as a completed log-in leaves it.
     */
    public static User signIn(final BackendServer backend, final String userId) {
        final User user = DataManager.GSON.fromJson(backend.state().byId("users", userId), User.class);
        app().getUserManager().setCurrentUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds, while background threads (network, database) answer.
     */
    public static void waitFor(final BooleanSupplier condition) {
        final long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app as its launcher does.
     */
    public static ActivityController<SplashActivity> startApp() {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /**
     * Waits for the next activity the app starts and creates it, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        final String className = started[0].getComponent().getClassName();
        if (!className.equals(expected.getName())) {
            throw new AssertionError("started " + className + ", expected " + expected.getName());
        }
        final T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
