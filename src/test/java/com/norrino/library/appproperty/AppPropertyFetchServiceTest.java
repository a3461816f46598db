package com.norrino.library.appproperty;

import static com.drasatro.drasatro.core.AppPropertyManifest.SESSION;
import static com.drasatro.drasatro.core.AppPropertyManifest.SESSION_TIMEOUT_MINUTES;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.drasatro.backend.BackendServer;
import com.drasatro.drasatro.testing.AppTestSupport;
import com.drasatro.drasatro.testing.ShadowEnqueuingJobScheduler;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The app properties' background job: the fetch that the app's start enqueues (AppPropertyFetchService), run as
 * the system runs it, gets the app's properties from the gateway of the backend stand-in and keeps them, in memory
 * and on disk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEnqueuingJobScheduler.class)
public class AppPropertyFetchServiceTest {

    @Test
    public void theFetchTheAppsStartEnqueuesKeepsTheGatewaysProperties() {
        final BackendServer backend = AppTestSupport.startBackend();
        final AppPropertyManager manager = AppPropertyManager.getInstance();
        // Before the fetch the manager holds 30, the value the app starts with.
        assertEquals("30", manager.getProperty(SESSION, SESSION_TIMEOUT_MINUTES).getFirstValue());
        // Edits the gateway's answer in place. Its values become a one-item array ["45"], so a
        // kept fetch shows 45 instead of 30.
        for (final JsonElement element : backend.state().object("gateway").getAsJsonArray("appProperties")) {
            final JsonObject property = element.getAsJsonObject();
            if (SESSION_TIMEOUT_MINUTES.equals(property.get("property").getAsString())) {
                final JsonArray values = new JsonArray();
                values.add("45");
                property.add("values", values);
            }
        }

        // The app's start enqueued exactly one fetch; it is run here on the service, as the system
        // would run it.
        final List<Intent> work = ShadowEnqueuingJobScheduler.takeWork(AppPropertyFetchService.class);
        assertEquals(1, work.size());
        Robolectric.buildService(AppPropertyFetchService.class).create().get().onHandleWork(work.get(0));

        assertEquals("45", manager.getProperty(SESSION, SESSION_TIMEOUT_MINUTES).getFirstValue());
        // kept on disk: the app's next start reads it before any fetch
        final AppPropertyDAO stored = new AppPropertyDAO(AppTestSupport.app(), manager.getManifest());
        assertEquals("45", stored.loadProperty(SESSION, SESSION_TIMEOUT_MINUTES).getFirstValue());
    }
}
