/*
 * Wraps a cancellable DataManager callback so that success and error results are passed on only
 * while the given fragment is still attached. A result that arrives after the fragment is
 * detached, or after it has been garbage-collected, is dropped without notice.
 */
package com.drasatro.drasatro.core.data.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.data.DataManager;

import java.lang.ref.WeakReference;

/**
 * A DataManager callback that reaches its fragment only while the fragment is added to an activity.
 */
public abstract class FragmentSafeCallback<T> extends CancellableCallback<T> {

    /**
     * Held weakly so that a pending request does not keep a destroyed fragment in memory.
     */
    private final WeakReference<Fragment> mFragmentReference;

    public FragmentSafeCallback(@NonNull final Fragment fragment) {
        mFragmentReference = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(final T response) {
        if (isFragmentAdded()) {
            super.onSuccess(response);
        }
    }

    @Override
    public void onError(final DataManager.DataManagerError error) {
        if (isFragmentAdded()) {
            super.onError(error);
        }
    }

    /**
     * All three checks must pass: the reference is still alive, the fragment is added, and its
     * activity is not null.
     */
    private boolean isFragmentAdded() {
        final Fragment fragment = mFragmentReference.get();
        return fragment != null && fragment.isAdded() && fragment.getActivity() != null;
    }
}
