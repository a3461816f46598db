/*
 * Binds the map placeholder layout, exposing an image and an install button over a RelativeLayout
 * root. Each inflate overload hands the inflated root to bind, which looks up
 * image_placeholder_google and then map_placeholder_install_button. bind throws naming the first
 * absent id, and otherwise returns the binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ElementMapPlaceholderBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePlaceholderGoogle;

  @NonNull
  public final Button mapPlaceholderInstallButton;

  private ElementMapPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePlaceholderGoogle,
      @NonNull Button mapPlaceholderInstallButton) {
    this.rootView = rootView;
    this.imagePlaceholderGoogle = imagePlaceholderGoogle;
    this.mapPlaceholderInstallButton = mapPlaceholderInstallButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMapPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMapPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the placeholder root itself, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.element_map_placeholder, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMapPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // id tracks the view being looked up, so a break leaves it on the one that was missing.
    missingId: {
      id = R.id.image_placeholder_google;
      ImageView imagePlaceholderGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholderGoogle == null) {
        break missingId;
      }

      id = R.id.map_placeholder_install_button;
      Button mapPlaceholderInstallButton = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceholderInstallButton == null) {
        break missingId;
      }

      return new ElementMapPlaceholderBinding((RelativeLayout) rootView, imagePlaceholderGoogle,
          mapPlaceholderInstallButton);
    }
    // With the button absent this gives com.drasatro.drasatro:id/map_placeholder_install_button
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
