/*
 * Binds a layout whose single view is a BasicInputTextView, exposing it both as the root and as
 * keysText. bind rejects a null root and casts it with no id lookups, so both fields point at the
 * same view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.BasicInputTextView;

public final class ElementTextInputViewBinding implements ViewBinding {
  @NonNull
  private final BasicInputTextView rootView;

  @NonNull
  public final BasicInputTextView keysText;

  private ElementTextInputViewBinding(@NonNull BasicInputTextView rootView,
      @NonNull BasicInputTextView keysText) {
    this.rootView = rootView;
    this.keysText = keysText;
  }

  @Override
  @NonNull
  public BasicInputTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the BasicInputTextView itself rather than parent; addView attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.element_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTextInputViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keysText is the root cast, not a child found by id, so it and getRoot return the same
    // object; a root of any other class throws ClassCastException.
    BasicInputTextView keysText = (BasicInputTextView) rootView;

    return new ElementTextInputViewBinding((BasicInputTextView) rootView, keysText);
  }
}
