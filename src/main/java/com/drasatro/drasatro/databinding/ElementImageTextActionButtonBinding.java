/*
 * Binds the image-plus-text action button layout, exposing its icon and label views. Both inflate
 * overloads end in bind, which looks up the image view first and the text view second. If either
 * is missing it throws, naming the first id not found; otherwise it wraps the LinearLayout root
 * with the two children.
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

public final class ElementImageTextActionButtonBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so this binding can only wrap a layout whose top
   * element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elementImageTextActionButtonImageView;

  @NonNull
  public final TextView elementImageTextActionButtonTextView;

  private ElementImageTextActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elementImageTextActionButtonImageView,
      @NonNull TextView elementImageTextActionButtonTextView) {
    this.rootView = rootView;
    this.elementImageTextActionButtonImageView = elementImageTextActionButtonImageView;
    this.elementImageTextActionButtonTextView = elementImageTextActionButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementImageTextActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and isn't attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementImageTextActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root that bind expects; attaching, when
    // asked, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.element_image_text_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementImageTextActionButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.element_image_text_action_button_image_view;
      ImageView elementImageTextActionButtonImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (elementImageTextActionButtonImageView == null) {
        break missingId;
      }

      id = R.id.element_image_text_action_button_text_view;
      TextView elementImageTextActionButtonTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (elementImageTextActionButtonTextView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast happens here, after the lookups.
      return new ElementImageTextActionButtonBinding((LinearLayout) rootView,
          elementImageTextActionButtonImageView, elementImageTextActionButtonTextView);
    }
    // For a missing text view this puts
    // com.drasatro.drasatro:id/element_image_text_action_button_text_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
