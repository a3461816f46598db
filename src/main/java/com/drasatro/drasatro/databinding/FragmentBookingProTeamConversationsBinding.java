/*
 * Binds the pro team conversations layout, which needs one child, a RecyclerView under
 * pro_team_recycler_view, inside a LinearLayout root. With a single lookup, bind checks it
 * directly instead of using a labelled block. If the RecyclerView is absent, bind throws a
 * NullPointerException carrying the resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingProTeamConversationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView proTeamRecyclerView;

    private FragmentBookingProTeamConversationsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView proTeamRecyclerView) {
        this.rootView = rootView;
        this.proTeamRecyclerView = proTeamRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingProTeamConversationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingProTeamConversationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root, not the parent, so bind
        // searches the right view.
        View root = inflater.inflate(R.layout.fragment_booking_pro_team_conversations, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingProTeamConversationsBinding bind(@NonNull View rootView) {
        int id = R.id.pro_team_recycler_view;
        RecyclerView proTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (proTeamRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a LinearLayout, or this cast throws ClassCastException after the
        // RecyclerView was found.
        return new FragmentBookingProTeamConversationsBinding((LinearLayout) rootView,
                proTeamRecyclerView);
    }
}
