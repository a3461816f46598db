package com.drasatro.drasatro.account.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.model.Membership
import com.drasatro.drasatro.account.model.RecurringPlanWrapper
import com.drasatro.drasatro.booking.model.RecurringBooking
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.core.constant.BundleKeys
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.testing.AppTestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the account tests share: reaching the account tab from the app's start, the screens the tab opens, and the
 * backend's plans and membership as the app reads them.
 */
internal object AccountScreens {

    /**
     * Ids of the user and the plans as the test backend seeds them.
     */
    const val USER_ID = "1001"
    const val WEEKLY_PLAN = 3001
    const val PAUSED_PLAN = 3002

    /** Starts the app signed in as the backend's user and opens the account tab of home. */
    fun openAccountTab(backend: BackendServer): BottomNavActivity {
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, USER_ID)
        AppTestSupport.startApp()
        val home = AppTestSupport.next(BottomNavActivity::class.java)
        home.findViewById<View>(R.id.account).performClick()
        // Waits for the fragment to be resumed, not merely added, before the tab is used.
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is AccountFragment && it.isResumed } }
        return home
    }

    /** From the account tab to its plans screen, once the backend's two plans are listed there. */
    fun openPlans(backend: BackendServer): EditPlanActivity {
        val home = openAccountTab(backend)
        // The count text ends in "2" once both seeded plans are loaded.
        AppTestSupport.waitFor { home.findViewById<TextView>(R.id.account_active_plans_text).text.endsWith("2") }
        home.findViewById<View>(R.id.account_active_plans_layout).performClick()
        val plans = AppTestSupport.next(EditPlanActivity::class.java)
        AppTestSupport.waitFor { plans.findViewById<LinearLayout>(R.id.plans_layout).childCount == 2 }
        return plans
    }

    /** The next activity the app starts, as its intent. */
    fun nextStartedIntent(): Intent {
        var intent: Intent? = null
        // Polling takes the started activity off the queue; it is captured in intent, and a null
        // result keeps the wait going.
        AppTestSupport.waitFor { shadowOf(AppTestSupport.app()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Signs the backend's user in and starts a screen of the account directly, as the app would. */
    fun <T : Activity> start(backend: BackendServer, type: Class<T>, intent: Intent = Intent()): T {
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(backend, USER_ID)
        // setClass replaces any component in the given intent. setup drives the activity through
        // resume, and idling the main looper runs the work that queued.
        val activity = Robolectric.buildActivity(type, intent.setClass(AppTestSupport.app(), type)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A screen that edits a plan, started with the plan as the backend has it now. */
    fun <T : Activity> startPlanScreen(backend: BackendServer, type: Class<T>, planId: Int): T =
        start(backend, type, Intent().putExtra(BundleKeys.RECURRING_PLAN, plan(planId)))

    /**
     * Reads the plan straight from the backend, so it reflects any change made earlier in the
     * test.
     */
    fun plan(planId: Int): RecurringBooking =
        DataManager.GSON.fromJson(get("/api/v3/plans/$planId"), RecurringPlanWrapper::class.java).recurringBooking

    fun membership(): Membership =
        DataManager.GSON.fromJson(get("/api/v3/users/$USER_ID/membership"), Membership.Wrapper::class.java)
            .membership!!

    private fun get(path: String): String {
        val connection = URL("http://${BackendServer.DOMAIN}$path").openConnection() as HttpURLConnection
        // Authenticates as the seeded user.
        connection.setRequestProperty("X-Auth-Token", "tok-alex-1001")
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
