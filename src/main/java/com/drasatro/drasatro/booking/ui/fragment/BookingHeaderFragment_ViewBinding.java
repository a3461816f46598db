/*
 * Looks up the four header views of a BookingHeaderFragment by id when constructed: date, time,
 * price and discount. It nulls those fields on unbind, which may be called only once per binding.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class BookingHeaderFragment_ViewBinding implements Unbinder {
  private BookingHeaderFragment target;

  @UiThread
  public BookingHeaderFragment_ViewBinding(BookingHeaderFragment target, View source) {
    this.target = target;

    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    // The price_text view is cast to the custom PriceView, so the layout must declare that type at
    // this id or the binding fails.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceView'", PriceView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the check above instead of
    // touching the fragment again.
    this.target = null;

    target.dateText = null;
    target.timeText = null;
    target.priceView = null;
    target.discountText = null;
  }
}
