/*
 * Checks the inbox view model's states built from conversations stored in the messaging database:
 * a signed-in user's list with its order, names, previews and unread counts, and the two empty
 * states. Each test gets fresh backend state and an emptied set of conversations for ALEX. The
 * list test posts a message from pro 2002 and runs the sync with a token from the backend. It
 * waits for two stored rows and then reads the view model's state. The tap on a row is checked
 * through the events flow, which needs a collector running on the main looper before the tap.
 */
package com.drasatro.drasatro.messages.inbox

import android.app.Application
import android.os.Looper
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obridex.androidmessaging.data.auth.MessagingAuthenticationRepository
import com.obridex.androidmessaging.data.auth.MessagingUser
import com.obridex.androidmessaging.data.conversation.ConversationRepository
import com.obridex.androidmessaging.manager.DefaultMessagingManagerFactory
import com.obridex.androidmessaging.persistence.HAMessagingDatabase
import com.obridex.androidmessaging.persistence.dao.ConversationDao
import com.obridex.androidmessaging.view.utils.DateUtility
import com.obridex.androidmessaging.view.utils.DefaultDateUtility
import com.obridex.androidmessaging.view.utils.InboxEventLogger
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import com.obridex.androidmessaging.webservice.SaveConversationsUseCase
import com.obridex.inbox.InboxEvent
import com.obridex.inbox.InboxUiState
import com.twilio.conversations.ConversationsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The inbox's states from the conversations that the background sync (SaveConversationsUseCase, as
 * LoadConversationService runs it) saves from the Twilio stand-in, where the backend stand-in made them: the user's
 * conversations newest first with the pro's name, last message and unread count; the empty states of a signed-in
 * user without conversations and of a signed-out user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AngiInboxViewModelTest {

    /**
     * Read from Robolectric on every access, so it is always the application of the test that is
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A single worker thread for direct DAO calls, kept apart from the Robolectric main looper;
     * onDatabase blocks the test until each call returns.
     */
    private val database = Executors.newSingleThreadExecutor()
    /**
     * Set in setUp from the shared database instance; the view model's repository and the sync
     * both use this same DAO.
     */
    private lateinit var dao: ConversationDao

    @Before
    fun setUp() {
        BackendServer.start().reset()
        // the date labels of the inbox, as the inbox screen sets them up when it starts
        DateUtility.Util.setInstance(DefaultDateUtility(app))
        dao = HAMessagingDatabase.getInstance(app).conversationDao()
        // Deletes every conversation stored for ALEX, so the later check for exactly two rows
        // counts only what this test's sync saves.
        onDatabase { dao.getChannelsForConsumer(ALEX).forEach { dao.delete(it) } }
    }

    @Test
    fun theUsersConversationsShowNewestFirstWithTheProsNameLastMessageAndUnreadCountAndOpenOnTap() {
        // One token is used twice: it is passed to the sync and to the view model's messaging
        // manager, so both act as the same signed-in user.
        val token = get("v3/twilio/identity_token").get("token").asString
        // Asks the backend for the conversation with pro 2002; its sid is then the one expected on
        // the newest row and in the tap event.
        val sid = get("v3/twilio/channel?pro_client_id=2002").get("conversation_sid").asString
        // A single message sent as participant 2002 gives this conversation its preview text and
        // an unread count of 1, and puts it at the top.
        ConversationsStore.getInstance().postMessage(sid, "2002", "Your estimate is ready.", null)
        sync(token)
        // The sync saves in the background, so the test polls the DAO until both of the user's
        // conversations, the one for 2002 and the other named below, are stored.
        waitFor { onDatabase { dao.getChannelsForConsumer(ALEX).size } == 2 }

        val viewModel = viewModel(MessagingUser.Consumer(ALEX), authorized = true, token = token)
        // The first state may not be the list yet, so the test waits for ConversationsList before
        // casting.
        waitFor { viewModel.uiState.value is InboxUiState.ConversationsList }

        val state = viewModel.uiState.value as InboxUiState.ConversationsList
        // Fixit comes before Sparkle because the message just posted makes its conversation the
        // newest.
        assertEquals(listOf("Fixit Handyman Services", "Sparkle Home Cleaning"), state.conversations.map { it.name })
        val newest = state.conversations[0]
        assertEquals(sid, newest.sId)
        assertEquals("2002", newest.spId)
        assertEquals("Your estimate is ready.", newest.lastMessagePreviewText)
        assertEquals(1, newest.unreadCount)
        assertFalse(state.isComposeNewMessageVisible)

        val events = mutableListOf<InboxEvent>()
        // The collector is launched on Main and idle() lets it start, so it is already collecting
        // when the tap sends its event.
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events.add(it) } }
        idle()
        // Calls the row's tap action with the row's own values, as a tap on the row would.
        newest.tapAction(newest.sId, newest.spId, newest.hasUnread, newest.isAlSp)
        waitFor { events.isNotEmpty() }
        // The event is expected to carry sid, 2002 and false, and nothing else is collected.
        assertEquals(listOf(InboxEvent.NavigateToExistingConversation(sid, "2002", false)), events)
    }

    @Test
    fun aSignedInUserWithoutConversationsSeesTheSignedInEmptyStateAndASignedOutUserTheSignedOutOne() {
        // User 1002 has no stored conversations, and the null token gives the manager no token, so
        // the signed-in empty state is expected.
        val signedIn = viewModel(MessagingUser.Consumer("1002"), authorized = true, token = null)
        // The test waits for the signed-in title itself, since earlier states may be other Empty
        // values or not Empty at all.
        waitFor { (signedIn.uiState.value as? InboxUiState.Empty)?.title == R.string.inbox_no_messages_title_auth }
        val empty = signedIn.uiState.value as InboxUiState.Empty
        assertEquals(R.string.inbox_no_messages_compose_disabled_body_auth, empty.message)
        assertNull(empty.secondaryActionButtonText)
        assertFalse(empty.isComposeNewMessageVisible)

        // A null user with authorized false gives the signed-out state; running the main looper
        // once is enough here before the state is read.
        val signedOut = viewModel(null, authorized = false, token = null)
        idle()
        val signedOutState = signedOut.uiState.value as InboxUiState.Empty
        assertEquals(R.string.inbox_no_messages_title_no_auth, signedOutState.title)
        assertEquals(R.string.inbox_no_messages_secondary_button_no_auth, signedOutState.secondaryActionButtonText)
    }

    /**
     * The messaging manager is always built for ALEX, whatever user is passed in. Only the
     * authentication repository changes between cases: it returns the fixed authorized flag and a
     * flow holding user.
     */
    private fun viewModel(user: MessagingUser?, authorized: Boolean, token: String?): AngiInboxViewModel {
        val manager = DefaultMessagingManagerFactory(app)
            .getMessagingManager(ALEX, null, ConversationParticipantType.CONSUMER, true, 5L, token)
        return AngiInboxViewModel(
            ConversationRepository(dao) { manager },
            object : MessagingAuthenticationRepository {
                override suspend fun isAuthorized(): Boolean = authorized

                // flowOf emits the one user, or null, once and then completes.
                override val currentUserFlow: Flow<MessagingUser?> = flowOf(user)
            },
            Proxy.newProxyInstance(InboxEventLogger::class.java.classLoader, arrayOf(InboxEventLogger::class.java))
            { _, _, _ -> null } as InboxEventLogger
        )
    }

    /** Saves the user's conversations to the database, as the background sync does. */
    private fun sync(token: String) {
        // A separate factory supplies the conversation token manager that the save use case needs
        // for ALEX.
        val factory = DefaultMessagingManagerFactory(app)
        // The save runs in the background and this method returns at once, so callers must poll
        // the database for the results.
        SaveConversationsUseCase(
            app, ALEX, "", factory.getConversationTokenManager(ALEX, null), ConversationParticipantType.CONSUMER,
            dao, 5L, token
        ).saveConversationsInBackground(true)
    }

    /**
     * Future.get blocks until the query has run on the worker thread, and rethrows any failure
     * wrapped in an ExecutionException.
     */
    private fun <T> onDatabase(query: () -> T): T = database.submit(Callable { query() }).get()

    /** An answer of the backend stand-in to the signed-in user (Alex). */
    private fun get(path: String): JsonObject {
        // Every request carries Alex's X-Auth-Token header, so the backend answers for user 1001.
        val request = Request.Builder()
            .url("http://" + BackendServer.DOMAIN + "/api/" + path)
            .header("X-Auth-Token", "tok-alex-1001")
            .build()
        // use closes the response after its body has been read in full; a missing body fails at
        // the !! operator.
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body()!!.string()).asJsonObject
        }
    }

    /**
     * Runs every task that is due on the main looper now, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 15 seconds of real time. Each round moves the main looper's clock ahead 20
     * ms, checks the condition, then sleeps 20 ms so background threads can make progress; a
     * condition still false after the deadline fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) {
                return
            }
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("condition not met in 15 s")
            }
            Thread.sleep(20)
        }
    }

    private companion object {
        /**
         * ALEX is the user id for the DAO queries, the messaging manager and the sync.
         */
        const val ALEX = "1001"
    }
}
