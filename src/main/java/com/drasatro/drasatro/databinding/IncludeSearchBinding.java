/*
 * Binds the include_search layout. inflate builds it from R.layout.include_search, and bind pulls
 * out the SearchView while the ConstraintLayout root doubles as searchViewContainer. Only the
 * SearchView lookup can fail, and that failure raises a NullPointerException naming its ID.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout searchViewContainer;

  private IncludeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull ConstraintLayout searchViewContainer) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; addView attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the container is taken by casting the root. A root of another type throws
      // ClassCastException here.
      ConstraintLayout searchViewContainer = (ConstraintLayout) rootView;

      return new IncludeSearchBinding((ConstraintLayout) rootView, searchView,
          searchViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
