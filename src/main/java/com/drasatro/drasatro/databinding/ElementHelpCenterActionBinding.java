/*
 * Binds the help center action row layout, giving direct access to its image, title, subtitle and
 * an inner LinearLayout. inflate builds the tree from element_help_center_action and passes its
 * root to bind. bind finds the four children and reports the first missing one by resource name;
 * otherwise it returns a binding whose fields stay fixed to that tree.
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

public final class ElementHelpCenterActionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one;
   * helpCenterActionLayout is a separate field found by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpActionImage;

  @NonNull
  public final TextView helpActionSubtitle;

  @NonNull
  public final TextView helpActionTitle;

  @NonNull
  public final LinearLayout helpCenterActionLayout;

  private ElementHelpCenterActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpActionImage, @NonNull TextView helpActionSubtitle,
      @NonNull TextView helpActionTitle, @NonNull LinearLayout helpCenterActionLayout) {
    this.rootView = rootView;
    this.helpActionImage = helpActionImage;
    this.helpActionSubtitle = helpActionSubtitle;
    this.helpActionTitle = helpActionTitle;
    this.helpCenterActionLayout = helpCenterActionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHelpCenterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHelpCenterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned rather than parent; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.element_help_center_action, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHelpCenterActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // Checks run in image, subtitle, title, layout order, and id always names the view being
    // checked, so the first absent one decides the message.
    missingId: {
      id = R.id.help_action_image;
      ImageView helpActionImage = ViewBindings.findChildViewById(rootView, id);
      if (helpActionImage == null) {
        break missingId;
      }

      id = R.id.help_action_subtitle;
      TextView helpActionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (helpActionSubtitle == null) {
        break missingId;
      }

      id = R.id.help_action_title;
      TextView helpActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpActionTitle == null) {
        break missingId;
      }

      id = R.id.help_center_action_layout;
      LinearLayout helpCenterActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterActionLayout == null) {
        break missingId;
      }

      // Only reached when none of the four lookups returned null.
      return new ElementHelpCenterActionBinding((LinearLayout) rootView, helpActionImage,
          helpActionSubtitle, helpActionTitle, helpCenterActionLayout);
    }
    // If help_action_title is absent, image and subtitle pass, id is left at
    // R.id.help_action_title, and the exception names com.drasatro.drasatro:id/help_action_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
