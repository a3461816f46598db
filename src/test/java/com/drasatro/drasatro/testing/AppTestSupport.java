package com.drasatro.drasatro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import com.twilio.conversations.ConversationsStore;
import com.urbanairship.UAirship;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the backend stand-in with the app pointed at it, a signed-in user, the app's start,
 * and waiting while answers come back from the network.
 */
public final class AppTestSupport {

    /**
     * waitFor fails after 10 s without the condition holding.
     */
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
        // Providers are created before the backend and settings, as a process creates them before
        // anything else runs.
        startProviders();
        final BackendServer backend = BackendServer.start();
        // Puts the seed data back, so changes an earlier test made to the backend's state do not
        // carry over.
        backend.reset();
        // The conversations store is reached through getInstance, so it outlives the test. It is
        // cleared of an earlier test's conversations.
        ConversationsStore.getInstance().clear();
        enableButterKnifeClicks();
        final DefaultPreferencesManager prefs = new DefaultPreferencesManager(app());
        // The app's environment settings and the libraries' host both point at the backend's
        // domain, over plain HTTP.
        prefs.setString(PrefsKey.ENVIRONMENT, EnvironmentModifier.LOCAL);
        prefs.setString(PrefsKey.ENVIRONMENT_NAMESPACE, BackendServer.DOMAIN);
        EnvUtils.setHttpsEnabled(app(), false);
        EnvUtils.setHost(app(), BackendServer.DOMAIN);
        return backend;
    }

    /**
     * ButterKnife's clicks stay off until the main looper runs after one (a static flag): a test that ended right after
     * a click, its looper reset, left them off for the tests after it.
     */
    private static void enableButterKnifeClicks() {
        try {
            final java.lang.reflect.Field enabled =
                    butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            // The flag is a static field, so it is read and set with a null target.
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (final ReflectiveOperationException e) {
            // Fails the test if ButterKnife has no such field.
            throw new AssertionError(e);
        }
    }

    /**
     * Creates the content providers the manifest declares, as the system does when the app's process starts
     * (Robolectric doesn't): Airship takes off through its AirshipInitProvider. Airship flying for an earlier
     * test's application lands first, as in a new process.
     */
    private static void startProviders() {
        // Airship lands first so that AirshipInitProvider, created below, takes off again with
        // this test's application.
        UAirship.land();
        try {
            for (final ProviderInfo provider : app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // create(provider) hands each provider its ProviderInfo from the manifest, as the
                // system does.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (final PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in the backend's user of the given id, as a completed log-in leaves it.
     */
    public static User signIn(final BackendServer backend, final String userId) {
        // Parsed with the app's own Gson from the backend's record, so the User matches what a
        // log-in would parse.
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
            // The looper is idled before each check. A condition met by pending main-thread work
            // returns without sleeping, and waitFor { true } idles exactly once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked at least once, and once more after the deadline, before
            // failing.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in " + TIMEOUT_MS + " ms");
            }
            try {
                // Gives background threads time to post their answers to the main looper.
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
        // setup() takes SplashActivity to resumed. What it starts next is picked up with next().
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /**
     * Opens a link as the system delivers it from outside the app (a browser, an email, a push): a VIEW intent
     * that the package manager resolves to the app's exported screen that takes it.
     */
    public static <T extends Activity> T openLink(final String link, final Class<T> expected) {
        // Only activities that declare the BROWSABLE category match, as for a link opened from
        // outside the app.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        final ResolveInfo screen = app().getPackageManager().resolveActivity(intent, 0);
        // Fails unless the link resolves to an exported activity of exactly the expected class.
        if (screen == null || !screen.activityInfo.exported || !screen.activityInfo.name.equals(expected.getName())) {
            throw new AssertionError(link + " opens " + (screen == null ? "nothing" : screen.activityInfo.name));
        }
        // The component is set so the activity built is the one resolved, with the link as its
        // data.
        final T activity = Robolectric.buildActivity(expected, intent.setClassName(app(), expected.getName()))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Waits for the next activity the app starts and creates it, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Class<T> expected) {
        // A one-element array, because the lambda cannot assign a local variable.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue. Each call handles one start,
        // oldest first, and an earlier unexpected start fails the check.
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        final String className = started[0].getComponent().getClassName();
        if (!className.equals(expected.getName())) {
            throw new AssertionError("started " + className + ", expected " + expected.getName());
        }
        // Built from the intent the app started, so its extras and data reach the activity.
        final T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
