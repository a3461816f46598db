package com.drasatro.drasatro.messages.inbox

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.messages.MessagingScreens
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity
import com.drasatro.drasatro.messages.resumedFragment
import com.drasatro.drasatro.messages.rowShowing
import com.drasatro.drasatro.messages.texts
import com.drasatro.drasatro.messages.waitUntil
import com.drasatro.drasatro.testing.AppTestSupport
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import com.obridex.androidmessaging.webservice.SaveConversationsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The inbox in the messages tab (the configuration enables it): the user's Twilio conversations, synced by the
 * background job the inbox asks for, listed with the pro's name and last message; a row opens the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class AngiInboxFragmentTest {

    private val screens = MessagingScreens()

    @After
    fun tearDown() = screens.closeAll()

    @Test
    fun aSignedInUserFindsTheirConversationInTheMessagesTabAndOpensIt() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        screens.startApp()
        val home = screens.next(BottomNavActivity::class.java)

        home.findViewById<View>(R.id.messages).performClick()
        // Sync only once the inbox is resumed: the inbox's refresh is what leads to the client id
        // being stored, and runConversationSync waits for that id.
        waitUntil { resumedFragment(home, AngiInboxFragment::class.java) != null }
        runConversationSync()

        waitUntil { texts(home).contains("Sparkle Home Cleaning") }
        // The start-conversation action may be missing from the layout entirely, so a missing view
        // counts as not shown.
        assertFalse(home.findViewById<View>(com.obridex.androidmessaging.R.id.action_start_conversation)?.isShown ?: false)
        assertFalse(home.findViewById<View>(com.obridex.androidmessaging.R.id.call_to_action_button_secondary).isShown)
        val list = home.findViewById<RecyclerView>(com.obridex.androidmessaging.R.id.inbox_recycler)
        val row = rowShowing(list, "Sparkle Home Cleaning")
        assertEquals(true, texts(row).contains("Sure, I'll bring the window kit. See you Friday at 9!"))

        // The row's click starts the conversation screen, which screens.next then waits for and
        // takes.
        row.performClick()

        val chat = screens.next(AngiConversationActivity::class.java)
        waitUntil { texts(chat).contains("Sure, I'll bring the window kit. See you Friday at 9!") }
    }

    companion object {

        /**
         * The work of the background job that the inbox's refresh enqueues (LoadConversationService, which
         * Robolectric's job scheduler does not run), as the job does it: the user's conversations saved to the
         * database that the inbox shows.
         */
        fun runConversationSync() {
            val prefs = DefaultPreferencesManager(AppTestSupport.app())
            // SaveConversationsUseCase needs the stored client id, so an empty or null id here
            // would sync nothing useful.
            waitUntil { !prefs.twilioClientId.isNullOrEmpty() }
            // Fails the test at once if the messaging library has not created its factory by now.
            val factory = MessagingManagerFactory.getInstance()!!
            val clientId = prefs.twilioClientId
            SaveConversationsUseCase(
                AppTestSupport.app(), clientId, "", factory.getConversationTokenManager(clientId, ""),
                ConversationParticipantType.CONSUMER, factory.getConversationDao(), 5L, prefs.twilioIdentityToken
            ).saveConversationsInBackground(true)
        }
    }
}
