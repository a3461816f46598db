/*
 * Gives typed access to the provider search result layout, whose FrameLayout root holds a single
 * RecyclerView. inflate builds the tree and delegates to bind, which resolves the list by ID and
 * throws NullPointerException naming the ID if it is absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentProviderSearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView proSearchListRecyclerView;

  private FragmentProviderSearchResultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView proSearchListRecyclerView) {
    this.rootView = rootView;
    this.proSearchListRecyclerView = proSearchListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderSearchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderSearchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the FrameLayout root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_provider_search_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderSearchResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so the list must be a
      // descendant of the root.
      id = R.id.pro_search_list_recycler_view;
      RecyclerView proSearchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proSearchListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentProviderSearchResultFragmentBinding((FrameLayout) rootView,
          proSearchListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
