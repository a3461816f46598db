package com.drasatro.drasatro.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's start command. Starts the backend stand-in, the app from SplashActivity (signed in as
 * the backend's user given by -Dstart.user, if any), follows the screens it opens, and prints where the start led
 * and the texts that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = AppTestSupport.startBackend()
        // An empty property counts as absent, so the app starts signed out.
        System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.let { AppTestSupport.signIn(backend, it) }
        var activity: Activity = AppTestSupport.startApp().get()
        println("Started ${activity.javaClass.simpleName}")
        val app = shadowOf(AppTestSupport.app())
        while (true) {
            // A var, so the waitFor lambda can hand out the intent it took.
            var next: android.content.Intent? = null
            try {
                // No new activity within waitFor's timeout ends the walk. The AssertionError is
                // the stop signal.
                AppTestSupport.waitFor { app.nextStartedActivity?.also { next = it } != null }
            } catch (e: AssertionError) {
                break
            }
            val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("-> ${activity.javaClass.simpleName}")
        }
        // One more looper pass, so the last screen's pending work runs before its texts are read.
        AppTestSupport.waitFor { true }
        println("The start led to ${activity.javaClass.name}, which shows:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Hidden views are skipped with all their children. Only non-blank texts of TextViews, buttons
     * included, are kept.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
