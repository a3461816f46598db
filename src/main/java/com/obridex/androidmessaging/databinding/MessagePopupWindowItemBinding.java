/*
 * Wraps the popup list item layout, whose root is itself a TextView, so getRoot returns the text
 * view directly. Both inflate overloads go through bind, which has no children to look up and only
 * checks and casts the root.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridex.androidmessaging.R;

public final class MessagePopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessagePopupWindowItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopupWindowItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported by its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagePopupWindowItemBinding((TextView) rootView);
  }
}
