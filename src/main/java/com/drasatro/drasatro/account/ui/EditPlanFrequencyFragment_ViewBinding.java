/*
 * Binds the frequency editor's layout to its fragment. The constructor fills three typed view
 * fields and routes debounced clicks on the update button to updateFrequency. unbind clears those
 * fields and the listener once, and throws if called again.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class EditPlanFrequencyFragment_ViewBinding implements Unbinder {
  private EditPlanFrequencyFragment target;

  private View updateFrequencyView;

  @UiThread
  public EditPlanFrequencyFragment_ViewBinding(final EditPlanFrequencyFragment target,
      View source) {
    this.target = target;

    View view;
    // FrequencySelectionsView and PriceView are custom classes, so the layout element at each id
    // must be that class or a subclass, or the lookup throws IllegalStateException.
    target.mFrequencySelectionsView = Utils.findRequiredViewAsType(source, R.id.plan_frequency_options_layout, "field 'mFrequencySelectionsView'", FrequencySelectionsView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.edit_plan_frequency_total, "field 'priceView'", PriceView.class);
    // The update button has no fragment field; updateFrequencyView is the only reference unbind
    // can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.plan_frequency_update_button, "method 'updateFrequency'");
    updateFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateFrequency();
      }
    });
  }

  @Override
  public void unbind() {
    EditPlanFrequencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrequencySelectionsView = null;
    target.mToolbar = null;
    target.priceView = null;

    updateFrequencyView.setOnClickListener(null);
    updateFrequencyView = null;
  }
}
