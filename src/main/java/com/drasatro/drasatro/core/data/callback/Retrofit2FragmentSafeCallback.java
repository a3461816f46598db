/*
 * Adds the fragment-attached check on top of HandyRetrofit2Callback. Results reach
 * onCallbackSuccess or onCallbackError only while the fragment is added and has an activity;
 * otherwise they are dropped.
 */
package com.drasatro.drasatro.core.data.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.core.data.DataManager;

import java.lang.ref.WeakReference;

/**
 * A Retrofit 2 callback that reaches its fragment only while the fragment is added to an activity.
 */
public abstract class Retrofit2FragmentSafeCallback<T> extends HandyRetrofit2Callback<T> {

    /**
     * Held weakly so that an in-flight call does not keep a finished fragment alive.
     */
    private final WeakReference<Fragment> mFragmentReference;

    public Retrofit2FragmentSafeCallback(@NonNull final Fragment fragment) {
        mFragmentReference = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(@NonNull final T response) {
        if (isFragmentAdded()) {
            onCallbackSuccess(response);
        }
    }

    @Override
    public void onError(@NonNull final DataManager.DataManagerError error) {
        if (isFragmentAdded()) {
            onCallbackError(error);
        }
    }

    /**
     * Both hooks are empty by default, so a subclass overrides only the outcomes it handles.
     */
    public void onCallbackSuccess(@NonNull final T response) {
    }

    public void onCallbackError(@NonNull final DataManager.DataManagerError error) {
    }

    private boolean isFragmentAdded() {
        final Fragment fragment = mFragmentReference.get();
        return fragment != null && fragment.isAdded() && fragment.getActivity() != null;
    }
}
