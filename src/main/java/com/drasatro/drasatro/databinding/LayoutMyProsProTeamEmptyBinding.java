/*
 * Binds the empty pro team layout, which exposes nothing but its FrameLayout root. The inflate
 * overloads and bind only inflate the layout, optionally attach it, and wrap that root.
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

public final class LayoutMyProsProTeamEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutMyProsProTeamEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyProsProTeamEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyProsProTeamEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching goes through addView, which needs parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_pros_pro_team_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyProsProTeamEmptyBinding bind(@NonNull View rootView) {
        // A null cast to FrameLayout would not throw, so this check keeps getRoot from ever
        // returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a FrameLayout.
        return new LayoutMyProsProTeamEmptyBinding((FrameLayout) rootView);
    }
}
