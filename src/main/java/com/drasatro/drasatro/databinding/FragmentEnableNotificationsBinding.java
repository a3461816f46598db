/*
 * Gives typed, non-null references to the five views of the enable-notifications layout, whose
 * root is a LinearLayout. Either inflate the layout with inflate, which ends in bind, or wrap a
 * view that is already inflated with bind. bind looks up each view by id in a fixed order and
 * builds the object only after all five are found. A missing view stops the lookup and raises a
 * NullPointerException naming that id, so a layout that drops one of these ids fails at bind time.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentEnableNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enableNotificationsImage;

  @NonNull
  public final TextView enableNotificationsText;

  @NonNull
  public final TextView enableNotificationsTitle;

  @NonNull
  public final Button notNow;

  @NonNull
  public final Button turnItOn;

  /**
   * Private, so every instance comes from bind, which has already found each view.
   */
  private FragmentEnableNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enableNotificationsImage, @NonNull TextView enableNotificationsText,
      @NonNull TextView enableNotificationsTitle, @NonNull Button notNow, @NonNull Button turnItOn) {
    this.rootView = rootView;
    this.enableNotificationsImage = enableNotificationsImage;
    this.enableNotificationsText = enableNotificationsText;
    this.enableNotificationsTitle = enableNotificationsTitle;
    this.notNow = notNow;
    this.turnItOn = turnItOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means there is nothing to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done by hand below, so a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_enable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.enable_notifications_image;
      ImageView enableNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsImage == null) {
        break missingId;
      }

      id = R.id.enable_notifications_text;
      TextView enableNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsText == null) {
        break missingId;
      }

      id = R.id.enable_notifications_title;
      TextView enableNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.not_now;
      Button notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.turn_it_on;
      Button turnItOn = ViewBindings.findChildViewById(rootView, id);
      if (turnItOn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentEnableNotificationsBinding((LinearLayout) rootView, enableNotificationsImage,
          enableNotificationsText, enableNotificationsTitle, notNow, turnItOn);
    }
    // Each step sets id before it searches, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
