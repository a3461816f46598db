/*
 * Gives typed access to a layout holding a BottomNavigationView and a SwipeableViewPager under a
 * LinearLayout root. inflate always passes the new root to bind, and bind can also wrap an
 * existing view. bind resolves the two children by id in order and throws with the resource name
 * of the first missing one, so a constructed binding never has a null field.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.bottomnav.BottomNavigationView;
import com.drasatro.drasatro.library.ui.view.SwipeableViewPager;

public final class ActivityBottomNavBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as the root view, because bind fills it from rootView rather than
     * from a lookup.
     */
    @NonNull
    public final LinearLayout activityBottomNav;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final SwipeableViewPager bottomNavigationViewPager;

    private ActivityBottomNavBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final LinearLayout activityBottomNav,
            @NonNull final BottomNavigationView bottomNavigation,
            @NonNull final SwipeableViewPager bottomNavigationViewPager) {
        this.rootView = rootView;
        this.activityBottomNav = activityBottomNav;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationViewPager = bottomNavigationViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBottomNavBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomNavBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated detached so the call returns the layout root; it is then added to parent only
        // on request, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomNavBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException even if both children exist.
            final LinearLayout activityBottomNav = (LinearLayout) rootView;

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_view_pager;
            SwipeableViewPager bottomNavigationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationViewPager == null) {
                break missingId;
            }

            return new ActivityBottomNavBinding(
                    (LinearLayout) rootView, activityBottomNav, bottomNavigation, bottomNavigationViewPager);
        }
        // Reached only by a break. id then holds R.id.bottom_navigation or
        // R.id.bottom_navigation_view_pager, whichever was not found first, and getResourceName
        // turns it into a readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
