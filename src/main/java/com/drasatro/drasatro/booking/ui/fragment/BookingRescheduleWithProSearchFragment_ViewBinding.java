/*
 * Links the fragment's fields to the views in its layout and connects the submit button's click to
 * onRescheduleButtonClicked. The constructor looks up each id in the given root view, and unbind
 * later clears the same fields and removes the click listener. Each lookup is a required one, so a
 * layout missing any of these ids fails at bind time.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDateTimePickerToolbarLayout;

public final class BookingRescheduleWithProSearchFragment_ViewBinding implements Unbinder {
  private BookingRescheduleWithProSearchFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View viewSubmitButton;

  @UiThread
  public BookingRescheduleWithProSearchFragment_ViewBinding(
      final BookingRescheduleWithProSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mRecurringOptionsLayout = Utils.findRequiredViewAsType(source, R.id.booking_reschedule_with_pro_search_options_layout, "field 'mRecurringOptionsLayout'", ViewGroup.class);
    target.mProviderOptionsLayout = Utils.findRequiredViewAsType(source, R.id.booking_reschedule_with_pro_search_choose_pro_options_layout, "field 'mProviderOptionsLayout'", ViewGroup.class);
    // The submit button is looked up as a plain View first, because the same view is both cast
    // into the field and given the click listener.
    view =Utils.findRequiredView(source, R.id.booking_reschedule_with_pro_search_submit_button, "field 'mSubmitButton' and method 'onRescheduleButtonClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.booking_reschedule_with_pro_search_submit_button, "field 'mSubmitButton'", Button.class);
    viewSubmitButton = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, which adds to
    // the button disabling in submitReschedule.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRescheduleButtonClicked();
      }
    });
    target.mRecurringOptionsContainer = Utils.findRequiredViewAsType(source, R.id.booking_reschedule_with_pro_search_recurring_options_layout, "field 'mRecurringOptionsContainer'", ViewGroup.class);
    target.mRescheduleNoticeText = Utils.findRequiredViewAsType(source, R.id.booking_reschedule_with_pro_search_notice_text, "field 'mRescheduleNoticeText'", TextView.class);
    target.mBookingDateTimePickerToolbarLayout = Utils.findRequiredViewAsType(source, R.id.booking_date_picker_toolbar_container, "field 'mBookingDateTimePickerToolbarLayout'", BookingDateTimePickerToolbarLayout.class);
  }

  @Override
  public void unbind() {
    BookingRescheduleWithProSearchFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecurringOptionsLayout = null;
    target.mProviderOptionsLayout = null;
    target.mSubmitButton = null;
    target.mRecurringOptionsContainer = null;
    target.mRescheduleNoticeText = null;
    target.mBookingDateTimePickerToolbarLayout = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
