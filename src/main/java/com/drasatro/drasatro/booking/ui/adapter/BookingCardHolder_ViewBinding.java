/*
 * Looks up the card's icon, title and subtitle views by id in the given view and assigns them to
 * the holder's fields. unbind clears those fields and can be called only once.
 */
package com.drasatro.drasatro.booking.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingCardHolder_ViewBinding implements Unbinder {
  private BookingCardHolder target;

  @UiThread
  public BookingCardHolder_ViewBinding(BookingCardHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message.
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.booking_item_image_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextBookingTitle = Utils.findRequiredViewAsType(source, R.id.booking_item_title, "field 'mTextBookingTitle'", TextView.class);
    target.mTextBookingSubtitle = Utils.findRequiredViewAsType(source, R.id.booking_item_subtitle, "field 'mTextBookingSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingCardHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTextBookingTitle = null;
    target.mTextBookingSubtitle = null;
  }
}
