/*
 * Binds the empty-state panel of the pro team screen. inflate builds layout_pro_team_empty, and
 * bind collects the title, text, image and call-to-action button into final fields. The panel's
 * outer LinearLayout is both the binding root and proTeamEmptyView, so those two fields reference
 * the same object. bind fails with a NullPointerException that names the first absent child id.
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

public final class LayoutProTeamEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout proTeamEmptyView;

  @NonNull
  public final Button proTeamEmptyViewCta;

  @NonNull
  public final ImageView proTeamEmptyViewImage;

  @NonNull
  public final TextView proTeamEmptyViewText;

  @NonNull
  public final TextView proTeamEmptyViewTitle;

  private LayoutProTeamEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout proTeamEmptyView, @NonNull Button proTeamEmptyViewCta,
      @NonNull ImageView proTeamEmptyViewImage, @NonNull TextView proTeamEmptyViewText,
      @NonNull TextView proTeamEmptyViewTitle) {
    this.rootView = rootView;
    this.proTeamEmptyView = proTeamEmptyView;
    this.proTeamEmptyViewCta = proTeamEmptyViewCta;
    this.proTeamEmptyViewImage = proTeamEmptyViewImage;
    this.proTeamEmptyViewText = proTeamEmptyViewText;
    this.proTeamEmptyViewTitle = proTeamEmptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProTeamEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProTeamEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized with the parent's layout params but is attached only through addView, and
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pro_team_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProTeamEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself is the panel, so no lookup happens here; findChildViewById searches only
      // beneath the root and would not return the root. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout proTeamEmptyView = (LinearLayout) rootView;

      // The checks run in this order, so if the CTA button and the title are both missing, the
      // error names pro_team_empty_view_cta.
      id = R.id.pro_team_empty_view_cta;
      Button proTeamEmptyViewCta = ViewBindings.findChildViewById(rootView, id);
      if (proTeamEmptyViewCta == null) {
        break missingId;
      }

      id = R.id.pro_team_empty_view_image;
      ImageView proTeamEmptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (proTeamEmptyViewImage == null) {
        break missingId;
      }

      id = R.id.pro_team_empty_view_text;
      TextView proTeamEmptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (proTeamEmptyViewText == null) {
        break missingId;
      }

      id = R.id.pro_team_empty_view_title;
      TextView proTeamEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTeamEmptyViewTitle == null) {
        break missingId;
      }

      return new LayoutProTeamEmptyBinding((LinearLayout) rootView, proTeamEmptyView,
          proTeamEmptyViewCta, proTeamEmptyViewImage, proTeamEmptyViewText, proTeamEmptyViewTitle);
    }
    // Resolves the failing id to its resource name so the exception message ends in, for example,
    // id/pro_team_empty_view_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
