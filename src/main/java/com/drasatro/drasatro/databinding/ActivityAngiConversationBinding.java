/*
 * Gives typed access to the views of one screen layout: a FrameLayout chat container, a nested
 * progress-spinner binding and a toolbar, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which can also wrap a root view inflated elsewhere. bind resolves the
 * children by id in a fixed order and throws with the name of the first one it cannot find. A
 * binding object therefore exists only when all three children were found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ActivityAngiConversationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout messagingChatViewContainer;

    @NonNull
    public final LayoutProgressSpinnerBinding progressbarLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivityAngiConversationBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout messagingChatViewContainer,
            @NonNull final LayoutProgressSpinnerBinding progressbarLayout,
            @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.messagingChatViewContainer = messagingChatViewContainer;
        this.progressbarLayout = progressbarLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAngiConversationBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAngiConversationBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root instead of parent, and the
        // manual addView then attaches it. parent must be non-null whenever attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.activity_angi_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAngiConversationBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below,
        // with id still set to the id that was searched last.
        missingId:
        {
            id = R.id.messaging_chat_view_container;
            FrameLayout messagingChatViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (messagingChatViewContainer == null) {
                break missingId;
            }

            id = R.id.progressbar_layout;
            View progressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLayout == null) {
                break missingId;
            }
            LayoutProgressSpinnerBinding _progressbarLayout = LayoutProgressSpinnerBinding.bind(progressbarLayout);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException instead of
            // the missing-view exception.
            return new ActivityAngiConversationBinding((ConstraintLayout) rootView, messagingChatViewContainer,
                    _progressbarLayout, toolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
