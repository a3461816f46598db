/*
 * Looks up the update-payment screen's views inside a source view, stores them in the fragment's
 * fields, and attaches click handlers that call four fragment methods: updatePayment,
 * unfreezeCardInput, freezeCardInput and onScanCardButtonPressed. The constructor does all the
 * binding at once on the UI thread. unbind reverses it by nulling every bound field and detaching
 * the four listeners. The clickable views are also held in private fields here, because the
 * fragment's own fields are cleared first and the listeners still need removing afterwards. unbind
 * works once per instance, and a second call throws.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardIconImageView;
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView;

public class UpdatePaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private UpdatePaymentFragment target;

  /**
   * These four fields keep each view that received a click listener, so unbind can remove exactly
   * those listeners.
   */
  private View cancelButtonView;

  private View changeButtonView;

  private View updateButtonView;

  private View scanCardButtonView;

  @UiThread
  public UpdatePaymentFragment_ViewBinding(final UpdatePaymentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // so a layout lacking any of these ids fails here rather than later with a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCreditCardText =
        Utils.findRequiredViewAsType(source, R.id.credit_card_text, "field 'mCreditCardText'", CreditCardNumberInputTextView.class);
    target.mExpText = Utils.findRequiredViewAsType(source, R.id.exp_text, "field 'mExpText'", CreditCardExpDateInputTextView.class);
    target.mCvcText = Utils.findRequiredViewAsType(source, R.id.cvc_text, "field 'mCvcText'", CreditCardCVCInputTextView.class);
    target.mCreditCardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'mCreditCardIcon'", CreditCardIconImageView.class);
    // The description names both the field and the click method, so a missing update_button is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.update_button, "field 'mUpdateButton' and method 'updatePayment'");
    target.mUpdateButton = Utils.castView(view, R.id.update_button, "field 'mUpdateButton'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.updatePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_button, "field 'mChangeButton' and method 'unfreezeCardInput'");
    target.mChangeButton = Utils.castView(view, R.id.change_button, "field 'mChangeButton'", Button.class);
    changeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unfreezeCardInput();
      }
    });
    target.mCardExtrasLayout = Utils.findRequiredViewAsType(source, R.id.card_extras_layout, "field 'mCardExtrasLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'freezeCardInput'");
    // Stored as the plain View with no cast, unlike the other buttons.
    target.mCancelButton = view;
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.freezeCardInput();
      }
    });
    target.mLockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'mLockIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_card_button, "field 'mScanCardButton' and method 'onScanCardButtonPressed'");
    target.mScanCardButton = Utils.castView(view, R.id.scan_card_button, "field 'mScanCardButton'", TextView.class);
    scanCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onScanCardButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because this.target is nulled next, and the fields still need clearing
    // through it.
    UpdatePaymentFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCreditCardText = null;
    target.mExpText = null;
    target.mCvcText = null;
    target.mCreditCardIcon = null;
    target.mUpdateButton = null;
    target.mChangeButton = null;
    target.mCardExtrasLayout = null;
    target.mCancelButton = null;
    target.mLockIcon = null;
    target.mScanCardButton = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // handlers that call into the fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    changeButtonView.setOnClickListener(null);
    changeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    scanCardButtonView.setOnClickListener(null);
    scanCardButtonView = null;
  }
}
