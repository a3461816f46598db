/*
 * Binds a search screen layout rooted in a CoordinatorLayout with nine named children. These are a
 * bottom-sheet filter container, a FiltersView, a fragment container, a plain View overlay, a
 * toolbar, the toolbar's ConstraintLayout, and three text views for date, time and filter button.
 * inflate always inflates detached, optionally attaches, then delegates to bind. bind resolves the
 * nine children one by one in declaration order and stops at the first missing one, throwing with
 * its resource name, so every field of a built binding is non-null.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.ui.view.FiltersView;

public final class ActivityProSearchBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout proSearchBottomSheetFilter;

    @NonNull
    public final FiltersView proSearchFiltersView;

    @NonNull
    public final FrameLayout proSearchFragmentContainer;

    /**
     * Typed only as View, so callers get no subclass methods without a cast; the lookup accepts
     * any view with this id.
     */
    @NonNull
    public final View proSearchOverlay;

    @NonNull
    public final Toolbar proSearchToolbar;

    @NonNull
    public final TextView proSearchToolbarDate;

    @NonNull
    public final TextView proSearchToolbarFilterButton;

    @NonNull
    public final ConstraintLayout proSearchToolbarLayout;

    @NonNull
    public final TextView proSearchToolbarTime;

    private ActivityProSearchBinding(
            @NonNull final CoordinatorLayout rootView,
            @NonNull final FrameLayout proSearchBottomSheetFilter,
            @NonNull final FiltersView proSearchFiltersView,
            @NonNull final FrameLayout proSearchFragmentContainer,
            @NonNull final View proSearchOverlay,
            @NonNull final Toolbar proSearchToolbar,
            @NonNull final TextView proSearchToolbarDate,
            @NonNull final TextView proSearchToolbarFilterButton,
            @NonNull final ConstraintLayout proSearchToolbarLayout,
            @NonNull final TextView proSearchToolbarTime) {
        this.rootView = rootView;
        this.proSearchBottomSheetFilter = proSearchBottomSheetFilter;
        this.proSearchFiltersView = proSearchFiltersView;
        this.proSearchFragmentContainer = proSearchFragmentContainer;
        this.proSearchOverlay = proSearchOverlay;
        this.proSearchToolbar = proSearchToolbar;
        this.proSearchToolbarDate = proSearchToolbarDate;
        this.proSearchToolbarFilterButton = proSearchToolbarFilterButton;
        this.proSearchToolbarLayout = proSearchToolbarLayout;
        this.proSearchToolbarTime = proSearchToolbarTime;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProSearchBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated detached so the return value is the layout root; attaching by hand afterwards
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_pro_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProSearchBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup writes its id into id before searching, so after a break id names exactly
        // the view that was missing. For example, a layout lacking pro_search_overlay passes the
        // first three checks and leaves id equal to R.id.pro_search_overlay.
        missingId:
        {
            id = R.id.pro_search_bottom_sheet_filter;
            // findChildViewById searches below the root rather than the root itself, so the root's
            // own id is never matched.
            FrameLayout proSearchBottomSheetFilter = ViewBindings.findChildViewById(rootView, id);
            if (proSearchBottomSheetFilter == null) {
                break missingId;
            }

            id = R.id.pro_search_filters_view;
            // The generic lookup takes its type from this assignment, so a view with this id but
            // of another type fails with ClassCastException rather than the missing-view
            // exception.
            FiltersView proSearchFiltersView = ViewBindings.findChildViewById(rootView, id);
            if (proSearchFiltersView == null) {
                break missingId;
            }

            id = R.id.pro_search_fragment_container;
            FrameLayout proSearchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (proSearchFragmentContainer == null) {
                break missingId;
            }

            id = R.id.pro_search_overlay;
            View proSearchOverlay = ViewBindings.findChildViewById(rootView, id);
            if (proSearchOverlay == null) {
                break missingId;
            }

            id = R.id.pro_search_toolbar;
            Toolbar proSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (proSearchToolbar == null) {
                break missingId;
            }

            id = R.id.pro_search_toolbar_date;
            TextView proSearchToolbarDate = ViewBindings.findChildViewById(rootView, id);
            if (proSearchToolbarDate == null) {
                break missingId;
            }

            id = R.id.pro_search_toolbar_filter_button;
            TextView proSearchToolbarFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (proSearchToolbarFilterButton == null) {
                break missingId;
            }

            id = R.id.pro_search_toolbar_layout;
            ConstraintLayout proSearchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (proSearchToolbarLayout == null) {
                break missingId;
            }

            id = R.id.pro_search_toolbar_time;
            TextView proSearchToolbarTime = ViewBindings.findChildViewById(rootView, id);
            if (proSearchToolbarTime == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout or this cast throws ClassCastException after
            // all nine lookups succeeded.
            return new ActivityProSearchBinding(
                    (CoordinatorLayout) rootView,
                    proSearchBottomSheetFilter,
                    proSearchFiltersView,
                    proSearchFragmentContainer,
                    proSearchOverlay,
                    proSearchToolbar,
                    proSearchToolbarDate,
                    proSearchToolbarFilterButton,
                    proSearchToolbarLayout,
                    proSearchToolbarTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name for the message, and the exception is a NullPointerException
        // whichever view is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
