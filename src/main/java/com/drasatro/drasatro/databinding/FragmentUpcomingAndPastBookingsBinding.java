/*
 * Binds the bookings screen layout to typed references for its state banner, toolbar, tab strip
 * and pager, held beside the LinearLayout root. Both inflate overloads end in bind, and bind can
 * also be given a root that is already inflated. bind looks up each child in turn and throws on
 * the first one that is absent, so an instance exists only when all four views were found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;
import com.drasatro.shared.ui.components.HandyStateBanner;

public final class FragmentUpcomingAndPastBookingsBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it as the LinearLayout that bind
     * cast it to.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final HandyStateBanner bookingsBanner;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TabLayout upcomingAndPastBookingsTabLayout;

    @NonNull public final ViewPager upcomingAndPastBookingsViewpager;

    private FragmentUpcomingAndPastBookingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull HandyStateBanner bookingsBanner,
            @NonNull Toolbar toolbar,
            @NonNull TabLayout upcomingAndPastBookingsTabLayout,
            @NonNull ViewPager upcomingAndPastBookingsViewpager
    ) {
        this.rootView = rootView;
        this.bookingsBanner = bookingsBanner;
        this.toolbar = toolbar;
        this.upcomingAndPastBookingsTabLayout = upcomingAndPastBookingsTabLayout;
        this.upcomingAndPastBookingsViewpager = upcomingAndPastBookingsViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpcomingAndPastBookingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters are built from a container, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpcomingAndPastBookingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater size the root for parent but leaves
        // attaching to the step below. When attachToParent is true, parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_upcoming_and_past_bookings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpcomingAndPastBookingsBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block with id still set to the ID that
        // failed. Lookups search the root's descendants only, never the root itself.
        missingId: {
            id = R.id.bookings_banner;
            HandyStateBanner bookingsBanner = ViewBindings.findChildViewById(rootView, id);
            if (bookingsBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upcoming_and_past_bookings_tab_layout;
            TabLayout upcomingAndPastBookingsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (upcomingAndPastBookingsTabLayout == null) {
                break missingId;
            }

            id = R.id.upcoming_and_past_bookings_viewpager;
            ViewPager upcomingAndPastBookingsViewpager = ViewBindings.findChildViewById(rootView, id);
            if (upcomingAndPastBookingsViewpager == null) {
                break missingId;
            }

            // Runs only after all four children were found, and throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentUpcomingAndPastBookingsBinding((LinearLayout) rootView,
                    bookingsBanner, toolbar, upcomingAndPastBookingsTabLayout,
                    upcomingAndPastBookingsViewpager);
        }
        // For example, a missing tab layout leaves id at
        // R.id.upcoming_and_past_bookings_tab_layout, and the message ends with that ID's full
        // package:id/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
