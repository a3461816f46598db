/*
 * Binds the pro team edit layout, a LinearLayout root, to six typed fields: a frame layout list
 * holder, a swipe refresh layout, a tab layout, a toolbar, a TextView save button and a view
 * pager. Inflate calls land in bind, which finds the six views one by one. It then either
 * constructs the binding with all of them or throws, naming the first absent id. Callers read the
 * public fields directly, and getRoot hands back the root view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;

public final class FragmentProTeamEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout proTeamProListHolder;

    @NonNull
    public final SwipeRefreshLayout proTeamSwipeRefreshLayout;

    @NonNull
    public final TabLayout proTeamTabLayout;

    @NonNull
    public final Toolbar proTeamToolbar;

    @NonNull
    public final TextView proTeamToolbarSaveButton;

    @NonNull
    public final ViewPager proTeamViewPager;

    private FragmentProTeamEditBinding(@NonNull final LinearLayout rootView,
            @NonNull final FrameLayout proTeamProListHolder,
            @NonNull final SwipeRefreshLayout proTeamSwipeRefreshLayout,
            @NonNull final TabLayout proTeamTabLayout, @NonNull final Toolbar proTeamToolbar,
            @NonNull final TextView proTeamToolbarSaveButton,
            @NonNull final ViewPager proTeamViewPager) {
        this.rootView = rootView;
        this.proTeamProListHolder = proTeamProListHolder;
        this.proTeamSwipeRefreshLayout = proTeamSwipeRefreshLayout;
        this.proTeamTabLayout = proTeamTabLayout;
        this.proTeamToolbar = proTeamToolbar;
        this.proTeamToolbarSaveButton = proTeamToolbarSaveButton;
        this.proTeamViewPager = proTeamViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProTeamEditBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProTeamEditBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent instead of the layout root, and
        // bind would then search and cast the wrong view; the overload keeps it false and attaches
        // afterwards.
        final View root = inflater.inflate(R.layout.fragment_pro_team_edit, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProTeamEditBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // The six lookups go in alphabetical order of their id names, and that order decides which
        // id the error names when several are missing; for example, if both the tab layout and the
        // view pager are absent, the message names the tab layout's id.
        missingId:
        {
            id = R.id.pro_team_pro_list_holder;
            final FrameLayout proTeamProListHolder = ViewBindings.findChildViewById(rootView, id);
            if (proTeamProListHolder == null) {
                break missingId;
            }

            id = R.id.pro_team_swipe_refresh_layout;
            final SwipeRefreshLayout proTeamSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (proTeamSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.pro_team_tab_layout;
            final TabLayout proTeamTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (proTeamTabLayout == null) {
                break missingId;
            }

            id = R.id.pro_team_toolbar;
            final Toolbar proTeamToolbar = ViewBindings.findChildViewById(rootView, id);
            if (proTeamToolbar == null) {
                break missingId;
            }

            id = R.id.pro_team_toolbar_save_button;
            // The result type comes from the assignment, so a view with this id that is not a
            // TextView throws ClassCastException here rather than returning null.
            final TextView proTeamToolbarSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (proTeamToolbarSaveButton == null) {
                break missingId;
            }

            id = R.id.pro_team_view_pager;
            final ViewPager proTeamViewPager = ViewBindings.findChildViewById(rootView, id);
            if (proTeamViewPager == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast requires a LinearLayout root.
            return new FragmentProTeamEditBinding((LinearLayout) rootView, proTeamProListHolder,
                    proTeamSwipeRefreshLayout, proTeamTabLayout, proTeamToolbar,
                    proTeamToolbarSaveButton, proTeamViewPager);
        }
        // getResourceName turns the numeric id into its full resource name for the message; this
        // line is reached only after a break.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
