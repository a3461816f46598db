/*
 * Binds an availability banner, an icon and a text, that is inflated straight into a parent the
 * caller supplies; that parent becomes the root. The one inflate overload checks the parent,
 * inflates into it, then calls bind on the parent. bind looks up the icon and then the text, and
 * builds the binding only when both exist. The root is kept as a plain View, so no cast can fail.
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

public final class LayoutProProfileAvailabilityBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView proProfileAvailabilityIcon;

  @NonNull
  public final TextView proProfileAvailabilityText;

  private LayoutProProfileAvailabilityBannerBinding(@NonNull View rootView,
      @NonNull ImageView proProfileAvailabilityIcon,
      @NonNull TextView proProfileAvailabilityText) {
    this.rootView = rootView;
    this.proProfileAvailabilityIcon = proProfileAvailabilityIcon;
    this.proProfileAvailabilityText = proProfileAvailabilityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProProfileAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate attaches the views to parent, so repeated calls add
    // repeated copies.
    inflater.inflate(R.layout.layout_pro_profile_availability_banner, parent);
    // bind searches the whole parent, so views already in the parent are searched as well as the
    // new ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutProProfileAvailabilityBannerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pro_profile_availability_icon;
      ImageView proProfileAvailabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (proProfileAvailabilityIcon == null) {
        break missingId;
      }

      id = R.id.pro_profile_availability_text;
      TextView proProfileAvailabilityText = ViewBindings.findChildViewById(rootView, id);
      if (proProfileAvailabilityText == null) {
        break missingId;
      }

      // rootView is the caller's parent, and getRoot returns it.
      return new LayoutProProfileAvailabilityBannerBinding(rootView,
          proProfileAvailabilityIcon, proProfileAvailabilityText);
    }
    // Reached only through a break; id names the first of the two views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
