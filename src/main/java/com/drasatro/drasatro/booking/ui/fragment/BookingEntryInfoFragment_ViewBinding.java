/*
 * Extends the BookingFlowFragment binding with three more views for a BookingEntryInfoFragment.
 * super binds the shared fields first, and then the header text, next button and entry-methods
 * view are found by id.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;

public final class BookingEntryInfoFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can tell whether its own fields were
   * already cleared.
   */
  private BookingEntryInfoFragment target;

  @UiThread
  public BookingEntryInfoFragment_ViewBinding(BookingEntryInfoFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", Button.class);
    target.mEntryMethodsInfoView = Utils.findRequiredViewAsType(source, R.id.entry_method_input_view, "field 'mEntryMethodsInfoView'", EntryMethodsInfoView.class);
  }

  @Override
  public void unbind() {
    BookingEntryInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderText = null;
    target.mNextButton = null;
    target.mEntryMethodsInfoView = null;

    // The parent unbinds last, after this class's fields are cleared. A repeated call throws above
    // before the parent is reached.
    super.unbind();
  }
}
