/*
 * ButterKnife binding that looks up the dialog's views by id, assigns the five view fields and
 * attaches debounced click listeners that call the fragment's three click handlers. unbind()
 * reverses this by clearing the fields, the listeners and the target reference.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class PartnerWelcomeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null target marks the binding as already released.
   */
  private PartnerWelcomeDialogFragment target;

  private View rescheduleButtonView;

  private View dismissButtonView;

  private View viewBookingButtonView;

  @UiThread
  public PartnerWelcomeDialogFragment_ViewBinding(final PartnerWelcomeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all of these ids.
    target.mBookingDateText = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_partner_welcome_booking_date, "field 'mBookingDateText'", TextView.class);
    target.mPartnerLogo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_partner_welcome_logo, "field 'mPartnerLogo'", ImageView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_partner_welcome_header_text, "field 'mHeaderText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_partner_welcome_content_text, "field 'mContentText'", TextView.class);
    // One lookup serves both the field and the click handler for the reschedule button. The view
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fragment_dialog_partner_welcome_reschedule_booking_button, "field 'mRescheduleBookingButton' and method 'onRescheduleBookingButtonClicked'");
    target.mRescheduleBookingButton = Utils.castView(view, R.id.fragment_dialog_partner_welcome_reschedule_booking_button, "field 'mRescheduleBookingButton'", Button.class);
    rescheduleButtonView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap triggers only
    // one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRescheduleBookingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_partner_welcome_dismiss_button, "method 'onDismissButtonClicked'");
    dismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_partner_welcome_view_booking_button, "method 'onViewBookingButtonClicked'");
    viewBookingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewBookingButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWelcomeDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookingDateText = null;
    target.mPartnerLogo = null;
    target.mHeaderText = null;
    target.mContentText = null;
    target.mRescheduleBookingButton = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    rescheduleButtonView.setOnClickListener(null);
    rescheduleButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
    viewBookingButtonView.setOnClickListener(null);
    viewBookingButtonView = null;
  }
}
