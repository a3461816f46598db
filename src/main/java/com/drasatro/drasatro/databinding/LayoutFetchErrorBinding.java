/*
 * Binds the layout_fetch_error layout: a message text and a try-again button inside a LinearLayout
 * root. The root is exposed as fetchErrorView. inflate creates the views and passes the root to
 * bind. bind checks that both children exist and throws, naming the first missing id, if they
 * don't.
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

public final class LayoutFetchErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView fetchErrorText;
    @NonNull
    public final LinearLayout fetchErrorView;
    @NonNull
    public final Button tryAgainButton;

    private LayoutFetchErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView fetchErrorText,
                                   @NonNull LinearLayout fetchErrorView,
                                   @NonNull Button tryAgainButton) {
        this.rootView = rootView;
        this.fetchErrorText = fetchErrorText;
        this.fetchErrorView = fetchErrorView;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFetchErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFetchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. It must be non-null if attachToParent
        // is true, because of the addView call below.
        View root = inflater.inflate(R.layout.layout_fetch_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFetchErrorBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.fetch_error_text;
            // The text is looked up first. If it is absent, the exception is thrown before the
            // root is ever cast.
            TextView fetchErrorText = ViewBindings.findChildViewById(rootView, id);
            if (fetchErrorText == null) {
                break missingId;
            }

            // fetchErrorView is the root itself, so it is the same object getRoot() returns.
            // Because the cast comes after the text lookup, a missing text view is reported before
            // a wrong root type could surface as ClassCastException.
            LinearLayout fetchErrorView = (LinearLayout) rootView;

            id = R.id.try_again_button;
            // If the button is missing, id was just set to R.id.try_again_button, so the message
            // ends with id/try_again_button.
            Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            // rootView is cast again here. This cast cannot fail, because the earlier cast of the
            // same object already succeeded.
            return new LayoutFetchErrorBinding((LinearLayout) rootView, fetchErrorText,
                    fetchErrorView, tryAgainButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
