/*
 * Signs in to the test backend, starts the app to home, then hands Airship a push with the contact
 * interactive type and a booking_phone extra. The notification's buttons are read from the
 * shadowed NotificationManager, and the notification is opened with the call action. Order
 * matters: home must be up before the push arrives, and the recorded started activities are
 * cleared before the tap so that the next one read is the dial.
 */
package com.drasatro.drasatro.push.action

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.drasatro.drasatro.R
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The call and text buttons of a push about a booking: its notification shows them, and tapping call dials the
 * booking's phone.
 */
@RunWith(RobolectricTestRunner::class)
class PushActionsTest {

    @Test
    fun aBookingPushShowsCallAndTextAndCallDialsTheBookingsPhone() {
        val backend = AppTestSupport.startBackend()
        AppTestSupport.signIn(backend, "1001")
        AppTestSupport.startApp()
        // Waiting for BottomNavActivity means the app's startup has run before the push is
        // delivered.
        AppTestSupport.next(BottomNavActivity::class.java)

        val push = Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Your pro is 10 minutes away")
            // The assertion below expects exactly two buttons for this type, Call then Message, in
            // that order.
            putString(PushMessage.EXTRA_INTERACTIVE_TYPE, "contact")
            putString("booking_phone", "+15550100")
        }
        // The !! fails the test here if delivery returns nothing.
        val shown = UAirship.deliverPush(PushMessage(push))!!
        val manager = AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails on zero notifications or more than one.
        val notification: Notification = shadowOf(manager).allNotifications.single()
        val app = AppTestSupport.app()
        assertEquals(
            listOf(app.getString(R.string.call), app.getString(R.string.message)),
            notification.actions.map { it.title.toString() }
        )

        val started = shadowOf(app)
        // Startup left BottomNavActivity in the recorded queue; clearing it leaves only what the
        // call button starts.
        started.clearNextStartedActivities()
        UAirship.V().C().openNotification(shown, "call")
        var dial: Intent? = null
        // The start is awaited rather than read at once; the first non-null started intent is kept
        // in dial and ends the wait.
        AppTestSupport.waitFor { started.nextStartedActivity?.also { dial = it } != null }
        assertEquals(Intent.ACTION_VIEW, dial!!.action)
        // Same number as the push's booking_phone extra, under the tel scheme.
        assertEquals(Uri.fromParts("tel", "+15550100", null), dial!!.data)
    }
}
