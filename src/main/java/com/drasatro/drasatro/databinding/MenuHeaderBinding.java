/*
 * Binds the menu header layout and exposes its FrameLayout root and one button. If the button is
 * absent, bind throws a NullPointerException that names env_button.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class MenuHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button envButton;

    private MenuHeaderBinding(@NonNull FrameLayout rootView, @NonNull Button envButton) {
        this.rootView = rootView;
        this.envButton = envButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHeaderBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block jumps to the error path on a failed lookup, with id still holding the
        // missing view's id.
        missingId: {
            id = R.id.env_button;
            Button envButton = ViewBindings.findChildViewById(rootView, R.id.env_button);
            if (envButton == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast.
            return new MenuHeaderBinding((FrameLayout) rootView, envButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for its layout params but attaches separately below;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
