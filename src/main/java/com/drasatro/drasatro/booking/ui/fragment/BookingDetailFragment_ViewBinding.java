/*
 * Binds a BookingDetailFragment's view fields to views under a layout root, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each id under source and
 * fails if a required view is missing or has the wrong type. It keeps the two clickable views so
 * unbind can remove their listeners. unbind nulls the target reference first, so a second call
 * throws instead of clearing twice.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDetailView;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;

public final class BookingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value means the bindings are already
   * cleared.
   */
  private BookingDetailFragment target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View navHelpView;

  private View manageBookingDismissButtonView;

  @UiThread
  public BookingDetailFragment_ViewBinding(final BookingDetailFragment target, View source) {
    this.target = target;

    target.mProBusyView = Utils.findRequiredViewAsType(source, R.id.booking_detail_pro_busy_view, "field 'mProBusyView'", ProBusyView.class);
    target.mBookingDetailView = Utils.findRequiredViewAsType(source, R.id.booking_detail_view, "field 'mBookingDetailView'", BookingDetailView.class);
    View view;
    // The help view is both a field and a click target. It is looked up once as a plain View, then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.nav_help, "field 'mNavHelpText' and method 'onHelpClicked'");
    target.mNavHelpText = Utils.castView(view, R.id.nav_help, "field 'mNavHelpText'", TextView.class);
    navHelpView = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on to
    // onHelpClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked(v);
      }
    });
    target.mFirstTimeBookingDetailBanner = Utils.findRequiredViewAsType(source, R.id.booking_detail_first_time_booking_detail_banner, "field 'mFirstTimeBookingDetailBanner'", ViewGroup.class);
    target.mManageBookingDescription = Utils.findRequiredViewAsType(source, R.id.booking_detail_manage_booking_description, "field 'mManageBookingDescription'", TextView.class);
    target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_scroll_container, "field 'mScrollContainer'", ScrollView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.booking_detail_map_container, "field 'mMapContainer'", FrameLayout.class);
    // This button has no field on the fragment. Only its click is bound, and it calls a handler
    // that takes no arguments.
    view = Utils.findRequiredView(source, R.id.booking_detail_manage_booking_dismiss_button, "method 'onManageBookingDismissButtonPressed'");
    manageBookingDismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManageBookingDismissButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BookingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProBusyView = null;
    target.mBookingDetailView = null;
    target.mNavHelpText = null;
    target.mFirstTimeBookingDetailBanner = null;
    target.mManageBookingDescription = null;
    target.mScrollContainer = null;
    target.mMapContainer = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    navHelpView.setOnClickListener(null);
    navHelpView = null;
    manageBookingDismissButtonView.setOnClickListener(null);
    manageBookingDismissButtonView = null;
  }
}
