/*
 * Reports once after a fixed number of requests finish. Each completion or failure lowers the
 * count, and each failure also stores its error. At zero the callback gets onSuccess if no error
 * was stored, otherwise onErrors with all of them; for example, count 3 with one failure yields a
 * one-element list.
 */
package com.drasatro.drasatro.core.data;

import java.util.ArrayList;
import java.util.List;

public class DataSynchronizer {

    public interface Callback {
        void onSuccess();

        void onErrors(List<DataManager.DataManagerError> error);
    }

    private Callback mCallback;
    private int mRequestCount;
    private List<DataManager.DataManagerError> mErrors;

    public DataSynchronizer(final int requestCount, final Callback callback) {
        mRequestCount = requestCount;
        mCallback = callback;
        mErrors = new ArrayList<>();
    }

    private void notifyCallback() {
        if (mErrors.isEmpty()) {
            mCallback.onSuccess();
        } else {
            mCallback.onErrors(mErrors);
        }
    }

    public synchronized void onRequestFailed(final DataManager.DataManagerError error) {
        mRequestCount--;
        mErrors.add(error);
        // Only an exact zero fires, so a starting count of zero or less, or calls beyond the
        // count, never notify.
        if (mRequestCount == 0) {
            notifyCallback();
        }
    }

    public synchronized void onRequestCompleted() {
        mRequestCount--;
        if (mRequestCount == 0) {
            notifyCallback();
        }
    }
}
