package com.drasatro.drasatro.push.action

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules of a push's contact buttons: text opens the messages app at the booking's phone; a push without
 * the booking's phone, an unknown button, or a phone that no app on the device takes, starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushActionHandlerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun textOpensTheMessagesAppAtTheBookingsPhone() {
        handledBy("sms")

        assertTrue(PushActionHandler.handleContactAction(app, "text", payload("+15550100")))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Uri.fromParts encodes the phone, so the two are equal only if the handler builds its Uri
        // the same way.
        assertEquals(Uri.fromParts("sms", "+15550100", null), started.data)
        // The start comes from the application, not an activity, and Android requires NEW_TASK
        // there.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun withoutThePhoneAnUnknownButtonOrNoAppForThePhoneNothingStarts() {
        handledBy("tel")

        // An empty bundle has no booking_phone.
        assertFalse(PushActionHandler.handleContactAction(app, "call", Bundle()))
        assertFalse(PushActionHandler.handleContactAction(app, "share", payload("+15550100")))
        // no app takes sms: links here
        assertFalse(PushActionHandler.handleContactAction(app, "text", payload("+15550100")))

        // None of the three calls started anything, though tel links do resolve.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun payload(phone: String) = Bundle().apply { putString("booking_phone", phone) }

    /** An app on the device takes links of this scheme; starting anything no app takes fails, as on a device. */
    private fun handledBy(scheme: String) {
        // With checks on, starting an intent that no registered ResolveInfo matches throws, as on
        // a device.
        shadowOf(app).checkActivities(true)
        val resolveInfo = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.$scheme"
                name = "com.example.$scheme.Main"
            }
        }
        // Only this scheme with this exact phone resolves; any other phone finds no app.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.fromParts(scheme, "+15550100", null)), resolveInfo
        )
    }
}
