/*
 * Binds the empty messages layout, whose only exposed view is its LinearLayout root, held as both
 * rootView and messagesEmptyView. No child lookups happen, so bind cannot fail on a missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class LayoutMessagesEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout messagesEmptyView;

    private LayoutMessagesEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messagesEmptyView) {
        this.rootView = rootView;
        this.messagesEmptyView = messagesEmptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessagesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessagesEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; attaching, if asked, is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_messages_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessagesEmptyBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are null despite their NonNull annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout messagesEmptyView = (LinearLayout) rootView;

        return new LayoutMessagesEmptyBinding((LinearLayout) rootView, messagesEmptyView);
    }
}
