/*
 * Binds the extras fragment's toolbar, scroll container, option and price layouts, summary texts
 * and save button into its fields. It routes save button clicks to onSaveButtonPressed. unbind
 * nulls every bound field and detaches the click listener. A second unbind is rejected.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.LabelValueView;

public final class BookingEditExtrasFragment_ViewBinding implements Unbinder {
  private BookingEditExtrasFragment target;

  /**
   * Holds the save button view (laid out under the next_button id) so its listener can be removed
   * in unbind.
   */
  private View nextButtonView;

  @UiThread
  public BookingEditExtrasFragment_ViewBinding(final BookingEditExtrasFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a layout change fails at bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_content_container, "field 'mContentContainer'", ScrollView.class);
    target.mOptionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'mOptionsLayout'", LinearLayout.class);
    target.mBookingTableRow = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_booking_label_row, "field 'mBookingTableRow'", LabelValueView.class);
    target.mBookingDurationText = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_booking_duration_text, "field 'mBookingDurationText'", TextView.class);
    target.mTotalDueText = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_total_due_text, "field 'mTotalDueText'", TextView.class);
    target.mBilledOnText = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_billed_on_text, "field 'mBilledOnText'", TextView.class);
    target.mBookingExtrasPriceTableLayout = Utils.findRequiredViewAsType(source, R.id.booking_extras_price_table, "field 'mBookingExtrasPriceTableLayout'", LinearLayout.class);
    target.mApplicableTaxesTextView = Utils.findRequiredViewAsType(source, R.id.booking_edit_extras_applicable_taxes, "field 'mApplicableTaxesTextView'", TextView.class);
    // The button field is mSaveButton, but the view id is next_button, so the layout must keep
    // that id for this binding to succeed.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'mSaveButton' and method 'onSaveButtonPressed'");
    target.mSaveButton = Utils.castView(view, R.id.next_button, "field 'mSaveButton'", Button.class);
    nextButtonView = view;
    // Debounced, so rapid repeated taps before the first is handled trigger onSaveButtonPressed
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BookingEditExtrasFragment target = this.target;
    // Once target is null a repeated unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContentContainer = null;
    target.mOptionsLayout = null;
    target.mBookingTableRow = null;
    target.mBookingDurationText = null;
    target.mTotalDueText = null;
    target.mBilledOnText = null;
    target.mBookingExtrasPriceTableLayout = null;
    target.mApplicableTaxesTextView = null;
    target.mSaveButton = null;

    // Removing the listener ensures a click reaching the detached view can no longer call into the
    // fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
