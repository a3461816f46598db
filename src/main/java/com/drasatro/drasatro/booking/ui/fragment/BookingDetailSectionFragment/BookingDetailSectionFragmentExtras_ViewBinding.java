/*
 * Binds the Extras fragment's own view field after the base binding has run, and clears it again
 * on unbind.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionExtrasView;

public class BookingDetailSectionFragmentExtras_ViewBinding extends BookingDetailSectionFragment_ViewBinding {
  private BookingDetailSectionFragmentExtras target;

  @UiThread
  public BookingDetailSectionFragmentExtras_ViewBinding(BookingDetailSectionFragmentExtras target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no booking_detail_section_view or that view is not a
    // BookingDetailSectionExtrasView.
    target.view = Utils.findRequiredViewAsType(source, R.id.booking_detail_section_view, "field 'view'", BookingDetailSectionExtrasView.class);
  }

  @Override
  public void unbind() {
    BookingDetailSectionFragmentExtras target = this.target;
    // A second unbind throws; target is cleared before the field so the cleanup runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;

    super.unbind();
  }
}
