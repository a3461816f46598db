package com.drasatro.shared.chat.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.backend.BackendServer
import com.drasatro.shared.R
import com.drasatro.shared.core.Callback
import com.drasatro.shared.core.ChatService
import com.drasatro.shared.core.Error
import com.drasatro.shared.core.HandyLibrary
import com.drasatro.shared.core.HandyListener
import com.drasatro.shared.sendbird.model.ChatMessagePreview
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdStore
import com.sendbird.android.UserMessage
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The legacy chat's conversation screen on the SendBird stand-in: what it sends, what it refuses to send, what
 * arrives while it is open, and a conversation it cannot load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDetailFragmentTest {

    /**
     * The store is process-wide and shared with the code under test: tests read sent messages from
     * it and inject arriving ones into it.
     */
    private val store = SendBirdStore.getInstance()
    private lateinit var conversationUrl: String

    @Before
    fun setUp() {
        BackendServer.start().reset()
        SendBird.A(null)
        // Clears what an earlier test left in the store, since the store outlives each test's
        // application.
        store.clear()
        // The interceptor adds the same auth token header to every request, so the backend treats
        // each call as coming from the signed-in consumer.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://" + BackendServer.DOMAIN + "/api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Auth-Token", "tok-alex-1001").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        HandyLibrary.init(RuntimeEnvironment.getApplication(), retrofit, {}, true)
        // Set by the listener when sign-in answers; a null error means success.
        var signedIn = false
        HandyLibrary.getInstance().login("sess-alex-1001", ChatService.UserType.CONSUMER, false,
            object : HandyListener<Error?> {
                override fun onResult(value: Error?) {
                    signedIn = value == null
                }
            })
        // Sign-in has to finish before listing, since SendBirdHelperTest shows that an
        // unauthenticated helper refuses to list.
        waitFor { signedIn }
        var previews: List<ChatMessagePreview>? = null
        HandyLibrary.getInstance().chatService.getConversations(true, object : Callback<List<ChatMessagePreview>> {
            override fun onSuccess(result: List<ChatMessagePreview>) {
                previews = result
            }

            // Any listing error fails setUp, because the tests rely on a loaded conversation.
            override fun onError(error: Error) {
                throw AssertionError(error.toString())
            }
        })
        waitFor { previews != null }
        // single() fails unless exactly one conversation is listed, so the seed data must hold
        // exactly one.
        conversationUrl = previews!!.single().conversationUrl
    }

    @Test
    fun aBlankMessageIsNotSentAndATypedOneIsSentShownAndClearedFromTheBox() {
        val activity = open(conversationUrl)
        // Waits for the seeded message to render before typing, so the count below starts from a
        // fully loaded conversation.
        waitFor { texts(activity).contains("Hello Alex, the new faucet is in. Anything else?") }
        val input = activity.findViewById<EditText>(R.id.chat_detail_message_input)

        // Spaces only: the send must be refused, leaving the store with just the one seeded
        // message.
        input.setText("   ")
        activity.findViewById<View>(R.id.chat_detail_send_button).performClick()
        // Nothing should appear on screen, so there is no condition to wait for; the looper is run
        // once and the count is checked.
        idle()
        assertEquals(1, store.getMessages(conversationUrl).size)

        input.setText("Could you also check the shower head?")
        activity.findViewById<View>(R.id.chat_detail_send_button).performClick()
        waitFor { texts(activity).contains("Could you also check the shower head?") }
        assertEquals("", input.text.toString())
        // The newest message in the store must be the one this screen just sent.
        val sent = store.getMessages(conversationUrl).last() as UserMessage
        assertEquals("Could you also check the shower head?", sent.B())
        assertEquals("customer-1001", sent.P().r())
    }

    @Test
    fun aMessageFromTheProShowsUpWhileTheConversationIsOpen() {
        val activity = open(conversationUrl)
        waitFor { texts(activity).contains("Hello Alex, the new faucet is in. Anything else?") }

        // Injected straight into the store as the pro, with no call from the screen, so it can
        // only appear through the screen's live handling of incoming messages.
        store.sendUserMessage(conversationUrl, "pro-2002", "I'll stop by on Monday.")

        waitFor { texts(activity).contains("I'll stop by on Monday.") }
    }

    @Test
    fun aConversationThatCannotBeLoadedSaysSo() {
        // A channel whose two members are neither the signed-in consumer, so the screen cannot
        // load it.
        val strangers = store.createGroupChannel(listOf("customer-2222", "pro-2001"), true)

        val activity = open(strangers)

        waitFor { activity.findViewById<View>(R.id.chat_detail_error).visibility == View.VISIBLE }
        // No message rows and a hidden spinner: the error replaces the list rather than sitting
        // beside a load that never ends.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.chat_detail_messages).childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_detail_progress).visibility)
    }

    private fun open(url: String): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A container with a generated id hosts the fragment, because a bare FragmentActivity has
        // no layout of its own.
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // commitNow runs the transaction immediately, so the fragment's views exist when open
        // returns.
        activity.supportFragmentManager.beginTransaction()
            .replace(container.id, ChatDetailFragment.newInstance(url, "Fixit Handyman Services", true))
            .commitNow()
        assertTrue(activity.findViewById<View>(R.id.chat_detail_back_button).visibility == View.VISIBLE)
        return activity
    }

    private fun texts(activity: FragmentActivity): List<String> = texts(activity.window.decorView)

    /**
     * EditText extends TextView, so it has to be matched first; skipping it keeps typed text in
     * the input box from counting as a shown message.
     */
    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper and checks the condition every 20 ms, and throws an AssertionError if
     * the condition still fails after 10 s.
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
