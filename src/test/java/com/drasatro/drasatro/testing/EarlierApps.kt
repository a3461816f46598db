package com.drasatro.drasatro.testing

import com.drasatro.drasatro.core.BaseApplication
import org.greenrobot.eventbus.EventBus

/**
 * The app's bus is the process-wide EventBus.getDefault(): each Robolectric test creates a new application, whose
 * singleton managers register on it, and the managers of the earlier tests' applications stay registered and
 * answer the current app's requests too (with their own signed-in user and backend host). A real process has one
 * application, so this only happens in tests.
 */
object EarlierApps {

    /**
     * Unregisters from the bus the managers of the earlier tests' applications kept in the given field of
     * BaseApplication, leaving the current application's one.
     */
    @JvmStatic
    fun leaveTheBus(managerField: String) {
        val field = BaseApplication::class.java.getDeclaredField(managerField).apply { isAccessible = true }
        val current = field.get(AppTestSupport.app())
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        val earlier = synchronized(bus) {
            (subscribers.get(bus) as Map<*, *>).keys.filter { field.type.isInstance(it) && it !== current }
        }
        earlier.forEach { bus.unregister(it) }
    }

    /**
     * ButterKnife's click debouncing is a static flag that each click turns off until a runnable it posts to the
     * main looper turns it on again; when an earlier test ends before the looper runs it, the flag stays off and
     * every later ButterKnife click is ignored. Turns it on, as that runnable would have.
     */
    @JvmStatic
    fun enableButterKnifeClicks() {
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }
}
