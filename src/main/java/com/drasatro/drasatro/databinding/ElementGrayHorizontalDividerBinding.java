/*
 * Binds the single-view gray divider layout, which has no children to expose, so the binding only
 * holds and returns its root view. Inflation still goes through bind, which here just rejects a
 * null root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class ElementGrayHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ElementGrayHorizontalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementGrayHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementGrayHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the divider view itself; parent, if given, only supplies
    // layout params before the optional addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.element_gray_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementGrayHorizontalDividerBinding bind(@NonNull View rootView) {
    // Checks the annotated parameter at runtime so no binding is built around a null root; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementGrayHorizontalDividerBinding(rootView);
  }
}
