/*
 * Binds the toolbar and horizontal progress bar of a BookingFlowFragment from its inflated view
 * when constructed, and nulls both fields again on unbind, which may run only once.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingFlowFragment_ViewBinding implements Unbinder {
  private BookingFlowFragment target;

  @UiThread
  public BookingFlowFragment_ViewBinding(BookingFlowFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by resource id and casts it to the given class; the quoted field
    // name identifies the field in the error raised when the view is missing.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingFlowFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
  }
}
