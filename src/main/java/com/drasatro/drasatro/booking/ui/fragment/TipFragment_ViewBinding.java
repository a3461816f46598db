/*
 * Binds four TipFragment fields to views found by id in the given source view: the tip amount
 * radio group, the custom amount wrapper and its text field, and the tip amount label. unbind
 * clears them again.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class TipFragment_ViewBinding implements Unbinder {
  private TipFragment target;

  @UiThread
  public TipFragment_ViewBinding(TipFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must contain all four views.
    target.mTipAmountRadioGroup = Utils.findRequiredViewAsType(source, R.id.tip_amount_radio_group, "field 'mTipAmountRadioGroup'", RadioGroup.class);
    target.mCustomTipAmountWrapperLayout = Utils.findRequiredViewAsType(source, R.id.custom_tip_amount_wrapper, "field 'mCustomTipAmountWrapperLayout'", LinearLayout.class);
    target.mCustomTipAmountText = Utils.findRequiredViewAsType(source, R.id.custom_tip_amount, "field 'mCustomTipAmountText'", EditText.class);
    target.mTvTipAmount = Utils.findRequiredViewAsType(source, R.id.tv_tip_amount, "field 'mTvTipAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipFragment target = this.target;
    // target is nulled before the fields, so calling unbind twice throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipAmountRadioGroup = null;
    target.mCustomTipAmountWrapperLayout = null;
    target.mCustomTipAmountText = null;
    target.mTvTipAmount = null;
  }
}
