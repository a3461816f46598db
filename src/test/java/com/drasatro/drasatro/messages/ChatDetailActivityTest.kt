package com.drasatro.drasatro.messages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment
import com.drasatro.drasatro.testing.AppTestSupport
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdStore
import com.sendbird.android.UserMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The legacy chat on the SendBird stand-in, in the messages tab when the configuration does not enable the
 * inbox. The job: the conversation list shows the conversation with the pro, which opens; a message sent shows and
 * reaches the pro, and the pro's reply shows up. The rules: a chat opened from a notification signs in to the chat
 * service first; without a signed-in user it sends the user to the start instead; the banner of a failed load of the
 * list stays its full time after the latest failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ChatDetailActivityTest {

    private val screens = MessagingScreens()
    private val store = SendBirdStore.getInstance()

    @Before
    fun setUp() {
        // the chat service's connection of an earlier test is gone, as in a new process
        SendBird.A(null)
    }

    @After
    fun tearDown() = screens.closeAll()

    @Test
    fun theUserOpensTheConversationWithAProFromTheMessagesTabSendsAMessageAndSeesTheReply() {
        val home = openConversationList()
        val list = home.findViewById<RecyclerView>(com.drasatro.shared.R.id.conversations_list_rv)
        val row = rowShowing(list, "Fixit Handyman Services")
        assertTrue(texts(row).contains("Hello Alex, the new faucet is in. Anything else?"))

        row.performClick()

        val chat = screens.next(ChatDetailActivity::class.java)
        waitUntil { texts(chat).contains("Hello Alex, the new faucet is in. Anything else?") }
        assertTrue(texts(chat).contains("Fixit Handyman Services"))
        val url = conversationUrlOf(chat)

        chat.findViewById<EditText>(com.drasatro.shared.R.id.chat_detail_message_input).setText("Could you fix the sink too?")
        chat.findViewById<View>(com.drasatro.shared.R.id.chat_detail_send_button).performClick()

        waitUntil { texts(chat).contains("Could you fix the sink too?") }
        val sent = store.getMessages(url).last() as UserMessage
        assertEquals("Could you fix the sink too?", sent.B())
        assertEquals("customer-1001", sent.P().r())

        store.sendUserMessage(url, "pro-2002", "Sure, I'll bring the parts.")

        waitUntil { texts(chat).contains("Sure, I'll bring the parts.") }
    }

    @Test
    fun theUnavailableChatBannerStaysItsFullTimeAfterTheLatestFailedRefreshOfTheConversationList() {
        val home = openConversationList()
        val banner = home.findViewById<View>(com.drasatro.shared.R.id.chat_list_state_banner)
        val looper = shadowOf(Looper.getMainLooper())

        // the chat service's connection is lost: each pull to refresh fails
        SendBird.A(null)
        pullToRefresh(home)
        assertEquals(View.VISIBLE, banner.visibility)
        looper.idleFor(Duration.ofSeconds(1))
        pullToRefresh(home)

        // the first failure's banner would be gone 2.5 s after it; the second's stays until 2.5 s after the second
        looper.idleFor(Duration.ofMillis(1700))
        assertEquals(View.VISIBLE, banner.visibility)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aChatOpenedFromANotificationSignsInToTheChatServiceBeforeShowingTheConversation() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        val url = store.createGroupChannel(listOf("customer-1001", "pro-2001"), true)
        store.sendUserMessage(url, "pro-2001", "Are you home? I'm at the door.")

        // the overlay covers the screen while the chat service's sign-in (a network request) is under way
        val created = screens.create(ChatDetailActivity::class.java, notificationIntent(url))
        assertEquals(View.VISIBLE, created.get().findViewById<View>(R.id.loading_overlay).visibility)
        val chat = created.start().postCreate(null).resume().visible().get()

        waitUntil { texts(chat).contains("Are you home? I'm at the door.") }
        assertEquals(View.GONE, chat.findViewById<View>(R.id.loading_overlay).visibility)
        assertEquals(SendBird.ConnectionState.OPEN, SendBird.J())
    }

    @Test
    fun aChatOpenedFromANotificationWithoutASignedInUserSendsTheUserToTheStart() {
        AppTestSupport.startBackend()
        val url = store.createGroupChannel(listOf("customer-1001", "pro-2001"), true)

        val chat = openFromNotification(url)

        assertTrue(chat.isFinishing)
        assertEquals(SplashActivity::class.java.name,
            shadowOf(AppTestSupport.app()).nextStartedActivity.component!!.className)
    }

    /** The chat as a tap on its notification opens it. */
    private fun openFromNotification(url: String): ChatDetailActivity =
        screens.open(ChatDetailActivity::class.java, notificationIntent(url))

    /** The intent of a tap on the chat's notification. */
    private fun notificationIntent(url: String): Intent =
        Intent(AppTestSupport.app(), ChatDetailActivity::class.java)
            .putExtra("Chat.Detail.Notification.Intent", true)
            .putExtra("Chat.Detail.ConversationUrl", url)
            .putExtra("Chat.Detail.RecipientName", "Sparkle Home Cleaning")

    /** The messages tab's conversation list from the app's start, signed in, once it shows the pro's conversation. */
    private fun openConversationList(): BottomNavActivity {
        val backend = AppTestSupport.startBackend()
        backend.state().`object`("configuration").addProperty("angi_inbox_enabled", false)
        AppTestSupport.signIn(backend, "1001")
        screens.startApp()
        val home = screens.next(BottomNavActivity::class.java)

        home.findViewById<View>(R.id.messages).performClick()
        waitUntil { resumedFragment(home, HandyConversationsFragment::class.java) != null }
        waitUntil { texts(home).contains("Fixit Handyman Services") }
        return home
    }

    /** Pulls the conversation list down, as the user does to load it again. */
    private fun pullToRefresh(home: BottomNavActivity) {
        val layout = home.findViewById<SwipeRefreshLayout>(com.drasatro.shared.R.id.chat_list_refresh_layout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun conversationUrlOf(chat: ChatDetailActivity): String =
        chat.intent.getStringExtra("Chat.Detail.ConversationUrl")!!
}
