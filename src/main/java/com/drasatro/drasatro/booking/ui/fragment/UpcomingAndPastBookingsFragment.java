/*
 * Hosts the bookings screen as a toolbar, a tab bar and a two-page view pager, with upcoming at
 * position 0 and past at position 1. The pager's adapter builds each page fragment from its
 * position alone, and the tab bar takes its labels from the adapter's page titles.
 * showPastBookings lets a caller switch pages once the view exists.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.history.HistoryFragment;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.shared.ui.components.HandyStateBanner;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * The bookings tab of home (and {@link com.drasatro.drasatro.booking.ui.activity.BookingsActivity}): the
 * upcoming bookings and the past ones, in two tabs.
 */
public class UpcomingAndPastBookingsFragment extends InjectedFragment {

    /**
     * Positions shared by the adapter's titles and pages and by showPastBookings; any position
     * other than the past one yields the upcoming page.
     */
    static final int UPCOMING_BOOKINGS_TAB_POSITION = 0;
    static final int PAST_BOOKINGS_TAB_POSITION     = 1;

    @Inject
    BookingManager mBookingManager;

    @BindView(R.id.toolbar)
    Toolbar          mToolbar;
    @BindView(R.id.upcoming_and_past_bookings_tab_layout)
    TabLayout        mTabLayout;
    @BindView(R.id.upcoming_and_past_bookings_viewpager)
    ViewPager        mViewPager;
    @BindView(R.id.bookings_banner)
    HandyStateBanner mBookingsBanner;

    @NonNull
    public static UpcomingAndPastBookingsFragment newInstance() {
        return new UpcomingAndPastBookingsFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectUpcomingAndPastBookingsFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_upcoming_and_past_bookings, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setTitle(R.string.bookings_title);
        // With no navigation icon, the toolbar shows no up arrow here.
        mToolbar.setNavigationIcon(null);
        // The banner starts hidden and nothing here shows it again.
        mBookingsBanner.setVisibility(View.GONE);
        // The child fragment manager is used because the pages are fragments nested in this one.
        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(UPCOMING_BOOKINGS_TAB_POSITION);
        return view;
    }

    /**
     * Shows the past bookings' tab, or the upcoming ones'.
     */
    public void showPastBookings(final boolean past) {
        // Before onCreateView binds the pager the call does nothing, so the requested tab is not
        // remembered for later.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(past ? PAST_BOOKINGS_TAB_POSITION : UPCOMING_BOOKINGS_TAB_POSITION);
        }
    }

    /**
     * The tabs' fragments are made as the user reaches them, and let go when the user leaves them.
     */
    private final class TabAdapter extends FragmentStatePagerAdapter {

        TabAdapter(@NonNull final FragmentManager fragmentManager) {
            // With this behaviour only the page on screen is resumed while the other stays
            // started, so work a page does in onResume, such as the upcoming page's reload, runs
            // when its tab becomes current.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return getString(position == PAST_BOOKINGS_TAB_POSITION ? R.string.bookings_tab_past : R.string.bookings_tab_upcoming);
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two position constants.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            return position == PAST_BOOKINGS_TAB_POSITION
                   ? HistoryFragment.newInstance(false)
                   : UpcomingBookingsFragment.newInstance();
        }
    }
}
