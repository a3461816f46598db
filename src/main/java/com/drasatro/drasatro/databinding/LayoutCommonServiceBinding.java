/*
 * Binds the layout_common_service layout, an icon and a name inside a LinearLayout root. inflate
 * creates the views and passes the root to bind, which finds both children by id. If either child
 * is absent, bind throws and no binding is created.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutCommonServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceName;

    private LayoutCommonServiceBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView serviceIcon, @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's layout params. The root is
        // added to parent below, and only when attachToParent is true; in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_common_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonServiceBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.service_icon;
            // The icon is looked up before the name, so if both are missing, the exception names
            // service_icon.
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or it throws
            // ClassCastException.
            return new LayoutCommonServiceBinding((LinearLayout) rootView, serviceIcon,
                    serviceName);
        }
        // This line is reached only through a break, so id holds the first id that was not found,
        // and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
