/*
 * Binds the upcoming-bookings layout, whose root is a CoordinatorLayout, to typed references for
 * its containers, empty-state view, scroll and refresh views, toolbar, quick-book controls and
 * padding view. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * fourteen children by ID, one after another, and stops at the first that is missing. Because each
 * lookup must succeed before construction, every public field of an instance is non-null. The root
 * appears twice: once as the private rootView and once as the public
 * fragmentUpcomingBookingsCoordinatorLayout.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.NoBookingsView;

public final class FragmentUpcomingBookingsBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as fragmentUpcomingBookingsCoordinatorLayout.
     */
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final LinearLayout activeBookingContainer;

    @NonNull public final LinearLayout bookingsContainer;

    /**
     * Not looked up by ID. bind fills it by casting the root, so it is identical to rootView.
     */
    @NonNull public final CoordinatorLayout fragmentUpcomingBookingsCoordinatorLayout;

    @NonNull public final FrameLayout fragmentUpcomingBookingsReviewAppBannerFragmentContainer;

    @NonNull public final LinearLayout mainContainer;

    @NonNull public final NoBookingsView noBookingView;

    @NonNull public final LinearLayout parentBookingsContainer;

    @NonNull public final ScrollView scrollView;

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull public final TextView textUpcomingBookings;

    @NonNull public final Toolbar toolbar;

    @NonNull public final Button upcomingBookingQuickbookButton;

    @NonNull public final ConstraintLayout upcomingBookingQuickbookLayout;

    @NonNull public final TextView upcomingBookingQuickbookText;

    /**
     * Typed as a plain View, so callers get no subclass methods on it without a cast.
     */
    @NonNull public final View upcomingBookingsPaddingView;

    private FragmentUpcomingBookingsBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout activeBookingContainer,
            @NonNull LinearLayout bookingsContainer,
            @NonNull CoordinatorLayout fragmentUpcomingBookingsCoordinatorLayout,
            @NonNull FrameLayout fragmentUpcomingBookingsReviewAppBannerFragmentContainer,
            @NonNull LinearLayout mainContainer,
            @NonNull NoBookingsView noBookingView,
            @NonNull LinearLayout parentBookingsContainer,
            @NonNull ScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView textUpcomingBookings,
            @NonNull Toolbar toolbar,
            @NonNull Button upcomingBookingQuickbookButton,
            @NonNull ConstraintLayout upcomingBookingQuickbookLayout,
            @NonNull TextView upcomingBookingQuickbookText,
            @NonNull View upcomingBookingsPaddingView
    ) {
        this.rootView = rootView;
        this.activeBookingContainer = activeBookingContainer;
        this.bookingsContainer = bookingsContainer;
        this.fragmentUpcomingBookingsCoordinatorLayout = fragmentUpcomingBookingsCoordinatorLayout;
        this.fragmentUpcomingBookingsReviewAppBannerFragmentContainer = fragmentUpcomingBookingsReviewAppBannerFragmentContainer;
        this.mainContainer = mainContainer;
        this.noBookingView = noBookingView;
        this.parentBookingsContainer = parentBookingsContainer;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textUpcomingBookings = textUpcomingBookings;
        this.toolbar = toolbar;
        this.upcomingBookingQuickbookButton = upcomingBookingQuickbookButton;
        this.upcomingBookingQuickbookLayout = upcomingBookingQuickbookLayout;
        this.upcomingBookingQuickbookText = upcomingBookingQuickbookText;
        this.upcomingBookingsPaddingView = upcomingBookingsPaddingView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpcomingBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no container, so the root has no parent-derived layout parameters
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpcomingBookingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root itself. The parent is still
        // used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_upcoming_bookings, parent, false);
        // Attaching calls addView on parent, so a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpcomingBookingsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips construction and goes to the throw below. Since id is
        // reassigned just before each lookup, it always names the most recent lookup, which is the
        // one that failed.
        missingId: {
            id = R.id.active_booking_container;
            // findChildViewById searches below rootView and never matches rootView itself. That is
            // why the coordinator layout that forms the root is obtained by a cast further down
            // rather than by this lookup.
            LinearLayout activeBookingContainer = ViewBindings.findChildViewById(rootView, id);
            if (activeBookingContainer == null) {
                break missingId;
            }

            id = R.id.bookings_container;
            LinearLayout bookingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingsContainer == null) {
                break missingId;
            }

            // This is the root itself, so it is cast instead of searched for. The cast runs after
            // the first two lookups: a root of the wrong type throws ClassCastException before the
            // remaining IDs are checked.
            CoordinatorLayout fragmentUpcomingBookingsCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.fragment_upcoming_bookings_review_app_banner_fragment_container;
            FrameLayout fragmentUpcomingBookingsReviewAppBannerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUpcomingBookingsReviewAppBannerFragmentContainer == null) {
                break missingId;
            }

            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.no_booking_view;
            NoBookingsView noBookingView = ViewBindings.findChildViewById(rootView, id);
            if (noBookingView == null) {
                break missingId;
            }

            id = R.id.parent_bookings_container;
            LinearLayout parentBookingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (parentBookingsContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_upcoming_bookings;
            TextView textUpcomingBookings = ViewBindings.findChildViewById(rootView, id);
            if (textUpcomingBookings == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar ID is shared with other bindings, but the search is limited to this
            // root's subtree, so only this layout's toolbar can match.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upcoming_booking_quickbook_button;
            Button upcomingBookingQuickbookButton = ViewBindings.findChildViewById(rootView, id);
            if (upcomingBookingQuickbookButton == null) {
                break missingId;
            }

            id = R.id.upcoming_booking_quickbook_layout;
            ConstraintLayout upcomingBookingQuickbookLayout = ViewBindings.findChildViewById(rootView, id);
            if (upcomingBookingQuickbookLayout == null) {
                break missingId;
            }

            id = R.id.upcoming_booking_quickbook_text;
            TextView upcomingBookingQuickbookText = ViewBindings.findChildViewById(rootView, id);
            if (upcomingBookingQuickbookText == null) {
                break missingId;
            }

            id = R.id.upcoming_bookings_padding_view;
            View upcomingBookingsPaddingView = ViewBindings.findChildViewById(rootView, id);
            if (upcomingBookingsPaddingView == null) {
                break missingId;
            }

            // Reached only if all fourteen lookups returned non-null. The root is cast again here
            // and passed as rootView, while the earlier cast of the same object fills the
            // coordinator field.
            return new FragmentUpcomingBookingsBinding((CoordinatorLayout) rootView,
                    activeBookingContainer, bookingsContainer, fragmentUpcomingBookingsCoordinatorLayout,
                    fragmentUpcomingBookingsReviewAppBannerFragmentContainer, mainContainer,
                    noBookingView, parentBookingsContainer, scrollView, swipeRefreshLayout,
                    textUpcomingBookings, toolbar, upcomingBookingQuickbookButton,
                    upcomingBookingQuickbookLayout, upcomingBookingQuickbookText,
                    upcomingBookingsPaddingView);
        }
        // For example, if the layout lacks no_booking_view, the fifth lookup breaks with id set to
        // R.id.no_booking_view. getResourceName then yields a package:id/no_booking_view name,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException naming the absent view, not as a null field in a
        // half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
