/*
 * Binds a collapsing toolbar layout that is inflated straight into a caller-supplied parent rather
 * than into a root of its own. The parent becomes the binding's root, and bind then finds the
 * collapsing toolbar and the toolbar among the parent's descendants, reporting the first absent
 * one by its resource name.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obridex.androidmessaging.R;

public final class MessagingComponentCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private MessagingComponentCollapsingToolbarBinding(@NonNull View rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingComponentCollapsingToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not a new view,
    // is what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.messaging_component_collapsing_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagingComponentCollapsingToolbarBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the shared error path.
    int id;
    missingId: {
      CollapsingToolbarLayout collapsingToolbar =
          ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }
      // Lookups run in field order, so if both views are absent the error names collapsing_toolbar
      // and the toolbar is never searched.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new MessagingComponentCollapsingToolbarBinding(rootView, collapsingToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
