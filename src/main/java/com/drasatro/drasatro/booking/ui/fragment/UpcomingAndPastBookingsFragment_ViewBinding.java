/*
 * Binds the toolbar, tab layout, view pager and bookings banner of an
 * UpcomingAndPastBookingsFragment to views found by id in the given source view, and unbind
 * releases them.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;
import com.drasatro.shared.ui.components.HandyStateBanner;

public class UpcomingAndPastBookingsFragment_ViewBinding implements Unbinder {
  private UpcomingAndPastBookingsFragment target;

  @UiThread
  public UpcomingAndPastBookingsFragment_ViewBinding(UpcomingAndPastBookingsFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_and_past_bookings_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.upcoming_and_past_bookings_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mBookingsBanner = Utils.findRequiredViewAsType(source, R.id.bookings_banner, "field 'mBookingsBanner'", HandyStateBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingAndPastBookingsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than nulling again. No
    // listeners were set, so clearing the four fields is all unbind does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBookingsBanner = null;
  }
}
