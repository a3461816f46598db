/*
 * Runs LoadConversationService's job the way the scheduler would and checks what it writes through
 * the conversation DAO. setUp resets the backend, installs a DefaultMessagingManagerFactory as the
 * shared factory and deletes the ALEX conversations, so each test starts from none. The first test
 * creates a conversation through the backend's v3/twilio endpoints, posts a pro's message, lets
 * loadConversations enqueue work, runs that work and polls the DAO. The second runs hand-built
 * intents that lack extras and checks that nothing appears. Every DAO call goes through one
 * executor thread.
 */
package com.obridex.androidmessaging.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.drasatro.backend.BackendServer;
import com.drasatro.drasatro.testing.ShadowEnqueuingJobScheduler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obridex.androidmessaging.manager.DefaultMessagingManagerFactory;
import com.obridex.androidmessaging.manager.MessagingManagerFactory;
import com.obridex.androidmessaging.model.ConversationVO;
import com.obridex.androidmessaging.persistence.dao.ConversationDao;
import com.obridex.androidmessaging.webservice.ConversationParticipantType;
import com.twilio.conversations.ConversationsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The background conversation sync: the job that the messaging library enqueues (LoadConversationService), run
 * as the system runs it, saves the user's conversations from the Twilio stand-in (where the backend stand-in made
 * them) to the Room database; work without the user or the participant type saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowEnqueuingJobScheduler.class)
public class LoadConversationServiceTest {

    private static final String ALEX = "1001";

    /**
     * One thread keeps database work off the main thread and runs queries in the order they are
     * submitted.
     */
    private final ExecutorService mDatabase = Executors.newSingleThreadExecutor();
    private Application mApp;
    private ConversationDao mDao;

    @Before
    public void setUp() {
        BackendServer.start().reset();
        mApp = RuntimeEnvironment.getApplication();
        // the messaging library as the app sets it up when it starts
        final DefaultMessagingManagerFactory factory = new DefaultMessagingManagerFactory(mApp);
        // Installed before any job runs; the test reads through this same factory's DAO.
        MessagingManagerFactory.Util.setInstance(factory);
        mDao = factory.getConversationDao();
        onDatabase(() -> {
            for (final ConversationVO conversation : mDao.getChannelsForConsumer(ALEX)) {
                mDao.delete(conversation);
            }
            return null;
        });
    }

    @Test
    public void theEnqueuedJobSavesTheUsersConversationsWithTheirLastMessagesToTheDatabase() throws Exception {
        final String token = get("v3/twilio/identity_token").get("token").getAsString();
        final String sid = get("v3/twilio/channel?pro_client_id=2001").get("conversation_sid").getAsString();
        final ConversationsStore store = ConversationsStore.getInstance();
        // Posted under the pro's id, so this text must become the saved conversation's last
        // message.
        store.postMessage(sid, "2001", "Your estimate is ready.", null);

        LoadConversationService.Companion.loadConversations(mApp, ALEX, null, ConversationParticipantType.CONSUMER,
                5L, true, false, token);
        // takeWork returns the intents enqueued for this service; the single call above must
        // produce exactly one.
        final List<Intent> work = ShadowEnqueuingJobScheduler.takeWork(LoadConversationService.class);
        assertEquals(1, work.size());
        runJob(work.get(0));

        // Polls because the row may be written after runJob returns.
        waitFor(() -> {
            final ConversationVO saved = onDatabase(() -> mDao.get(sid));
            return saved != null && "Your estimate is ready.".equals(saved.getLastMessageText());
        });
        final ConversationVO saved = onDatabase(() -> mDao.get(sid));
        assertEquals("2001", saved.getSpId());
        assertEquals(ALEX, saved.getConsumerId());
        assertEquals("Sparkle Home Cleaning", saved.getOtherMemberName());
        // The unread count must match the store's count for ALEX, and the pro's message makes it
        // at least one.
        assertEquals(store.getUnreadCount(sid, ALEX), saved.getUnreadMessagesCount());
        assertTrue(saved.getUnreadMessagesCount() > 0);
        // contains compares with equals, so the consumer query must return an equal copy of the
        // saved row.
        assertTrue(onDatabase(() -> mDao.getChannelsForConsumer(ALEX)).contains(saved));
    }

    @Test
    public void workWithoutTheUserOrTheParticipantTypeSavesNothing() throws Exception {
        final String token = get("v3/twilio/identity_token").get("token").getAsString();
        // The first intent has only the token; the second adds the user id but still lacks the
        // participant type.
        runJob(new Intent(mApp, LoadConversationService.class).putExtra("PARAM_CHAT_TOKEN_AL", token));
        runJob(new Intent(mApp, LoadConversationService.class)
                .putExtra("PARAM_ENTITY_ID", ALEX)
                .putExtra("PARAM_CHAT_TOKEN_AL", token));

        // With no result to wait for, the test lets a second of work run before checking that the
        // table is still empty.
        idleFor(Duration.ofSeconds(1));
        assertTrue(onDatabase(() -> mDao.getChannelsForConsumer(ALEX)).isEmpty());
    }

    /** Runs a work item on the service, as the system does for the job it was enqueued to. */
    private void runJob(final Intent work) {
        // A new service for each item; create() runs onCreate before the work is handed over.
        final LoadConversationService service = Robolectric.buildService(LoadConversationService.class).create().get();
        service.onHandleWork(work);
    }

    private <T> T onDatabase(final Callable<T> query) {
        try {
            // Blocks until the query ends; any failure, including one thrown by the query itself,
            // fails the test.
            return mDatabase.submit(query).get();
        } catch (final Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An answer of the backend stand-in to the signed-in user (Alex). */
    private static JsonObject get(final String path) throws IOException {
        final Request request = new Request.Builder()
                .url("http://" + BackendServer.DOMAIN + "/api/" + path)
                .header("X-Auth-Token", "tok-alex-1001")
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void idleFor(final Duration duration) throws InterruptedException {
        // Unlike waitFor, this always spends the full duration, stepping the main looper by 20 ms
        // and sleeping 20 ms each round.
        final long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void waitFor(final BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 s of wall-clock time; each round advances the looper before testing
        // the condition.
        final long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in 15 s");
            }
            Thread.sleep(20);
        }
    }
}
