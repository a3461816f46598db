package com.drasatro.drasatro.messages

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager
import com.drasatro.drasatro.envmodifier.EnvironmentModifier
import com.drasatro.drasatro.testing.AppTestSupport
import com.norrino.library.env.EnvUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as a developer runs it against the local backend: switched to the backend stand-in before it starts, so
 * that what it builds at its start (the legacy chat library's network service, made once from the app's Retrofit)
 * talks to the stand-in too.
 */
class LocalBackendApplication : BaseApplication() {
    override fun onCreate() {
        val prefs = DefaultPreferencesManager(this)
        // Stored before super.onCreate, as what the app builds at its start reads them.
        prefs.setString(PrefsKey.ENVIRONMENT, EnvironmentModifier.LOCAL)
        prefs.setString(PrefsKey.ENVIRONMENT_NAMESPACE, BackendServer.DOMAIN)
        EnvUtils.setHttpsEnabled(this, false)
        EnvUtils.setHost(this, BackendServer.DOMAIN)
        super.onCreate()
    }
}

/**
 * The screens a messaging test opens, from the app's start: each is created as the system would, and all are
 * closed at the end of the test, as when the user leaves them (the chat screens let go of their conversations
 * client then; a screen left open would still hold it in the next test).
 */
class MessagingScreens {

    /**
     * Kept in creation order, so closeAll can close the latest first.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app as its launcher does. */
    fun startApp(): Activity = AppTestSupport.startApp().also { controllers.add(it) }.get()

    /** Waits for the next screen the app opens and creates it. */
    fun <T : Activity> next(expected: Class<T>): T {
        var started: android.content.Intent? = null
        // Reading nextStartedActivity takes the intent off the queue, so it is kept in started the
        // one time it is seen.
        waitUntil { shadowOf(AppTestSupport.app()).nextStartedActivity?.also { started = it } != null }
        val className = started!!.component!!.className
        // Another screen fails at once, naming both.
        if (className != expected.name) {
            throw AssertionError("started $className, expected ${expected.name}")
        }
        // setup runs create through resume and visible, as the system opens a screen.
        val controller = Robolectric.buildActivity(expected, started).setup()
        controllers.add(controller)
        // Runs what the screen posted while resuming.
        idle()
        return controller.get()
    }

    /** Creates the screen of the intent, as the system does when a notification opens it. */
    fun <T : Activity> open(type: Class<T>, intent: android.content.Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /**
     * Creates the screen of the intent as the system does when a notification opens it, up to the end of its
     * onCreate: what it started there (a request to the network) has not yet answered on the main thread.
     */
    fun <T : Activity> create(type: Class<T>, intent: android.content.Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).create().also { controllers.add(it) }

    fun closeAll() {
        // Latest first, as leaving screens one by one; a failure closing one doesn't stop the
        // rest.
        controllers.reversed().forEach { controller ->
            runCatching { controller.pause().stop().destroy() }
        }
        controllers.clear()
        // Runs what the closing screens posted before the next test starts.
        idle()
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper until the condition holds, its clock moving on with the time the test waits, so that
 * delayed work of the main thread (a coroutine's delay, a posted runnable) runs as it would on a device.
 */
fun waitUntil(condition: () -> Boolean) {
    // The deadline is wall time, while the looper's clock only moves 20 ms a round.
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        // Each round moves the looper's clock 20 ms, so delayed work comes due about as fast as
        // wall time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) {
            return
        }
        if (System.currentTimeMillis() > deadline) {
            throw AssertionError("condition not met in 15 s")
        }
        // Leaves time for work off the main thread (a network answer) to post back.
        Thread.sleep(20)
    }
}

/** Taps a button a moment after the last tap, as a user does (the chat's send button ignores a second tap within a second). */
fun tap(view: View) {
    // One second on the looper's clock passes the send button's guard against a second tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}

/** The texts a screen shows (not what is typed in its boxes). */
fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

fun texts(view: View): List<String> = when {
    // A hidden view hides its whole subtree.
    view.visibility != View.VISIBLE -> emptyList()
    // Checked before TextView, since an EditText is one too and typed text must not count.
    view is EditText -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown row of a list that shows the text. */
fun rowShowing(list: ViewGroup, text: String): View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

/** The resumed fragment of the type on the screen, however deep it is nested. */
fun <T : Fragment> resumedFragment(activity: FragmentActivity, type: Class<T>): T? =
    find(activity.supportFragmentManager, type)

private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
    for (fragment in manager.fragments) {
        // Only a resumed fragment counts: an added but paused one of the type is passed over, and
        // its children are still searched.
        if (type.isInstance(fragment) && fragment.isResumed) {
            return type.cast(fragment)
        }
        find(fragment.childFragmentManager, type)?.let { return it }
    }
    return null
}
