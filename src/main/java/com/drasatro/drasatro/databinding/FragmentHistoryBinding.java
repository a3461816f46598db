/*
 * Binds the fragment_history layout: a CoordinatorLayout root with a share button, a RecyclerView,
 * a SwipeRefreshLayout and a toolbar. inflate builds the tree and hands it to bind. bind resolves
 * each child by id and returns a binding with every field set, or throws naming the first missing
 * id. historyMainContent and getRoot return the same root view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageButton bookingsShareButton;
    /**
     * Same object as rootView; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final CoordinatorLayout historyMainContent;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final SwipeRefreshLayout historySwipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after all four child lookups succeed, so no field is null.
     */
    private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull
    ImageButton bookingsShareButton, @NonNull CoordinatorLayout historyMainContent, @NonNull
    RecyclerView historyRecyclerView, @NonNull SwipeRefreshLayout historySwipeRefreshLayout, @NonNull
    Toolbar toolbar) {
        this.rootView = rootView;
        this.bookingsShareButton = bookingsShareButton;
        this.historyMainContent = historyMainContent;
        this.historyRecyclerView = historyRecyclerView;
        this.historySwipeRefreshLayout = historySwipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left off here so the returned View is this layout's root, not the
        // parent; the parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first null lookup breaks out with id set to that view. For example, if the recycler
        // view and the toolbar are both missing, the recycler view is reported because it is
        // checked earlier.
        missingId: {
            id = R.id.bookings_share_button;
            ImageButton bookingsShareButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingsShareButton == null) {
                break missingId;
            }

            // The root is taken by a cast because findChildViewById searches only below rootView;
            // this step never breaks out.
            CoordinatorLayout historyMainContent = (CoordinatorLayout) rootView;

            id = R.id.history_recycler_view;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.history_swipe_refresh_layout;
            SwipeRefreshLayout historySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (historySwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires a CoordinatorLayout root; any other root type has already thrown
            // ClassCastException at the earlier cast.
            return new FragmentHistoryBinding((CoordinatorLayout) rootView, bookingsShareButton, historyMainContent, historyRecyclerView, historySwipeRefreshLayout, toolbar);
        }
        // Turns the id into a name such as package:id/history_swipe_refresh_layout for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
