package com.drasatro.drasatro.push.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.messages.ChatDetailActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonPrimitive
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push received: Firebase hands HandyFcmService a message, which goes to Airship (with the signed-in user as
 * Airship's named user) and is shown; a SendBird chat message, while the app's conversations are off, is shown as
 * the legacy chat's notification instead. Conversation pushes while conversations are off, and pushes from the old
 * GCM senders, are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class HandyFcmServiceTest {

    @Test
    fun aPushIsShownThroughAirshipWhoseNamedUserIsTheSignedInUser() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        startHome()
        assertTrue(UAirship.J())
        assertEquals("1001", UAirship.V().w().id)

        receive("Your pro is on the way", "deep_link" to "detail_booking_modal", "booking_id" to "6001")

        val shown = notifications().single()
        assertEquals("Your pro is on the way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aChatMessageWhileConversationsAreOffIsShownAsTheLegacyChatsNotification() {
        val backend = AppTestSupport.startBackend()
        // Set before sign-in and start, so the app reads the flag with its configuration.
        backend.state().`object`("configuration").add("conversations_enabled", JsonPrimitive(false))
        AppTestSupport.signIn(backend, "1001")
        startHome()

        // The SendBird payload is a JSON string under one data key. The sender's name, the message
        // and the channel url all come from it.
        val sendbird = """{"channel": {"channel_url": "sendbird_group_channel_42"},
            "sender": {"id": "2002", "name": "Fixit Handyman Services"},
            "message_id": 77, "message": "The new faucet is in."}"""
        // No alert at all, so the notification's text can only come from the SendBird payload.
        receive(null, "sendbird" to sendbird)

        val shown = notifications().single()
        val appName = AppTestSupport.app().getString(R.string.app_name)
        // The title is the app's name, then " : ", then the sender's name.
        assertEquals("$appName : Fixit Handyman Services", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The new faucet is in.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The last intent of the pending intent is the one tapping opens: the chat detail for this
        // channel.
        val chat = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals("sendbird_group_channel_42", chat.getStringExtra("Chat.Detail.ConversationUrl"))
    }

    @Test
    fun conversationPushesWhileConversationsAreOffAndPushesFromOldSendersAreDropped() {
        val backend = AppTestSupport.startBackend()
        backend.state().`object`("configuration").add("conversations_enabled", JsonPrimitive(false))
        AppTestSupport.signIn(backend, "1001")
        startHome()

        receive("Alex, you have a new message", "deep_link" to "messaging_conversation", "conversation_sid" to "CH1")
        // Dropped because of its from value alone; its data is otherwise an ordinary alert.
        receive("An old push", from = "144555183644")

        assertTrue(notifications().isEmpty())
    }

    /** Starts the app to its home, once the backend's configuration has arrived. */
    private fun startHome() {
        AppTestSupport.startApp()
        AppTestSupport.next(BottomNavActivity::class.java)
    }

    /** Firebase hands the app a message with this alert and data, from this sender. */
    private fun receive(alert: String?, vararg data: Pair<String, String>, from: String = "drasatro-sender") {
        val bundle = Bundle().apply {
            putString("from", from)
            alert?.let { putString(PushMessage.EXTRA_ALERT, it) }
            data.forEach { (key, value) -> putString(key, value) }
        }
        // A fresh service for each message, created as the system creates it, with its handler
        // called directly.
        Robolectric.buildService(HandyFcmService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        AppTestSupport.waitFor { true }
    }

    private fun notifications(): List<Notification> {
        val manager = AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications
    }
}
