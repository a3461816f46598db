/*
 * Binds the pro team conversations layout, a LinearLayout root holding an EmptiableRecyclerView, a
 * SwipeRefreshLayout and a Toolbar, to typed fields. Inflation by either overload funnels into
 * bind. bind resolves the three views in a fixed order and throws NullPointerException on the
 * first one not found, so callers get either a fully populated binding or an exception.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public final class FragmentProTeamConversationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptiableRecyclerView proTeamRecyclerView;

    @NonNull
    public final SwipeRefreshLayout proTeamSwipeRefresh;

    @NonNull
    public final Toolbar proTeamToolbar;

    private FragmentProTeamConversationsBinding(@NonNull final LinearLayout rootView,
            @NonNull final EmptiableRecyclerView proTeamRecyclerView,
            @NonNull final SwipeRefreshLayout proTeamSwipeRefresh,
            @NonNull final Toolbar proTeamToolbar) {
        this.rootView = rootView;
        this.proTeamRecyclerView = proTeamRecyclerView;
        this.proTeamSwipeRefresh = proTeamSwipeRefresh;
        this.proTeamToolbar = proTeamToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProTeamConversationsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to the other overload with a null parent and no attaching, which leaves the
        // root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProTeamConversationsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed only so its layout params can be generated; attachToRoot stays
        // false so that bind below always receives the layout root itself rather than the parent.
        final View root = inflater.inflate(R.layout.fragment_pro_team_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProTeamConversationsBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Lookups run recycler, swipe refresh, toolbar; id is overwritten before each, so after a
        // break it still holds the view that was missing.
        missingId:
        {
            id = R.id.pro_team_recycler_view;
            final EmptiableRecyclerView proTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (proTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.pro_team_swipe_refresh;
            final SwipeRefreshLayout proTeamSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (proTeamSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.pro_team_toolbar;
            final Toolbar proTeamToolbar = ViewBindings.findChildViewById(rootView, id);
            if (proTeamToolbar == null) {
                break missingId;
            }

            // Each field is known to be non-null at this point; the root is cast to LinearLayout
            // and would throw ClassCastException for any other root type.
            return new FragmentProTeamConversationsBinding((LinearLayout) rootView, proTeamRecyclerView, proTeamSwipeRefresh, proTeamToolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
