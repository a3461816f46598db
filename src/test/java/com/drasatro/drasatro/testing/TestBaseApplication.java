package com.drasatro.drasatro.testing;

import com.drasatro.drasatro.core.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as the tests run it (robolectric.properties): a new BaseApplication each test, with what one process
 * keeps in static fields set back after each test, as a new process would start.
 * <ul>
 * <li>The app's bus is EventBus.getDefault(): without a new one, the managers of the earlier tests' applications
 * stay subscribed and answer this test's events too (twice the requests, modals shown twice).</li>
 * <li>ButterKnife's click listeners take one click until the main looper runs the message that lets the next one
 * through; Robolectric drops that message when a test ends right after a click, which would leave every click of
 * the later tests ignored.</li>
 * <li>Retrofit 2 picks its platform once, by the VM's name: on the JVM it would answer calls on OkHttp's threads,
 * not on the main thread as on a device (a screen's callback then fails off the main thread, unseen).</li>
 * </ul>
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        useRetrofitAndroidPlatform();
        super.onCreate();
    }

    @Override
    public void beforeTest(final Method method) {
    }

    @Override
    public void prepareTest(final Object test) {
    }

    @Override
    public void afterTest(final Method method) {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void useRetrofitAndroidPlatform() {
        final String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestBaseApplication.class.getClassLoader());
        } catch (final ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    private static void setStatic(final Class<?> type, final String name, final Object value) {
        try {
            final Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
