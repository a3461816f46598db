/*
 * Wraps both DataManager outcomes behind a cancel flag; subclasses override onCallbackSuccess and
 * onCallbackError, which do nothing by default. Cancelling drops results but does not stop the
 * request.
 */
package com.drasatro.drasatro.core.data.callback;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.data.DataManager;

/**
 * A DataManager callback that can be cancelled: once cancelled, its results are dropped.
 */
public abstract class CancellableCallback<T> implements DataManager.Callback<T> {

    /**
     * Set by cancel and never reset, so a cancelled callback drops every later result.
     */
    private boolean mCancelled;

    public void cancel() {
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    @Override
    public void onSuccess(final T response) {
        // Results that arrive after cancel reach neither handler.
        if (!mCancelled) {
            onCallbackSuccess(response);
        }
    }

    @Override
    public void onError(final DataManager.DataManagerError error) {
        if (!mCancelled) {
            onCallbackError(error);
        }
    }

    public void onCallbackSuccess(final T response) {
    }

    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
    }
}
