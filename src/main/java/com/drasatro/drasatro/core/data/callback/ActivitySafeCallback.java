/*
 * Holds its activity through a weak reference, so a pending call does not keep the activity in
 * memory. It drops a result once the activity is collected or finishing, and CancellableCallback
 * then drops it again if cancel was called.
 */
package com.drasatro.drasatro.core.data.callback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;

import java.lang.ref.WeakReference;

/**
 * A DataManager callback that reaches its activity only while the activity is not finishing.
 */
public abstract class ActivitySafeCallback<T, A extends Activity> extends CancellableCallback<T> {

    private final WeakReference<A> mActivityReference;

    public ActivitySafeCallback(@NonNull final A activity) {
        mActivityReference = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(final T response) {
        // The activity check runs first, and super then applies the cancel check before any
        // onCallback method runs.
        if (isActivityAlive()) {
            super.onSuccess(response);
        }
    }

    @Override
    public void onError(final DataManager.DataManagerError error) {
        if (isActivityAlive()) {
            super.onError(error);
        }
    }

    private boolean isActivityAlive() {
        final A activity = mActivityReference.get();
        return activity != null && !activity.isFinishing();
    }
}
