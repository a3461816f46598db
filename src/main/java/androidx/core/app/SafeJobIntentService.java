package androidx.core.app;

import android.content.Intent;
import android.util.Log;

/**
 * A {@link JobIntentService} that survives the system's failures to hand over or complete a job's work item
 * (a SecurityException or IllegalArgumentException from the job's parameters when the job was already stopped):
 * the work item is dropped instead of crashing the app. It lives in androidx.core.app to reach the package-private
 * work queue of JobIntentService.
 */
public abstract class SafeJobIntentService extends JobIntentService {
    private static final String TAG = "SafeJobIntentService";

    @Override
    GenericWorkItem dequeueWork() {
        final GenericWorkItem item;
        try {
            item = super.dequeueWork();
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "Cannot dequeue work", e);
            return null;
        }
        return item == null ? null : new SafeWorkItem(item);
    }

    private static final class SafeWorkItem implements GenericWorkItem {
        private final GenericWorkItem mItem;

        SafeWorkItem(GenericWorkItem item) {
            mItem = item;
        }

        @Override
        public Intent getIntent() {
            return mItem.getIntent();
        }

        @Override
        public void complete() {
            try {
                mItem.complete();
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w(TAG, "Cannot complete work", e);
            }
        }
    }
}
