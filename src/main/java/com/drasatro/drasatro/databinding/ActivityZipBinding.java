/*
 * Binds the activity_zip layout, whose root FrameLayout also serves as the zipActivityContainer
 * field. bind does no id lookups: it rejects a null root and casts it. As a result, getRoot and
 * zipActivityContainer return the same view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class ActivityZipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final FrameLayout zipActivityContainer;

  private ActivityZipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zipActivityContainer) {
    this.rootView = rootView;
    this.zipActivityContainer = zipActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, otherwise ClassCastException is thrown.
    FrameLayout zipActivityContainer = (FrameLayout) rootView;

    return new ActivityZipBinding((FrameLayout) rootView, zipActivityContainer);
  }
}
