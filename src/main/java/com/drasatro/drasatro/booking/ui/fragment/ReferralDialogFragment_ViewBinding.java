/*
 * Binds the referral dialog's subtitle text and three buttons to a ReferralDialogFragment, and
 * sends each button's clicks to the fragment's matching handler. The constructor looks up each
 * view in the given source view and sets the fields and listeners. unbind then reverses this,
 * nulling the subtitle field and detaching every listener. It may run only once: the nulled target
 * makes a second call throw.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ReferralDialogFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; a null here means the bindings were already released.
   */
  private ReferralDialogFragment target;

  /**
   * The button views are kept only so that unbind can detach their listeners.
   */
  private View closeButtonView;

  private View emailButtonView;

  private View textButtonView;

  @UiThread
  public ReferralDialogFragment_ViewBinding(final ReferralDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.dialog_referral_subtitle,
        "field 'mSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_referral_close_button,
        "method 'onCloseButtonClicked'");
    closeButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_referral_email_button,
        "method 'onEmailButtonClicked'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_referral_text_button,
        "method 'onTextButtonClicked'");
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTextButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the rest of the cleanup can still
    // reach the fragment.
    ReferralDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubtitle = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold it.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
  }
}
