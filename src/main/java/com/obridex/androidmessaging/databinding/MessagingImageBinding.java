/*
 * Binds the message image layout, a constraint root holding a card-wrapped image and a delete
 * icon, and exposes each as a field. Both inflate overloads hand the inflated view to bind, which
 * resolves the three children in a fixed order, casts the root and throws with the first missing
 * child's resource name if the layout lacks one.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obridex.androidmessaging.R;

public final class MessagingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  private MessagingImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView image, @NonNull CardView imageCard) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_image, parent, false);
    // Adding the view here rather than through the inflater keeps inflation the same for both flag
    // values; attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingImageBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the shared error path.
    int id;
    missingId: {
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, R.id.delete_image);
      if (deleteImage == null) {
        id = R.id.delete_image;
        break missingId;
      }
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      CardView imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        id = R.id.image_card;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new MessagingImageBinding((ConstraintLayout) rootView, deleteImage, image, imageCard);
    }
    // getResourceName turns the recorded numeric id into its full resource name, so the message
    // identifies the view, such as the one with id image_card when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
