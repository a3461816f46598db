/*
 * Wraps the layout_pro_profile_details_tab layout so callers get its root LinearLayout, a
 * TabLayout and a ViewPager as typed final fields instead of looking them up by id. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order and builds the object
 * only once every one is found. The first lookup that comes back null ends the search, and bind
 * throws with that view's resource name, so a binding that exists always holds non-null views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;

public final class LayoutProProfileDetailsTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout proProfileDetailsTabLayout;

    @NonNull
    public final ViewPager proProfileDetailsTabLayoutViewPager;

    private LayoutProProfileDetailsTabBinding(@NonNull LinearLayout rootView, @NonNull
            TabLayout proProfileDetailsTabLayout, @NonNull ViewPager proProfileDetailsTabLayoutViewPager) {
        this.rootView = rootView;
        this.proProfileDetailsTabLayout = proProfileDetailsTabLayout;
        this.proProfileDetailsTabLayoutViewPager = proProfileDetailsTabLayoutViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProProfileDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent layout params are applied, and the root stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProProfileDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so root
        // is the layout's own root rather than the parent; a caller passing true must also pass a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_pro_profile_details_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProProfileDetailsTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the error path; the cast below expects the layout's root to be a
        // LinearLayout.
        missingId: {
            id = R.id.pro_profile_details_tab_layout;
            TabLayout proProfileDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (proProfileDetailsTabLayout == null) {
                break missingId;
            }

            id = R.id.pro_profile_details_tab_layout_view_pager;
            ViewPager proProfileDetailsTabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (proProfileDetailsTabLayoutViewPager == null) {
                break missingId;
            }

            return new LayoutProProfileDetailsTabBinding((LinearLayout) rootView,
                    proProfileDetailsTabLayout, proProfileDetailsTabLayoutViewPager);
        }
        // Reached only after a null lookup, with id still set to that view; for example a missing
        // pager reports the name of pro_profile_details_tab_layout_view_pager, not the tab layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
