/*
 * Wraps the layout_bill_view_horizontal_separator layout, keeping only its root view. No child IDs
 * are looked up, so bind succeeds for any non-null view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class LayoutBillViewHorizontalSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBillViewHorizontalSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillViewHorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillViewHorizontalSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent used only for layout parameters; when attachToParent
    // is true, addView attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_view_horizontal_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillViewHorizontalSeparatorBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBillViewHorizontalSeparatorBinding(rootView);
  }
}
