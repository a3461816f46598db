/*
 * Defines lifecycle event objects that each wrap the Activity they concern, with Created and
 * SavedInstanceState also carrying a Bundle. Each concrete event subclasses one of two base
 * holders, so a receiver can check for ActivityHolder or BundleHolder and read the payload without
 * naming the concrete event type. Each event sets its values once in its constructor and exposes
 * them only through getters.
 */
package com.drasatro.drasatro.core.event;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Serves as both a marker type and a namespace; the nested interfaces and classes are implicitly
 * public and static, so they are created without an enclosing instance.
 */
public interface ActivityLifecycleEvent {

    interface BundleHolder {
        public Bundle getBundle();
    }

    interface ActivityHolder {
        public Activity getActivity();
    }

    class DefaultActivityHolder implements ActivityLifecycleEvent, ActivityHolder {
        private Activity mActivity;

        public DefaultActivityHolder(Activity activity) {
            mActivity = activity;
        }

        @Override
        public Activity getActivity() {
            return mActivity;
        }
    }

    class DefaultActivityAndBundleHolder implements
            ActivityLifecycleEvent,
            ActivityHolder,
            BundleHolder {
        private Activity mActivity;
        private Bundle   mBundle;

        public DefaultActivityAndBundleHolder(Activity activity, Bundle bundle) {
            mActivity = activity;
            mBundle = bundle;
        }

        @Override
        public Bundle getBundle() {
            return mBundle;
        }

        @Override
        public Activity getActivity() {
            return mActivity;
        }
    }

    class Started extends DefaultActivityHolder {
        public Started(Activity activity) {
            super(activity);
        }
    }

    class Resumed extends DefaultActivityHolder {
        public Resumed(Activity activity) {
            super(activity);
        }
    }

    /**
     * Accepts only a FragmentActivity, but stores it and returns it through getActivity as a plain
     * Activity, so a receiver must cast to use fragment APIs.
     */
    class FragmentsResumed extends DefaultActivityHolder {
        public FragmentsResumed(FragmentActivity activity) {
            super(activity);
        }
    }

    class Created extends DefaultActivityAndBundleHolder {
        public Created(Activity activity, Bundle bundle) {
            super(activity, bundle);
        }
    }

    class SavedInstanceState extends DefaultActivityAndBundleHolder {
        public SavedInstanceState(Activity activity, Bundle bundle) {
            super(activity, bundle);
        }
    }

    class Paused extends DefaultActivityHolder {
        public Paused(Activity activity) {
            super(activity);
        }
    }

    class Stopped extends DefaultActivityHolder {
        public Stopped(Activity activity) {
            super(activity);
        }
    }

    class Destroyed extends DefaultActivityHolder {
        public Destroyed(Activity activity) {
            super(activity);
        }
    }
}
