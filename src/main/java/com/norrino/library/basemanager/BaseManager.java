/*
 * Keeps a set of weakly held observers and delivers notifications to them on the main thread.
 * Subclasses pass notifyObservers a NotifyStrategy that says which observer method to call. Each
 * registered observer gets its own Runnable posted to the main-looper Handler, so notifyObservers
 * returns before any observer runs. Keys are BaseManagerWeakReference objects compared by the
 * observer's hash code, so unregistering an object removes the entry made when it was registered.
 */
package com.norrino.library.basemanager;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class BaseManager<T extends NotifyObserver> {
    /**
     * Used as a concurrent set: the key holds the observer weakly, so registering does not keep it
     * alive, and the value is only a placeholder.
     */
    protected final Map<BaseManagerWeakReference<T>, String> observers = new ConcurrentHashMap<>();
    private static final String REGISTERED_VALUE = "O";
    protected Context context;
    private Handler mainHandler;

    protected BaseManager(Context context) {
        this.context = context;
        // Bound to the context's main looper, so every strategy call runs on the main thread
        // whatever thread called notifyObservers.
        mainHandler = new Handler(context.getMainLooper());
        Timber.e("main thread handler: %s", mainHandler);
    }

    protected void notifyObservers(final NotifyStrategy<T> strategy) {
        Timber.v("notifyObservers - before - observer list: %s", observers);
        final List<BaseManagerWeakReference> staleReferences = new ArrayList<>();

        for (final BaseManagerWeakReference reference : observers.keySet()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (reference.get() == null) {
                        Timber.v(BaseManager.this.getClass().getSimpleName() + " bad reference, observer list: %s, %s", this.getClass().getName(), observers);
                        staleReferences.add(reference);
                    } else {
                        // An exception from one observer is logged and does not affect the others,
                        // which run in their own Runnables.
                        try {
                            Timber.v("notifying observer: %s", reference.get());
                            strategy.notifyObserver((T) reference.get());
                        } catch (Exception e) {
                            Timber.e(e, "Error notifying observer");
                        }
                    }
                }
            });
        }
        // Remove stale references after the loop
        for (BaseManagerWeakReference reference : staleReferences) {
            observers.remove(reference);
        }
        Timber.v("notifyObservers - after - observer list: %s", observers);
    }

    public void registerObserver(T observable) {
        Timber.v("registerObserver:" + observable);
        Timber.v("%s registerObserver - before - observer list: %s, %s", this.getClass().getName(), observers, observable);
        // Registering the same object twice leaves one entry, because the new key equals the old
        // one.
        observers.put(new BaseManagerWeakReference<>(observable), REGISTERED_VALUE);
        Timber.v("%s registerObserver - after - observer list: %s, %s", this.getClass().getName(), observers, observable);
    }

    public void unregisterObserver(T observable) {
        Timber.v("%s unregisterObserver - before - observer list: %s, %s", this.getClass().getName(), observers, observable);
        observers.remove(new BaseManagerWeakReference<>(observable));
        Timber.v("%s unregisterObserver - after - observer list: %s, %s", this.getClass().getName(), observers, observable);
    }

    public void clearObservers() {
        observers.clear();
    }

    /**
     * Package-private, so only code in this package can replace the handler that notifyObservers
     * posts to.
     */
    void setMainHandler(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }
}
