package com.drasatro.shared.sendbird

import android.app.Application
import android.os.Looper
import com.drasatro.backend.BackendServer
import com.drasatro.shared.chat.detail.model.HandyBaseMessage
import com.drasatro.shared.chat.detail.model.MessageType
import com.drasatro.shared.chat.utils.ChatMessageDetailHandler
import com.drasatro.shared.chat.utils.ChatMessagePreviewHandler
import com.drasatro.shared.core.Callback
import com.drasatro.shared.core.ChatService
import com.drasatro.shared.core.Error
import com.drasatro.shared.core.HandyListener
import com.drasatro.shared.core.NetworkService
import com.drasatro.shared.sendbird.model.ChatMessagePreview
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdStore
import com.sendbird.android.UserMessage
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The legacy chat's service against the SendBird stand-in and the backend stand-in's v3/sendbird endpoints: the
 * rules the conversation list and the chat detail rest on (signing in, listing, reading, sending, receiving) and
 * their error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendBirdHelperTest {

    /**
     * The store outlives each test's application, so setUp clears it before every test.
     */
    private val store = SendBirdStore.getInstance()

    @Before
    fun setUp() {
        BackendServer.start().reset()
        SendBird.init("drasatro-test", RuntimeEnvironment.getApplication())
        SendBird.A(null)
        store.clear()
    }

    @Test
    fun aSignedInUserSeesTheConversationWithAProReadsItAndSendsAMessageThatReachesThePro() {
        val helper = signedInHelper()

        val previews = await<List<ChatMessagePreview>> { helper.getConversations(true, it) }
        assertEquals(1, previews.size)
        val preview = previews[0]
        assertEquals("Fixit", preview.firstName)
        assertEquals("Handyman Services", preview.lastName)
        assertEquals("Hello Alex, the new faucet is in. Anything else?", preview.latestMessage)
        // The latest message comes from the pro, so the conversation starts out unread.
        assertFalse(preview.isRead)

        val messages = await<List<HandyBaseMessage>> { helper.getMessages(preview.conversationUrl, it) }
        // The timestamp is copied from the answer because the test cannot know it; only the text
        // and the RECIPIENT side are really checked.
        assertEquals(
            listOf(HandyBaseMessage("Hello Alex, the new faucet is in. Anything else?", messages[0].timestamp,
                MessageType.RECIPIENT)),
            messages
        )

        val sent = await<HandyBaseMessage> { helper.postMessage(preview.conversationUrl, "No, thank you!", it) }
        assertEquals("No, thank you!", sent.message)
        assertEquals(MessageType.SENDER, sent.userType)
        // The helper's SENDER answer is checked against the store as well, so a message reported
        // as sent but never stored fails.
        val last = store.getMessages(preview.conversationUrl).last() as UserMessage
        assertEquals("No, thank you!", last.B())
        assertEquals("customer-1001", last.P().r())

        val reread = await<List<ChatMessagePreview>> { helper.getConversations(true, it) }
        assertEquals("No, thank you!", reread[0].latestMessage)
        assertTrue("the user's own last message counts as read", reread[0].isRead)
    }

    @Test
    fun aMessageFromAProReachesTheOpenConversationOnlyAndTheConversationList() {
        val helper = signedInHelper()
        // The seeded conversation; the second conversation is opened with pro 2001, which creates
        // a channel with the consumer and that pro as members.
        val open = await<List<ChatMessagePreview>> { helper.getConversations(true, it) }[0].conversationUrl
        val other = await<String> { helper.openConversation("2001", it) }
        // sorted() makes the check independent of the order in which the store lists members.
        assertEquals(listOf("customer-1001", "pro-2001"), store.getMembers(other).sorted())

        val details = mutableListOf<HandyBaseMessage>()
        val previews = mutableListOf<ChatMessagePreview>()
        // The detail handler is bound to the open conversation only, so a message in the other
        // conversation must not reach it.
        helper.setMessageDetailHandler(open, object : ChatMessageDetailHandler {
            override fun onMessageReceived(message: HandyBaseMessage) {
                details.add(message)
            }
        })
        helper.setMessagePreviewHandler(object : ChatMessagePreviewHandler {
            override fun onMessagePreviewReceived(message: ChatMessagePreview) {
                previews.add(message)
            }
        })

        store.sendUserMessage(open, "pro-2002", "I can come at noon.")
        store.sendUserMessage(other, "pro-2001", "Hi from Sparkle!")
        // One idle runs the main looper, so both sends are delivered before the checks.
        idle()

        assertEquals(listOf("I can come at noon."), details.map { it.message })
        assertEquals(MessageType.RECIPIENT, details[0].userType)
        // The preview handler hears every conversation, in the order the messages were sent.
        assertEquals(listOf("I can come at noon.", "Hi from Sparkle!"), previews.map { it.latestMessage })
        assertEquals(listOf(open, other), previews.map { it.conversationUrl })

        // After the detail handler is removed, nothing more arrives and the size stays at one.
        helper.removeMessageDetailHandler()
        store.sendUserMessage(open, "pro-2002", "Running late.")
        idle()
        assertEquals(1, details.size)
    }

    @Test
    fun withoutSigningInTheChatNeitherListsNorReadsNorSendsNorOpens() {
        // The helper has a valid token but never authenticates, so every refusal below comes from
        // the missing sign-in.
        val helper = SendBirdHelper(networkService("tok-alex-1001")) {}

        assertNotNull(failure<List<ChatMessagePreview>> { helper.getConversations(true, it) })
        assertNotNull(failure<List<HandyBaseMessage>> { helper.getMessages("sendbird_group_channel_x", it) })
        assertNotNull(failure<HandyBaseMessage> { helper.postMessage("sendbird_group_channel_x", "Hi", it) })
        // Only openConversation's error is checked by its text; the other calls just need to
        // produce an error.
        assertEquals("Not authenticated", failure<String> { helper.openConversation("2002", it) }.message)
    }

    @Test
    fun aSignInThatTheBackendRefusesLeavesTheChatSignedOut() {
        // With no auth token the backend refuses the sign-in request.
        val helper = SendBirdHelper(networkService(null)) {}

        val error = signIn(helper)

        assertNotNull(error)
        assertEquals(Error.ErrorType.UNKNOWN, error!!.type)
        assertFalse(helper.isAuthenticated)
        // The refusal must also leave the connection CLOSED rather than half open.
        assertEquals(SendBird.ConnectionState.CLOSED, SendBird.J())
    }

    @Test
    fun aSignInOverTheAlreadyOpenConnectionLeavesTheChatSignedIn() {
        // The first helper opens the connection and is then dropped; the second signs in while
        // that connection is still open and must succeed.
        signedInHelper()
        val helper = SendBirdHelper(networkService("tok-alex-1001")) {}

        assertNull(signIn(helper))

        assertTrue(helper.isAuthenticated)
        assertEquals(1, await<List<ChatMessagePreview>> { helper.getConversations(true, it) }.size)
    }

    @Test
    fun aProWhoTakesNoMessagesCannotBeOpened() {
        val helper = signedInHelper()

        // Pro 2003 is refused with a SERVER error, and the store gains no user for that pro, so no
        // channel was created.
        val error = failure<String> { helper.openConversation("2003", it) }

        assertEquals(Error.ErrorType.SERVER, error.type)
        assertNull(store.getUser("pro-2003"))
    }

    private fun signedInHelper(): ChatService {
        val helper = SendBirdHelper(networkService("tok-alex-1001")) {}
        assertNull(signIn(helper))
        assertTrue(helper.isAuthenticated)
        return helper
    }

    /** Signs in as the consumer, as the app does; answers the error, or null. */
    private fun signIn(helper: ChatService): Error? {
        // Wrapped in an array so that a null error, meaning success, can be told apart from no
        // answer yet: result stays null until the listener runs.
        var result: Array<Error?>? = null
        helper.authenticate("sess-alex-1001", ChatService.UserType.CONSUMER, false, object : HandyListener<Error?> {
            override fun onResult(value: Error?) {
                result = arrayOf(value)
            }
        })
        waitFor { result != null }
        return result!![0]
    }

    /** The app's NetworkService at the backend stand-in, signed in with the auth token (none: signed out). */
    private fun networkService(authToken: String?): NetworkService =
        Retrofit.Builder()
            .baseUrl("http://" + BackendServer.DOMAIN + "/api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // With a null token no header is added at all, which the backend treats as signed
                // out.
                authToken?.let { request.header("X-Auth-Token", it) }
                chain.proceed(request.build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NetworkService::class.java)

    /**
     * Passes call a callback that records either outcome and waits for one. An error fails the
     * test; otherwise the value is returned.
     */
    private fun <T : Any> await(call: (Callback<T>) -> Unit): T {
        var result: T? = null
        var error: Error? = null
        call(object : Callback<T> {
            override fun onSuccess(value: T) {
                result = value
            }

            override fun onError(e: Error) {
                error = e
            }
        })
        // Either outcome ends the wait, so an unexpected error fails at the assertion instead of
        // timing out.
        waitFor { result != null || error != null }
        assertNull("unexpected error: $error", error)
        return result!!
    }

    /**
     * The mirror of await for calls that are meant to fail: a success fails the test, and the
     * error is returned so it can be checked.
     */
    private fun <T : Any> failure(call: (Callback<T>) -> Unit): Error {
        var result: T? = null
        var error: Error? = null
        call(object : Callback<T> {
            override fun onSuccess(value: T) {
                result = value
            }

            override fun onError(e: Error) {
                error = e
            }
        })
        waitFor { result != null || error != null }
        assertNull("unexpected success: $result", result)
        return error!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The same polling as the chat screen's test: runs the looper, checks every 20 ms, and fails
     * after 10 s.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) {
                return
            }
            if (System.currentTimeMillis() > deadline) {
                throw AssertionError("condition not met in 10 s")
            }
            Thread.sleep(20)
        }
    }
}
