/*
 * Gives typed access to the image preview overlay, a FrameLayout root holding one required
 * ImageView. inflate builds R.layout.image_preview_overlay and passes the root to bind. bind finds
 * the image by id and throws NullPointerException naming that id if it is absent. The root is
 * exposed both by getRoot and as fullscreenImageFrame.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class ImagePreviewOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final FrameLayout fullscreenImageFrame;

  private ImagePreviewOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullscreenImage, @NonNull FrameLayout fullscreenImageFrame) {
    this.rootView = rootView;
    this.fullscreenImage = fullscreenImage;
    this.fullscreenImageFrame = fullscreenImageFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.image_preview_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewOverlayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fullscreen_image;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so fullscreenImageFrame and getRoot return
      // the same view. A root of another type throws ClassCastException here.
      FrameLayout fullscreenImageFrame = (FrameLayout) rootView;

      return new ImagePreviewOverlayBinding((FrameLayout) rootView, fullscreenImage,
          fullscreenImageFrame);
    }
    // Reached only when fullscreen_image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
