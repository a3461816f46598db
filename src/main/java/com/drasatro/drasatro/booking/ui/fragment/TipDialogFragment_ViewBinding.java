/*
 * Wires a TipDialogFragment to its inflated layout. The constructor finds the title text and tip
 * notice views by id and stores them in the fragment, and routes clicks on the container and the
 * submit button to the fragment's handlers. unbind reverses this once and nulls every reference
 * the constructor set.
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

public class TipDialogFragment_ViewBinding implements Unbinder {
  private TipDialogFragment target;

  private View tipDialogContainerView;

  private View submitButtonView;

  @UiThread
  public TipDialogFragment_ViewBinding(final TipDialogFragment target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTipNotice = Utils.findRequiredView(source, R.id.tip_notice, "field 'mTipNotice'");
    // findRequiredView throws if the id is missing from source; the string names the handler so
    // the error points at it.
    tipDialogContainerView = Utils.findRequiredView(source, R.id.tip_dialog_container, "method 'onTipDialogContainerClicked'");
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
    // double tap reaches the handler once.
    tipDialogContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipDialogContainerClicked();
      }
    });
    submitButtonView = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitButtonClicked'");
    submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTipNotice = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the fragment reachable after unbind.
    tipDialogContainerView.setOnClickListener(null);
    tipDialogContainerView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
