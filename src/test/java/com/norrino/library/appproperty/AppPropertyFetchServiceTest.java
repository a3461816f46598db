package com.norrino.library.appproperty;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.drasatro.backend.BackendServer;
import com.drasatro.drasatro.testing.ShadowEnqueuingJobScheduler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrino.library.env.EnvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * J6, the app properties' background job: the fetch that the library enqueues (AppPropertyFetchService), run as the
 * system runs it, gets the app's properties from the gateway of the backend stand-in and keeps them, in memory and
 * on disk; a property the gateway doesn't have keeps the manifest's default, and a property changed on the
 * gateway is kept anew by the next fetch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowEnqueuingJobScheduler.class)
public class AppPropertyFetchServiceTest {

    private static final String MESSAGING = "com.obridex.androidmessaging";
    private static final String CLOSE_MINUTES = "messaging.close.unused.client.minutes";
    private static final String SESSION = "com.norrino.library.session";
    private static final String SESSION_TIMEOUT = "session.timeout.minutes";
    private static final String APP = "com.drasatro.drasatro";
    private static final String NOT_ON_GATEWAY = "rating.banner.enabled";

    private final CommonAppPropertyManifest mManifest = new CommonAppPropertyManifest() {
        @Override
        protected void defineProperties() {
            addProperty(MESSAGING, CLOSE_MINUTES, "10");
            addProperty(SESSION, SESSION_TIMEOUT, "60");
            addProperty(APP, NOT_ON_GATEWAY, "false");
        }
    };

    private BackendServer mBackend;
    private Application mApp;
    private AppPropertyManager mManager;

    @Before
    public void setUp() {
        mBackend = BackendServer.start();
        mBackend.reset();
        mApp = RuntimeEnvironment.getApplication();
        EnvUtils.setHttpsEnabled(mApp, false);
        EnvUtils.setHost(mApp, BackendServer.DOMAIN);
        // the library as an app sets it up when it starts
        AppPropertyManager.Companion.resetInstance();
        mManager = AppPropertyManager.createInstance(mApp, mManifest, "consandroid", false);
    }

    @Test
    public void theEnqueuedFetchKeepsTheGatewaysPropertiesAndTheManifestDefaultsOfTheOthers() {
        assertEquals("10", mManager.getProperty(MESSAGING, CLOSE_MINUTES).getFirstValue());

        runEnqueuedFetch();

        assertEquals("5", mManager.getProperty(MESSAGING, CLOSE_MINUTES).getFirstValue());
        assertEquals("30", mManager.getProperty(SESSION, SESSION_TIMEOUT).getFirstValue());
        assertEquals("false", mManager.getProperty(APP, NOT_ON_GATEWAY).getFirstValue());
        // kept on disk: the app's next start reads them before any fetch
        final AppPropertyDAO stored = new AppPropertyDAO(mApp, mManifest);
        assertEquals("5", stored.loadProperty(MESSAGING, CLOSE_MINUTES).getFirstValue());
        assertEquals("30", stored.loadProperty(SESSION, SESSION_TIMEOUT).getFirstValue());
    }

    @Test
    public void aPropertyChangedOnTheGatewayIsKeptByTheNextFetch() {
        runEnqueuedFetch();
        for (final JsonElement element : mBackend.state().object("gateway").getAsJsonArray("appProperties")) {
            final JsonObject property = element.getAsJsonObject();
            if (CLOSE_MINUTES.equals(property.get("property").getAsString())) {
                final JsonArray values = new JsonArray();
                values.add("15");
                property.add("values", values);
            }
        }

        runEnqueuedFetch();

        assertEquals("15", mManager.getProperty(MESSAGING, CLOSE_MINUTES).getFirstValue());
        assertEquals("15", new AppPropertyDAO(mApp, mManifest).loadProperty(MESSAGING, CLOSE_MINUTES).getFirstValue());
    }

    /** Enqueues the fetch as the library does, then runs its work as the system does for the job. */
    private void runEnqueuedFetch() {
        AppPropertyFetchService.Companion.enqueueFetch(mApp);
        final List<Intent> work = ShadowEnqueuingJobScheduler.takeWork(AppPropertyFetchService.class);
        assertEquals(1, work.size());
        Robolectric.buildService(AppPropertyFetchService.class).create().get().onHandleWork(work.get(0));
    }
}
