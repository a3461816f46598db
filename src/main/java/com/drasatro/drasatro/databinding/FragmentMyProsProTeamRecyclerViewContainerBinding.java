/*
 * Binds a FrameLayout container that holds a RecyclerView and an included empty-state layout
 * wrapped in LayoutMyProsProTeamEmptyBinding. inflate builds the tree and delegates to bind. bind
 * requires both ids, checking the list first and then the empty layout, and names the first one
 * missing in a NullPointerException.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentMyProsProTeamRecyclerViewContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView fragmentMyProsProTeamRecyclerView;

    /**
     * Nested binding built in bind from the view under
     * fragment_my_pros_pro_team_recycler_view_empty_layout; its own views are reached through this
     * object.
     */
    @NonNull
    public final LayoutMyProsProTeamEmptyBinding fragmentMyProsProTeamRecyclerViewEmptyLayout;

    private FragmentMyProsProTeamRecyclerViewContainerBinding(@NonNull final FrameLayout rootView,
                                                              @NonNull final RecyclerView fragmentMyProsProTeamRecyclerView,
                                                              @NonNull final LayoutMyProsProTeamEmptyBinding fragmentMyProsProTeamRecyclerViewEmptyLayout) {
        this.rootView = rootView;
        this.fragmentMyProsProTeamRecyclerView = fragmentMyProsProTeamRecyclerView;
        this.fragmentMyProsProTeamRecyclerViewEmptyLayout = fragmentMyProsProTeamRecyclerViewEmptyLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyProsProTeamRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyProsProTeamRecyclerViewContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // The attach flag passed to the inflater is always false. Attachment, if requested, is
        // done by addView below and then requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_my_pros_pro_team_recycler_view_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyProsProTeamRecyclerViewContainerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.fragment_my_pros_pro_team_recycler_view;
            RecyclerView fragmentMyProsProTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsProTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragment_my_pros_pro_team_recycler_view_empty_layout;
            // Found as a plain View; its type is left to the nested bind that follows.
            View fragmentMyProsProTeamRecyclerViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsProTeamRecyclerViewEmptyLayout == null) {
                break missingId;
            }
            // Reached only when the view exists, so the nested bind never receives null from this
            // path.
            LayoutMyProsProTeamEmptyBinding binding_fragmentMyProsProTeamRecyclerViewEmptyLayout = LayoutMyProsProTeamEmptyBinding.bind(fragmentMyProsProTeamRecyclerViewEmptyLayout);

            // The cast needs the root to be a FrameLayout, otherwise ClassCastException is thrown
            // instead of a binding.
            return new FragmentMyProsProTeamRecyclerViewContainerBinding((FrameLayout) rootView,
                    fragmentMyProsProTeamRecyclerView, binding_fragmentMyProsProTeamRecyclerViewEmptyLayout);
        }
        // The message names whichever of the two ids failed, as package:id/name; a missing list is
        // reported even if the empty layout is also gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
