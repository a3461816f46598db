/*
 * Wraps a layout whose FrameLayout root has no bound children, so the binding exposes only
 * getRoot. inflate builds the layout detached, attaches it on request and passes it to bind, which
 * checks and casts the root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class ActivityBlockingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ActivityBlockingBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockingBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // A true attachToParent with a null parent throws on addView.
        final View root = inflater.inflate(R.layout.activity_blocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockingBinding bind(@NonNull final View rootView) {
        // Needed because casting null succeeds in Java, so without it a null root would yield a
        // binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBlockingBinding((FrameLayout) rootView);
    }
}
