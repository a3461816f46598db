/*
 * Binds the most-popular-service list item: inflate loads the layout, and bind resolves its
 * chevron, image and service-name views beneath a RelativeLayout root, then wraps them in one
 * object. The lookups run in a fixed order and stop at the first missing view, whose resource name
 * goes into a NullPointerException.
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

public final class ListItemMostPopularServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView serviceName;

    private ListItemMostPopularServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView chevron, @NonNull ImageView imageView,
            @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.imageView = imageView;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMostPopularServiceBinding bind(@NonNull View rootView) {

        int id;
        // Each step sets id before its lookup, so on break the message names exactly the first
        // view not found; for example, with chevron present but image_view absent, id is
        // R.id.image_view when the block exits.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, R.id.service_name);
            if (serviceName == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded; the root must also be a
            // RelativeLayout for the cast to work.
            return new ListItemMostPopularServiceBinding((RelativeLayout) rootView, chevron,
                    imageView, serviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemMostPopularServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no container supplies layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMostPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false applies its layout params; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_item_most_popular_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
