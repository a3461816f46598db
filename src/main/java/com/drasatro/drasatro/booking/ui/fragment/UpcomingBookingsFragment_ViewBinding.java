/*
 * Connects an UpcomingBookingsFragment to the views of its inflated layout through ButterKnife.
 * The constructor looks up each required view by id and stores it in a fragment field. It also
 * wires the quick book button to call onQuickBookCtaClicked. unbind reverses this by nulling every
 * view field and detaching the click listener. It may be called only once per binding.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.NoBookingsView;

public class UpcomingBookingsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private UpcomingBookingsFragment target;

    /**
     * Kept so unbind can remove the click listener, because that listener holds a reference to the
     * fragment.
     */
    private View quickBookButtonView;

    /**
     * Must run on the UI thread, as it touches views. Every lookup is required, so a layout
     * missing any listed id makes the constructor throw instead of leaving a field null.
     */
    @UiThread
    public UpcomingBookingsFragment_ViewBinding(final UpcomingBookingsFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is not found in
        // source.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Stored as a plain View, so no type check is applied; fields below that name a class are
        // cast and checked against that class.
        target.mMainCoordinatorLayout = Utils.findRequiredView(source, R.id.fragment_upcoming_bookings_coordinator_layout, "field 'mMainCoordinatorLayout'");
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", LinearLayout.class);
        target.mBookingsContainer = Utils.findRequiredViewAsType(source, R.id.bookings_container, "field 'mBookingsContainer'", LinearLayout.class);
        target.mParentBookingsContainer = Utils.findRequiredViewAsType(source, R.id.parent_bookings_container, "field 'mParentBookingsContainer'", LinearLayout.class);
        target.mActiveBookingContainer = Utils.findRequiredViewAsType(source, R.id.active_booking_container, "field 'mActiveBookingContainer'", LinearLayout.class);
        target.mNoBookingsView = Utils.findRequiredViewAsType(source, R.id.no_booking_view, "field 'mNoBookingsView'", NoBookingsView.class);
        target.mTextUpcomingBookings = Utils.findRequiredViewAsType(source, R.id.text_upcoming_bookings, "field 'mTextUpcomingBookings'", TextView.class);
        target.mPaddingView = Utils.findRequiredView(source, R.id.upcoming_bookings_padding_view, "field 'mPaddingView'");
        target.mReviewAppBannerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_upcoming_bookings_review_app_banner_fragment_container, "field 'mReviewAppBannerFragmentContainer'", FrameLayout.class);
        target.mQuickBookLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_booking_quickbook_layout, "field 'mQuickBookLayout'", ViewGroup.class);
        // One view backs both a field and a click method, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.upcoming_booking_quickbook_button, "field 'mQuickBookButton' and method 'onQuickBookCtaClicked'");
        // Checks that the already-found view is a Button before storing it, so no second lookup is
        // needed.
        target.mQuickBookButton = Utils.castView(view, R.id.upcoming_booking_quickbook_button, "field 'mQuickBookButton'", Button.class);
        quickBookButtonView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // leads to one onQuickBookCtaClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onQuickBookCtaClicked();
            }
        });
        target.mQuickBookText = Utils.findRequiredViewAsType(source, R.id.upcoming_booking_quickbook_text, "field 'mQuickBookText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpcomingBookingsFragment target = this.target;
        // A second unbind on the same binding fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected while the fragment object itself
        // lives on.
        target.mToolbar = null;
        target.mMainCoordinatorLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mScrollView = null;
        target.mMainContainer = null;
        target.mBookingsContainer = null;
        target.mParentBookingsContainer = null;
        target.mActiveBookingContainer = null;
        target.mNoBookingsView = null;
        target.mTextUpcomingBookings = null;
        target.mPaddingView = null;
        target.mReviewAppBannerFragmentContainer = null;
        target.mQuickBookLayout = null;
        target.mQuickBookButton = null;
        target.mQuickBookText = null;

        // Detaching the listener breaks the view's reference to the fragment held by the anonymous
        // listener.
        quickBookButtonView.setOnClickListener(null);
        quickBookButtonView = null;
    }
}
