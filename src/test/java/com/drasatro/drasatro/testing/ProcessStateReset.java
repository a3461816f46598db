package com.drasatro.drasatro.testing;

import androidx.core.app.JobIntentService;

import com.norrino.library.appproperty.AppPropertyManager;
import com.norrino.library.session.SessionManager;
import com.norrino.library.utils.DefaultDispatcherProvider;
import com.norrino.library.utils.SingletonHolder;
import com.obridex.androidmessaging.manager.MessagingConversationsClientFactory;
import com.obridex.androidmessaging.manager.MsgConversationsClient;
import com.obridex.androidmessaging.persistence.HAMessagingDatabase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Sets the app's bus, EventBus.getDefault(), back before each test's application is made, as a new process would
 * start it (Robolectric runs every test's application in one process): else the managers of earlier tests'
 * applications stay subscribed and answer this test's events too. So are the messaging library's process-wide
 * singletons: its Room database (opened with an earlier test's application) and its conversations client factory
 * (which keeps the first Twilio token it was given and the client of an earlier test's application). So are the
 * library's session and property managers that each application creates, and the job queues (of an earlier test's
 * application) to which JobIntentService and the job scheduler stand-in hand work.
 */
public final class ProcessStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            // Nulling the static default instance makes the next EventBus.getDefault() create a
            // new, empty bus.
            final Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            final Field database = HAMessagingDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
            // value and creator are fields of the holder instance, here the factory's Companion,
            // not static fields.
            final Field client = SingletonHolder.class.getDeclaredField("value");
            client.setAccessible(true);
            // A null value makes the next request build a new factory.
            client.set(MessagingConversationsClientFactory.Companion, null);
            final Field creator = SingletonHolder.class.getDeclaredField("creator");
            creator.setAccessible(true);
            // Installs a creator that builds the factory with the default dispatchers.
            creator.set(MessagingConversationsClientFactory.Companion,
                    (kotlin.jvm.functions.Function1<MsgConversationsClient, MessagingConversationsClientFactory>)
                            settings -> new MessagingConversationsClientFactory(settings,
                                    DefaultDispatcherProvider.INSTANCE));
            final Field sessions = SessionManager.class.getDeclaredField("instance");
            sessions.setAccessible(true);
            sessions.set(null, null);
            AppPropertyManager.Companion.resetInstance();
            // JobIntentService keeps its work enqueuers per service class in a static map.
            final Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
            ShadowEnqueuingJobScheduler.clear();
        } catch (final ReflectiveOperationException e) {
            // Any missing field fails the run rather than leaking state into the next test.
            throw new AssertionError(e);
        }
    }
}
