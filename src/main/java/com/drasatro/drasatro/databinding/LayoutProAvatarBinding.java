/*
 * Binds a layout that is inflated straight into a parent the caller supplies, and that parent
 * becomes the root returned by getRoot. bind looks up the heart container and the profile circle
 * under that root and builds the binding only if both exist. No cast is applied to the root, so
 * any View is accepted.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public final class LayoutProAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout avatarHeartContainer;

  @NonNull
  public final HandyProfileCircle avatarImageProfile;

  private LayoutProAvatarBinding(@NonNull View rootView,
      @NonNull FrameLayout avatarHeartContainer,
      @NonNull HandyProfileCircle avatarImageProfile) {
    this.rootView = rootView;
    this.avatarHeartContainer = avatarHeartContainer;
    this.avatarImageProfile = avatarImageProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent at once, so every call adds another
    // copy of the views to it.
    inflater.inflate(R.layout.layout_pro_avatar, parent);
    // bind gets the parent itself, so the lookups search everything under parent, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static LayoutProAvatarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar_heart_container;
      FrameLayout avatarHeartContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeartContainer == null) {
        break missingId;
      }

      id = R.id.avatar_image_profile;
      HandyProfileCircle avatarImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageProfile == null) {
        break missingId;
      }

      // rootView is stored as it is, so getRoot returns the caller's parent.
      return new LayoutProAvatarBinding(rootView, avatarHeartContainer, avatarImageProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
