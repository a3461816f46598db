/*
 * Binds the shared section view into a booking detail section fragment's view field and releases
 * it on unbind; subclasses extend both steps with their own fields.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionView;

public class BookingDetailSectionFragment_ViewBinding implements Unbinder {
  /**
   * Set from binding until unbind; null means the bindings are already cleared.
   */
  private BookingDetailSectionFragment target;

  @UiThread
  public BookingDetailSectionFragment_ViewBinding(BookingDetailSectionFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks this view or it is not a BookingDetailSectionView.
    target.view = Utils.findRequiredViewAsType(source, R.id.booking_detail_section_view, "field 'view'", BookingDetailSectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDetailSectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
