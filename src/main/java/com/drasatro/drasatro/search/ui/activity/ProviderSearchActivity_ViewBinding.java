/*
 * Hooks the provider search activity's filter button to onFilterButtonClicked, on top of the views
 * its superclass binds. Unbinding clears that listener before handing on to the superclass.
 */
package com.drasatro.drasatro.search.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProviderSearchActivity_ViewBinding extends BaseProviderSearchActivity_ViewBinding {
  private ProviderSearchActivity target;

  private View filterButtonView;

  @UiThread
  public ProviderSearchActivity_ViewBinding(ProviderSearchActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProviderSearchActivity_ViewBinding(final ProviderSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pro_search_toolbar_filter_button, "method 'onFilterButtonClicked'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener drops rapid repeat taps, so the handler does not fire twice
        // for one double tap.
        target.onFilterButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      // A second unbind fails loudly rather than clearing views twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    filterButtonView.setOnClickListener(null);
    filterButtonView = null;

    // The superclass is unbound last, after this class has cleared its own listener.
    super.unbind();
  }
}
