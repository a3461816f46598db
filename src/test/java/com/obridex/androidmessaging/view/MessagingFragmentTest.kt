/*
 * Runs the library's MessagingFragment inside a bare FragmentActivity against ConversationsStore,
 * using the client id, token and conversation sid that the local BackendServer hands out. open
 * builds the manager and the fragment and brings the activity to resumed. texts collects what the
 * screen shows, and waitFor polls it while moving the main looper's clock. The first two tests
 * type into the message box, tap send through tapSend and check both the store and the screen; the
 * third checks that overlapping getClient calls yield one shared client. tearDown ends every
 * opened screen.
 */
package com.obridex.androidmessaging.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drasatro.backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.manager.DefaultMessagingManagerFactory
import com.obridex.androidmessaging.manager.MessagingConversationsClientFactory
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.manager.MsgConversationsClient
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModelFactory
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat with a pro as the messaging library shows it, on the Twilio stand-in with the identity token and the
 * conversation that the backend stand-in's v3/twilio endpoints give the user: the thread, a message sent (and a
 * blank one not sent), and a message from the pro arriving.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagingFragmentTest {

    /**
     * A single instance, read and written directly to post messages and to check what was sent.
     */
    private val store = ConversationsStore.getInstance()
    private lateinit var clientId: String
    private lateinit var token: String
    /**
     * Every controller that open creates, so tearDown can end each screen's lifecycle.
     */
    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    @Before
    fun setUp() {
        BackendServer.start().reset()
        val identity = get("v3/twilio/identity_token")
        // clientId is the user's chat identity; sent messages must carry it as their author.
        clientId = identity.get("clientId").asString
        token = identity.get("token").asString
    }

    /** The user leaves the chat (its view model lets go of the conversations client, as on a device). */
    @After
    fun tearDown() {
        // Pause, stop and destroy in that order, then idle so work posted during teardown runs
        // before the next test.
        screens.forEach { it.pause().stop().destroy() }
        idle()
    }

    @Test
    fun theThreadShowsTheConversationSendsTheUsersMessageAndShowsTheProsReply() {
        val sid = get("v3/twilio/channel?pro_client_id=2001").get("conversation_sid").asString
        val activity = open(sid, "2001")
        // The conversation already holds the pro's reply, so the thread has loaded once that text
        // shows.
        waitFor { texts(activity).contains("Sure, I'll bring the window kit. See you Friday at 9!") }
        // The store's count before sending, used to prove that the blank message adds nothing.
        val before = store.getMessages(sid).size
        val box = activity.findViewById<EditText>(R.id.message_box)

        box.setText("  ")
        tapSend(activity)
        // There is nothing to wait for, so idle runs pending main-thread work before the count is
        // checked.
        idle()
        assertEquals(before, store.getMessages(sid).size)

        box.setText("Great, thanks!")
        tapSend(activity)
        waitFor { store.getMessages(sid).size == before + 1 }
        val sent = store.getMessages(sid).last()
        assertEquals("Great, thanks!", sent.body)
        assertEquals(clientId, sent.author)
        waitFor { texts(activity).contains("Great, thanks!") }
        // The box is cleared once the message is sent.
        assertEquals("", box.text.toString())

        // A message posted to the store by the pro must reach the open screen without any tap.
        store.postMessage(sid, "2001", "You're welcome, see you then.", null)
        waitFor { texts(activity).contains("You're welcome, see you then.") }
    }

    @Test
    fun aConversationMadeForANewProStartsEmptyAndTakesTheFirstMessage() {
        val sid = get("v3/twilio/channel?pro_client_id=2002").get("conversation_sid").asString
        // A new pro gets a conversation with exactly two participants, the user listed first.
        assertEquals(listOf(clientId, "2002"), store.getParticipants(sid))
        // Asking again with al_2002 returns the same sid, so no second conversation is made.
        assertEquals(sid, get("v3/twilio/channel?pro_client_id=al_2002").get("conversation_sid").asString)

        val activity = open(sid, "2002")
        waitFor { activity.findViewById<View>(R.id.message_empty_layout).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.message_box).setText("Hello, are you free next week?")
        tapSend(activity)

        // The store holds only this one message, so the conversation began empty.
        waitFor { store.getMessages(sid).map { it.body } == listOf("Hello, are you free next week?") }
        waitFor { texts(activity).contains("Hello, are you free next week?") }
    }

    @Test
    fun chatsAskedForAtOnceShareOneConversationsClient() {
        val app = RuntimeEnvironment.getApplication()
        val factory = MessagingConversationsClientFactory(MsgConversationsClient(5L, token))
        val tokens = DefaultMessagingManagerFactory(app).getConversationTokenManager(clientId, null)
        // one more caller than the messaging thread pool has threads
        val callers = Runtime.getRuntime().availableProcessors() + 1
        // A blocking queue, so callbacks on any thread can hand their client to the test.
        val clients = LinkedBlockingQueue<ConversationsClient>()
        repeat(callers) {
            factory.messagingBackgroundThreadPool.runBackgroundJob {
                // Each caller asks from a pool thread, so the calls overlap.
                factory.getClient(app, tokens, CallbackListener<ConversationsClient> { clients.add(it) })
            }
        }
        // Each poll waits up to 20 s and yields null if no client came.
        val answers = (1..callers).map { clients.poll(20, TimeUnit.SECONDS) }
        // distinct leaves a single element only if every caller got the same client; the null
        // check below rules out every caller timing out.
        assertEquals(listOf(answers[0]), answers.distinct())
        assertNotNull(answers[0])
        factory.resetClient()
    }

    private fun open(sid: String, proId: String): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        // The manager for the user as CONSUMER, built from the same token the tests use.
        val manager = DefaultMessagingManagerFactory(context)
            .getMessagingManager(clientId, null, ConversationParticipantType.CONSUMER, true, 5L, token)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        screens.add(controller)
        val activity = controller.get()
        // Set before commitNow inflates the fragment's views, so their theme attributes resolve.
        activity.setTheme(com.drasatro.drasatro.R.style.AppTheme)
        // A generated id lets the fragment transaction target this container.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = TestMessagingFragment(manager).apply {
            arguments = Bundle().apply {
                putString("entityId", clientId)
                putString("otherUserId", proId)
                putString("channelSid", sid)
            }
        }
        // commitNow attaches the fragment before the activity starts and resumes.
        activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        controller.start().resume().visible()
        idle()
        return activity
    }

    /** An answer of the backend stand-in to the signed-in user (Alex). */
    private fun get(path: String): JsonObject {
        val request = Request.Builder()
            .url("http://" + BackendServer.DOMAIN + "/api/" + path)
            .header("X-Auth-Token", "tok-alex-1001")
            .build()
        // use closes the response once the body is read.
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body()!!.string()).asJsonObject
        }
    }

    private fun texts(activity: FragmentActivity): List<String> = texts(activity.window.decorView)

    /**
     * Hidden views count as showing nothing. EditText is tested before TextView because it is a
     * TextView, so typed text never counts as shown.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps send as a user does, a moment after the last tap (the button ignores a second tap within a second). */
    private fun tapSend(activity: FragmentActivity) {
        // Advancing the clock by a second lets the next tap past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.sendButton).performClick()
    }

    /**
     * idle runs only work that is due now; it does not move the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Wall-clock deadline of 15 s; sleeping 20 ms between rounds gives background threads time
        // to run.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // the main thread's clock moves on as the test waits, so delayed work runs as it would on a device
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) {
                return
            }
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("condition not met in 15 s")
            }
            Thread.sleep(20)
        }
    }

    /** The library's chat screen as an app subclasses it: the view model from the given manager. */
    class TestMessagingFragment(private val manager: MessagingManager? = null) : MessagingFragment() {

        override fun getViewModelFactoryProvider(): MessagingViewModelFactory.Factory =
            object : MessagingViewModelFactory.Factory {
                // Builds the view model factory on the constructor's manager, which must be
                // non-null here, with a MessagingEventLogger proxy whose every call does nothing
                // and returns null.
                override fun create(
                    entityId: String?,
                    otherUserId: String?,
                    isAlSp: Boolean,
                    showBanner: Boolean,
                    conversationSid: String?
                ): MessagingViewModelFactory = MessagingViewModelFactory(
                    requireContext(), manager!!, entityId, otherUserId, isAlSp, showBanner, conversationSid,
                    Proxy.newProxyInstance(
                        MessagingEventLogger::class.java.classLoader,
                        arrayOf(MessagingEventLogger::class.java)
                    ) { _, _, _ -> null } as MessagingEventLogger
                )
            }

        /**
         * The overrides below do nothing, so the camera, webview, name, participant and load
         * callbacks have no effect in these tests.
         */
        override fun launchCamera() {}

        override fun launchHistoricalMessageWebview() {}

        override fun onNoName() {}

        override fun onNameFound(name: String) {}

        override fun onParticipantsAvailable(spId: String, consumerId: String) {}

        override fun onMessagesLoaded(messages: List<ConversationMessage>, gapTime: Long) {}

        override fun saveActiveConversation(conversationVO: ConversationVO) {}
    }
}
