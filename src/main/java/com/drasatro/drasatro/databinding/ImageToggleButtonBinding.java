/*
 * Binds the image_toggle_button layout, which is inflated straight into a caller-supplied parent.
 * The parent itself serves as the root, so getRoot returns it, and bind then finds the image and
 * text views below it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ImageToggleButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ImageToggleButtonBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of inflate. The parent is required and is checked up front, since
    // both inflating into it and binding against it depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.image_toggle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The child lookup walks the parent's children in order and takes the first match. If parent
      // already held a view with the ID image before inflation, that earlier view is the one
      // bound.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImageToggleButtonBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
