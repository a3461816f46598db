/*
 * Binds a bottom navigation item whose icon, badge wrapper, indicator and two labels are inflated
 * straight into a parent container. inflate requires that parent, adds the layout's views to it
 * and binds the parent, so getRoot returns the container the caller passed in. bind resolves the
 * five views by id in order and fails on the first one that is absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutBottomNavigationItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout iconAndBadgeWrapper;

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final TextView largeLabel;

    @NonNull
    public final TextView smallLabel;

    private LayoutBottomNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull RelativeLayout iconAndBadgeWrapper, @NonNull View indicator,
            @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconAndBadgeWrapper = iconAndBadgeWrapper;
        this.indicator = indicator;
        this.largeLabel = largeLabel;
        this.smallLabel = smallLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent cannot be null, because the views are attached to it and it becomes the binding
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the inflated views to parent.
        inflater.inflate(R.layout.layout_bottom_navigation_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutBottomNavigationItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the message after the block names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_and_badge_wrapper;
            RelativeLayout iconAndBadgeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (iconAndBadgeWrapper == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.largeLabel;
            TextView largeLabel = ViewBindings.findChildViewById(rootView, id);
            if (largeLabel == null) {
                break missingId;
            }

            id = R.id.smallLabel;
            TextView smallLabel = ViewBindings.findChildViewById(rootView, id);
            if (smallLabel == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type can act as the root.
            return new LayoutBottomNavigationItemBinding(rootView, icon, iconAndBadgeWrapper,
                    indicator, largeLabel, smallLabel);
        }
        // Example: if smallLabel is missing, every earlier lookup passed and id equals
        // R.id.smallLabel when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
