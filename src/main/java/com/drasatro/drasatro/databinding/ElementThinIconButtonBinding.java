/*
 * Wraps an inflated thin icon button layout, holding typed references to its LinearLayout root,
 * its left icon ImageView and its TextView so callers avoid repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID and
 * either builds the binding or throws, naming the first ID it could not find. Instances cannot be
 * changed after creation and can only be made through bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ElementThinIconButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thinIconButtonLeftIconImage;

  @NonNull
  public final TextView thinIconButtonText;

  private ElementThinIconButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thinIconButtonLeftIconImage, @NonNull TextView thinIconButtonText) {
    this.rootView = rootView;
    this.thinIconButtonLeftIconImage = thinIconButtonLeftIconImage;
    this.thinIconButtonText = thinIconButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementThinIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementThinIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.element_thin_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementThinIconButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.thin_icon_button_left_icon_image;
      ImageView thinIconButtonLeftIconImage = ViewBindings.findChildViewById(rootView, id);
      if (thinIconButtonLeftIconImage == null) {
        break missingId;
      }

      id = R.id.thin_icon_button_text;
      TextView thinIconButtonText = ViewBindings.findChildViewById(rootView, id);
      if (thinIconButtonText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new ElementThinIconButtonBinding((LinearLayout) rootView, thinIconButtonLeftIconImage,
          thinIconButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
