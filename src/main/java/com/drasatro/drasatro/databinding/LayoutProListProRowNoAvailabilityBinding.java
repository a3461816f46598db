/*
 * Binds a layout whose root is a single TextView with no child views, so bind does no lookups and
 * just wraps the root. Both inflate overloads end in bind, and getRoot returns the TextView
 * itself.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class LayoutProListProRowNoAvailabilityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutProListProRowNoAvailabilityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProListProRowNoAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProListProRowNoAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the TextView and not the parent; attaching is done by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pro_list_pro_row_no_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProListProRowNoAvailabilityBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other view type throws ClassCastException.
    return new LayoutProListProRowNoAvailabilityBinding((TextView) rootView);
  }
}
