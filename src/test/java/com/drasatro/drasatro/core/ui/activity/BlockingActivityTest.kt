/*
 * Runs BlockingActivity against a backend whose blocked_version_codes gets 1 added before each
 * test. The first test follows the app from start to the blocking screen, whose button opens the
 * Play Store page and whose back press does not close it. The second test edits the blocked list
 * while the screen is up and expects a resume to send the user on to ServiceCategoriesActivity and
 * close the screen.
 */
package com.drasatro.drasatro.core.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.ServiceCategoriesActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BlockingActivityTest {

    private val app = AppTestSupport.app()
    private lateinit var backend: BackendServer

    @Before
    fun blockThisAppVersion() {
        backend = AppTestSupport.startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        blockedCodes().add(JsonPrimitive(1))
    }

    @Test
    fun aBlockedAppVersionAsksForTheUpdateAndHandsThePlayStoreLinkToTheHost() {
        AppTestSupport.startApp()
        // The activity is rebuilt from the very intent the app started, so it sees the same
        // extras.
        val blocking = Robolectric.buildActivity(BlockingActivity::class.java, next(BlockingActivity::class.java.name))
            .setup().get()

        blocking.findViewById<View>(R.id.b_modal_blocking_button).performClick()

        val store = next(Intent.ACTION_VIEW)
        assertEquals("market://details?id=com.drasatro.drasatro", store.dataString)
        // The back press is swallowed and the screen stays up.
        blocking.onBackPressed()
        assertFalse("there is no way around the update", blocking.isFinishing)
    }

    @Test
    fun liftingTheBlockLetsTheUserBackIn() {
        val controller: ActivityController<BlockingActivity> =
            Robolectric.buildActivity(BlockingActivity::class.java).setup()
        // Removes entry 0 from the backend's blocked list while the screen is already shown.
        blockedCodes().remove(0)

        // The block is checked again on resume, not only at creation, so a pause and a resume are
        // enough to let the user through.
        controller.pause().resume()

        assertEquals(ServiceCategoriesActivity::class.java.name, next(ServiceCategoriesActivity::class.java.name).component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    private fun blockedCodes() = backend.state().`object`("configuration").getAsJsonArray("blocked_version_codes")

    /** The next started intent for the given activity class or action, skipping the others. */
    private fun next(classOrAction: String): Intent {
        var found: Intent? = null
        AppTestSupport.waitFor {
            // Drains every started intent on each poll. The first match is kept and all the rest,
            // matching or not, are used up; the sequence ends when nextStartedActivity returns
            // null.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (found == null && (it.component?.className == classOrAction || it.action == classOrAction)) {
                    found = it
                }
            }
            found != null
        }
        return found!!
    }
}
