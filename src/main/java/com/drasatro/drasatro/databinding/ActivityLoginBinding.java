/*
 * Binds a layout whose FrameLayout root is itself the named loginFragmentContainer, so getRoot and
 * that field return the same object. inflate inflates detached, attaches on request and calls
 * bind, which only checks and casts the root.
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

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a child lookup: bind fills it with the root, so views added here go directly under the
     * root.
     */
    @NonNull
    public final FrameLayout loginFragmentContainer;

    private ActivityLoginBinding(
            @NonNull final FrameLayout rootView, @NonNull final FrameLayout loginFragmentContainer) {
        this.rootView = rootView;
        this.loginFragmentContainer = loginFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View rootView) {
        // Casting null would succeed, so this check is what keeps a null root from producing a
        // binding of nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final FrameLayout loginFragmentContainer = (FrameLayout) rootView;

        return new ActivityLoginBinding(loginFragmentContainer, loginFragmentContainer);
    }
}
