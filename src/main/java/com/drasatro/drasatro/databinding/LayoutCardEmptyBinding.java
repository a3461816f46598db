/*
 * Binds an empty-state card made of an image and a text inside a RelativeLayout root. The inflate
 * overloads build the tree and hand it to bind, which resolves the two children by id and stores
 * the root both as rootView and as cardEmpty.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutCardEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cardEmpty;

    @NonNull
    public final ImageView cardEmptyImage;

    @NonNull
    public final TextView cardEmptyText;

    private LayoutCardEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardEmpty, @NonNull ImageView cardEmptyImage,
            @NonNull TextView cardEmptyText) {
        this.rootView = rootView;
        this.cardEmpty = cardEmpty;
        this.cardEmptyImage = cardEmptyImage;
        this.cardEmptyText = cardEmptyText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached card; with no parent, the root gets no container-built layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so bind receives the card root rather than parent.
        View root = inflater.inflate(R.layout.layout_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardEmptyBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before any missing child is checked.
        RelativeLayout cardEmpty = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.card_empty_image;
            // Null means no view with this id sits under rootView, which ends the block with id
            // still set to it.
            ImageView cardEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (cardEmptyImage == null) {
                break missingId;
            }

            id = R.id.card_empty_text;
            TextView cardEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (cardEmptyText == null) {
                break missingId;
            }

            return new LayoutCardEmptyBinding((RelativeLayout) rootView, cardEmpty, cardEmptyImage, cardEmptyText);
        }
        // Example: without a card_empty_text view, id is R.id.card_empty_text here and its name is
        // added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
