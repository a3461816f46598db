/*
 * Binds the views of a RatingFlowFeedbackFragment using ButterKnife. The constructor finds the
 * next button, skip button and progress spinner in the given root view. It stores them in the
 * fragment's fields and attaches click listeners that call onNextClicked and onSkipClicked. unbind
 * reverses this by clearing the fields and listeners, and it works only once per binding.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class RatingFlowFeedbackFragment_ViewBinding implements Unbinder {
  private RatingFlowFeedbackFragment target;

  /**
   * Kept here so unbind can detach the listener without reading the fragment's field.
   */
  private View viewNextButton;

  private View viewSkipButton;

  @UiThread
  public RatingFlowFeedbackFragment_ViewBinding(final RatingFlowFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rating_flow_next_button, "field 'mNextButton' and method 'onNextClicked'");
    target.mNextButton = Utils.castView(view, R.id.rating_flow_next_button, "field 'mNextButton'", Button.class);
    viewNextButton = view;
    // The debouncing listener suppresses a click that follows another too closely, so a rapid
    // double tap does not run onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_flow_skip_button, "field 'mSkipCta' and method 'onSkipClicked'");
    target.mSkipCta = Utils.castView(view, R.id.rating_flow_skip_button, "field 'mSkipCta'", TextView.class);
    viewSkipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClicked();
      }
    });
    // The spinner has no click handler, so it is looked up and cast in one step.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.rating_flow_progress_spinner, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingFlowFeedbackFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of working on views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;
    target.mSkipCta = null;
    target.mProgressBar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewSkipButton.setOnClickListener(null);
    viewSkipButton = null;
  }
}
