/*
 * Binds the search result fragment's recycler view and loading error layout to its fields. It also
 * routes taps on the retry button to onTryAgainButtonClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.drasatro.drasatro.search.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BaseProviderSearchResultFragment_ViewBinding implements Unbinder {
  private BaseProviderSearchResultFragment target;

  private View tryAgainButtonView;

  @UiThread
  public BaseProviderSearchResultFragment_ViewBinding(
      final BaseProviderSearchResultFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_search_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingErrorLayout = Utils.findRequiredView(source, R.id.loading_error_layout, "field 'mLoadingErrorLayout'");
    view = Utils.findRequiredView(source, R.id.loading_error_try_again_button, "method 'onTryAgainButtonClicked'");
    tryAgainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainButtonClicked();
      }
    });
  }

  /**
   * Subclass bindings must call this, so the base fields and listener get cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept locally because the field is nulled before the views are cleared.
    BaseProviderSearchResultFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingErrorLayout = null;

    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
