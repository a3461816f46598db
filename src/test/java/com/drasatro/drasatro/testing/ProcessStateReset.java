package com.drasatro.drasatro.testing;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Sets the app's bus, EventBus.getDefault(), back before each test's application is made, as a new process would
 * start it (Robolectric runs every test's application in one process): else the managers of earlier tests'
 * applications stay subscribed and answer this test's events too.
 */
public final class ProcessStateReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            final Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
