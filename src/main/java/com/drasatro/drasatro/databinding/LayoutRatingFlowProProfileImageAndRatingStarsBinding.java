/*
 * Binds a layout with no root element of its own. inflate merges the profile image and the
 * five-star view straight into the caller's parent, and the resulting binding's root is that
 * parent. Because of this, parent is mandatory, and bind searches everything beneath whatever view
 * it is given.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public final class LayoutRatingFlowProProfileImageAndRatingStarsBinding implements ViewBinding {
  /**
   * Typed as View because it is whichever container received the merged children, not an element
   * of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HandyProfileCircle ratingFlowProImage;

  @NonNull
  public final RatingFlowFiveStarsView ratingFlowStars;

  private LayoutRatingFlowProProfileImageAndRatingStarsBinding(@NonNull View rootView,
      @NonNull HandyProfileCircle ratingFlowProImage,
      @NonNull RatingFlowFiveStarsView ratingFlowStars) {
    this.rootView = rootView;
    this.ratingFlowProImage = ratingFlowProImage;
    this.ratingFlowStars = ratingFlowStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingFlowProProfileImageAndRatingStarsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards callers that ignore @NonNull; without a parent the merged children have nowhere to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent immediately, so binding parent
    // afterwards finds them. If parent already holds views with these ids, findViewById returns
    // the first match in traversal order, which may be an earlier copy.
    inflater.inflate(R.layout.layout_rating_flow_pro_profile_image_and_rating_stars, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRatingFlowProProfileImageAndRatingStarsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The image is checked before the stars, so with both missing the message names
      // rating_flow_pro_image.
      id = R.id.rating_flow_pro_image;
      HandyProfileCircle ratingFlowProImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowProImage == null) {
        break missingId;
      }

      id = R.id.rating_flow_stars;
      RatingFlowFiveStarsView ratingFlowStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowStars == null) {
        break missingId;
      }

      return new LayoutRatingFlowProProfileImageAndRatingStarsBinding(rootView, ratingFlowProImage,
          ratingFlowStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
