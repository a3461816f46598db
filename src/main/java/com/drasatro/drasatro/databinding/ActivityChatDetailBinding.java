/*
 * Gives typed access to a chat-detail layout: a FrameLayout container and a RelativeLayout loading
 * overlay under a ConstraintLayout root. Both inflate overloads finish in bind, which looks up the
 * container first and the overlay second. bind throws naming the first id it cannot find, so a
 * binding exists only when both children are present.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ActivityChatDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout chatDetailContainerActivity;

    @NonNull
    public final RelativeLayout loadingOverlay;

    private ActivityChatDetailBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout chatDetailContainerActivity,
            @NonNull final RelativeLayout loadingOverlay) {
        this.rootView = rootView;
        this.chatDetailContainerActivity = chatDetailContainerActivity;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The label gives both lookups a single exit to the error path. id is assigned before each
        // search so that exit can report the right view.
        missingId:
        {
            id = R.id.chat_detail_container_activity;
            FrameLayout chatDetailContainerActivity = ViewBindings.findChildViewById(rootView, id);
            if (chatDetailContainerActivity == null) {
                break missingId;
            }

            id = R.id.loading_overlay;
            // Searched under the root, not at the root, so the root's own id cannot satisfy this
            // lookup.
            RelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ActivityChatDetailBinding(
                    (ConstraintLayout) rootView, chatDetailContainerActivity, loadingOverlay);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
