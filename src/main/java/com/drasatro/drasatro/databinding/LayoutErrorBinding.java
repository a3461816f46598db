/*
 * Binds the layout_error layout, a LinearLayout holding a retry button and a message text. inflate
 * creates the views and passes the root to bind. bind checks that both children exist and wraps
 * them with the root. The root is also exposed as errorLayout.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final Button errorRetryButton;
    @NonNull
    public final TextView errorText;

    private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout,
                              @NonNull Button errorRetryButton, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.errorRetryButton = errorRetryButton;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument defers attaching; when attachToParent is true, the caller must supply
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            // errorLayout is the root itself, not a child found by id, so errorLayout and
            // getRoot() are the same object. The cast throws ClassCastException if the root is not
            // a LinearLayout, before any lookup runs.
            LinearLayout errorLayout = (LinearLayout) rootView;

            id = R.id.error_retry_button;
            // The button is looked up before the text, so when both are absent, the message names
            // error_retry_button.
            Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryButton == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            return new LayoutErrorBinding((LinearLayout) rootView, errorLayout, errorRetryButton,
                    errorText);
        }
        // For example, if the button is found but the text is not, id still holds R.id.error_text,
        // and the message ends with id/error_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
