/*
 * Binds a layout whose single named view, fragmentContainer, is the FrameLayout root itself, so
 * getRoot and fragmentContainer always return one object. inflate builds the layout detached,
 * optionally attaches it, and hands it to bind.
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

public final class ActivityRatingFlowBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityRatingFlowBinding(
            @NonNull final FrameLayout rootView, @NonNull final FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRatingFlowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRatingFlowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false here makes inflate return the new root instead of parent. Attaching is
        // then done by hand and needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_rating_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRatingFlowBinding bind(@NonNull final View rootView) {
        // A null root would pass the cast unchanged, so this check throws before a binding of
        // nulls could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityRatingFlowBinding(fragmentContainer, fragmentContainer);
    }
}
