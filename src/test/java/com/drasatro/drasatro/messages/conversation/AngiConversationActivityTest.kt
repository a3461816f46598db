/*
 * Drives the pro conversation screen end to end under Robolectric against the local backend. The
 * tests also use the ConversationsStore singleton, from which they read back what the screen sent
 * and into which they post the pro's replies. home() starts the backend, signs in user 1001,
 * starts the app and returns the home screen. openChat() adds a toast reset and an intent carrying
 * only a conversation sid or a pro id. Every screen opened goes through MessagingScreens, so
 * tearDown closes them all. Each check polls with waitUntil, which keeps the main looper running
 * until asynchronous work has shown.
 */
package com.drasatro.drasatro.messages.conversation

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.messages.MessagingScreens
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment
import com.drasatro.drasatro.messages.inbox.AngiInboxFragmentTest
import com.drasatro.drasatro.messages.resumedFragment
import com.drasatro.drasatro.messages.rowShowing
import com.drasatro.drasatro.messages.tap
import com.drasatro.drasatro.messages.texts
import com.drasatro.drasatro.messages.waitUntil
import com.drasatro.drasatro.testing.AppTestSupport
import com.twilio.conversations.ConversationsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The chat with a pro on the Twilio stand-in. The job: from the inbox, a message sent shows in the thread and
 * reaches the pro, and the pro's reply shows up. The rules: a chat opened with only the pro gets its conversation
 * from the backend (v3/twilio/channel); a pro who takes no messages, or no pro at all, gives an error instead of a
 * chat.
 */
@RunWith(RobolectricTestRunner::class)
class AngiConversationActivityTest {

    private val screens = MessagingScreens()
    /**
     * Both the screen and the test go through this shared store: the test reads what was sent and
     * posts as the pro.
     */
    private val store = ConversationsStore.getInstance()

    @After
    fun tearDown() = screens.closeAll()

    @Test
    fun aMessageSentFromTheChatReachesTheProAndTheProsReplyShowsUp() {
        val home = home()
        home.findViewById<View>(R.id.messages).performClick()
        waitUntil { resumedFragment(home, AngiInboxFragment::class.java) != null }
        // Without this sync, the inbox database stays empty and the row below never appears.
        AngiInboxFragmentTest.runConversationSync()
        waitUntil { texts(home).contains("Sparkle Home Cleaning") }
        rowShowing(home.findViewById<RecyclerView>(com.obridex.androidmessaging.R.id.inbox_recycler), "Sparkle Home Cleaning")
            .performClick()
        val chat = screens.next(AngiConversationActivity::class.java)
        waitUntil { texts(chat).contains("Sure, I'll bring the window kit. See you Friday at 9!") }
        assertEquals("Sparkle Home Cleaning", chat.supportActionBar?.title?.toString())
        // The unique name joins pro 2001 and consumer 1001; messages are then read by the
        // conversation's sid.
        val sid = store.getConversation("conversation:sp:2001:consumer:1001").sid

        chat.findViewById<EditText>(com.obridex.androidmessaging.R.id.message_box).setText("Could you start at 10 instead?")
        tap(chat.findViewById(com.obridex.androidmessaging.R.id.sendButton))

        // The send is asynchronous, so the test polls the store, not the screen; author 1001 is
        // the signed-in user.
        waitUntil { store.getMessages(sid).last().body == "Could you start at 10 instead?" }
        assertEquals("1001", store.getMessages(sid).last().author)
        waitUntil { texts(chat).contains("Could you start at 10 instead?") }

        store.postMessage(sid, "2001", "10 works for me!", null)

        waitUntil { texts(chat).contains("10 works for me!") }
        // the thread's rows by side: 0 the user's, 1 the pro's (MessagingRecyclerViewAdapter.ChatViewType)
        val thread = chat.findViewById<RecyclerView>(com.obridex.androidmessaging.R.id.message_thread).adapter!!
        // The thread starts with one message from each side, so after the sent message and the new
        // reply the sides alternate.
        assertEquals(listOf(0, 1, 0, 1), (0 until thread.itemCount).map { thread.getItemViewType(it) })
    }

    @Test
    fun aChatOpenedWithOnlyTheProGetsItsConversationFromTheBackendWithThePresetText() {
        val home = home()

        // With no sid, only a preset text and pro 2002, the screen must get its conversation from
        // the backend.
        home.startActivity(AngiConversationActivity.createIntent(home, null, "Hello from the app", "2002"))

        val chat = screens.next(AngiConversationActivity::class.java)
        // The fragment is added under its tag only once a conversation is in hand, so waiting for
        // it to resume waits for the backend.
        waitUntil { chat.supportFragmentManager.findFragmentByTag(AngiConversationFragment.TAG)?.isResumed == true }
        val conversation = store.getConversation("conversation:sp:2002:consumer:1001")
        // The backend lists the participants as the consumer first, then the pro.
        assertEquals(listOf("1001", "2002"), store.getParticipants(conversation.sid))
        waitUntil {
            // A missing box gives the text "null", so the loop simply waits until the box exists
            // and holds the preset text.
            chat.findViewById<EditText>(com.obridex.androidmessaging.R.id.message_box)?.text.toString() ==
                "Hello from the app"
        }
    }

    @Test
    fun aProWhoTakesNoMessagesGivesTheBackendsErrorInsteadOfAChat() {
        // For pro 2003, the backend answers with an error instead of a conversation.
        val chat = openChat(null, "2003")

        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Closed Door Plumbing doesn't take messages in the app.", ShadowToast.getTextOfLatestToast())
        // On the error, no conversation fragment is added and the progress layout is hidden.
        assertNull(chat.supportFragmentManager.findFragmentByTag(AngiConversationFragment.TAG))
        assertEquals(View.GONE, chat.findViewById<View>(R.id.progressbar_layout).visibility)
    }

    @Test
    fun aChatWithNeitherAConversationNorAProSaysItCannotOpen() {
        val chat = openChat(null, null)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        // With neither a sid nor a pro, the screen shows the generic string resource instead of a
        // backend message.
        assertEquals(chat.getString(R.string.generic_twilio_error_message), ShadowToast.getTextOfLatestToast())
        assertNull(chat.supportFragmentManager.findFragmentByTag(AngiConversationFragment.TAG))
    }

    /** The signed-in user's home, reached from the app's start (the configuration is loaded then). */
    private fun home(): BottomNavActivity {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        screens.startApp()
        return screens.next(BottomNavActivity::class.java)
    }

    private fun openChat(sid: String?, proId: String?): AngiConversationActivity {
        val home = home()
        // Clearing earlier toasts keeps a leftover toast from ending the wait for this screen's
        // toast.
        ShadowToast.reset()
        // The intent is started from home; screens.next then picks it up and builds the screen.
        home.startActivity(AngiConversationActivity.createIntent(home, sid, null, proId))
        return screens.next(AngiConversationActivity::class.java)
    }
}
