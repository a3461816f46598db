/*
 * Connects the fragment's toolbar and picker fields and its Later and Proceed click handlers to
 * views in a bound layout. unbind undoes all of it, so the fragment keeps no view references.
 */
package com.drasatro.drasatro.booking.duplicate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_ViewBinding;
import com.drasatro.drasatro.core.ui.view.BookingDateTimePickerView;

public class DuplicateBookingDateFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
  private DuplicateBookingDateFragment target;

  private View proceedView;

  private View laterView;

  /**
   * The base binding runs first. Each lookup throws if the id is missing from the source view and
   * names the field or method in the message. The click listeners ignore rapid repeated taps.
   */
  @UiThread
  public DuplicateBookingDateFragment_ViewBinding(DuplicateBookingDateFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDateTimeSelector = Utils.findRequiredViewAsType(source, R.id.duplicate_booking_date_time_picker, "field 'mDateTimeSelector'", BookingDateTimePickerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.duplicate_booking_date_proceed, "method 'onProceedTapped'");
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceedTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.duplicate_booking_date_later, "method 'onLaterTapped'");
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaterTapped();
      }
    });
  }

  /**
   * Valid once only, because a second call finds target null and throws. Listeners are cleared
   * before the base unbind runs.
   */
  @Override
  public void unbind() {
    DuplicateBookingDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDateTimeSelector = null;

    proceedView.setOnClickListener(null);
    proceedView = null;
    laterView.setOnClickListener(null);
    laterView = null;

    super.unbind();
  }
}
