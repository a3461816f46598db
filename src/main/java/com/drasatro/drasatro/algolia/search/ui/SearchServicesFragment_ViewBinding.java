/*
 * Binds the search screen's search view, toolbar and services list on top of the bindings done by
 * BookingFlowFragment_ViewBinding, which the constructor runs first through super. unbind clears
 * these three fields and then hands off to the parent's unbind.
 */
package com.drasatro.drasatro.algolia.search.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_ViewBinding;

public final class SearchServicesFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
  /**
   * Nulled by unbind. A null value makes a second unbind throw here, before the parent's unbind is
   * reached.
   */
  private SearchServicesFragment target;

  @UiThread
  public SearchServicesFragment_ViewBinding(SearchServicesFragment target, View source) {
    super(target, source);
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_services_toolbar, "field 'toolbar'", Toolbar.class);
    target.servicesListView = Utils.findRequiredViewAsType(source, R.id.services_list, "field 'servicesListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchServicesFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.toolbar = null;
    target.servicesListView = null;

    super.unbind();
  }
}
