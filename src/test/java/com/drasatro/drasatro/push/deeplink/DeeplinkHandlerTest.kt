package com.drasatro.drasatro.push.deeplink

import android.content.Intent
import android.os.Bundle
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening a push: tapping the notification opens the screen of the push's deep link (a booking's details, the
 * rating of a pro through the app's start, the conversation with a pro); a push meant for another user, or with a
 * deep link the app doesn't know, opens the app as it starts.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerTest {

    /**
     * Every test starts at home as user 1001; a push's user_id is compared against that user.
     */
    @Before
    fun startSignedIn() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        AppTestSupport.next(BottomNavActivity::class.java)
    }

    @Test
    fun tappingABookingPushOpensTheBooking() {
        val opened = tap("deep_link" to "detail_booking_modal", "booking_id" to "6001")

        assertEquals(BookingDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("6001", opened.getStringExtra("booking_id"))
        // The booking replaces the task rather than stacking over home.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun tappingARatingPushStartsTheAppWithTheProAndTheBookingToRate() {
        // The rating push does not open the rating directly. It starts the app with the booking
        // and the pro, as RatingTestSupport.openRatingFlowFromPush does.
        val opened = tap("deep_link" to "rate_pro_modal", "booking_id" to "6001", "prof" to "Sparkle Home Cleaning")

        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals(Intent.ACTION_MAIN, opened.action)
        assertEquals("6001", opened.getStringExtra("booking_id"))
        assertEquals("Sparkle Home Cleaning", opened.getStringExtra("prof"))
    }

    @Test
    fun tappingAConversationPushOpensTheConversation() {
        val opened = tap("deep_link" to "messaging_conversation", "conversation_sid" to "CH42")

        assertEquals(AngiConversationActivity::class.java.name, opened.component!!.className)
        assertEquals("CH42", opened.getStringExtra("conversation_sid"))
    }

    @Test
    fun aPushForAnotherUserOrWithAnUnknownLinkOpensTheAppAsItStarts() {
        // 1002 is not the signed-in user, so the app starts without the booking.
        val forAnother = tap("deep_link" to "detail_booking_modal", "booking_id" to "6001", "user_id" to "1002")
        assertEquals(SplashActivity::class.java.name, forAnother.component!!.className)
        assertNull(forAnother.getStringExtra("booking_id"))

        val unknown = tap("deep_link" to "holiday_promo")
        assertEquals(SplashActivity::class.java.name, unknown.component!!.className)
    }

    /** A push with this data arrives and the user taps its notification: the activity the tap starts. */
    private fun tap(vararg data: Pair<String, String>): Intent {
        val bundle = Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Tap to see more")
            data.forEach { (key, value) -> putString(key, value) }
        }
        val shown = UAirship.deliverPush(PushMessage(bundle))!!
        val app = shadowOf(AppTestSupport.app())
        // Drops home, which setup started, so only the activity the tap starts is returned.
        app.clearNextStartedActivities()
        // A tap on the notification itself: null where a button's id such as "call" goes.
        UAirship.V().C().openNotification(shown, null)
        var opened: Intent? = null
        AppTestSupport.waitFor { app.nextStartedActivity?.also { opened = it } != null }
        return opened!!
    }
}
