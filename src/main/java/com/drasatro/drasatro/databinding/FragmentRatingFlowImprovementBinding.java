/*
 * Gives typed access to the rating-flow improvement layout: a LinearLayout root with a title, a
 * subtitle, a section container frame and a ProProfileImageAndRatingStarsLayout. bind, called
 * directly or through either inflate overload, resolves the four children in field order and
 * builds an instance only when each lookup succeeds. Any absent child stops binding at that point
 * with a NullPointerException that names the ID, so callers never receive a partly filled binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.view.ProProfileImageAndRatingStarsLayout;

public final class FragmentRatingFlowImprovementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars;

  @NonNull
  public final FrameLayout ratingFlowSectionContainer;

  @NonNull
  public final TextView ratingFlowSectionSubtitle;

  @NonNull
  public final TextView ratingFlowSectionTitle;

  private FragmentRatingFlowImprovementBinding(@NonNull LinearLayout rootView,
      @NonNull ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars,
      @NonNull FrameLayout ratingFlowSectionContainer, @NonNull TextView ratingFlowSectionSubtitle,
      @NonNull TextView ratingFlowSectionTitle) {
    this.rootView = rootView;
    this.ratingFlowProfileImageAndRatingStars = ratingFlowProfileImageAndRatingStars;
    this.ratingFlowSectionContainer = ratingFlowSectionContainer;
    this.ratingFlowSectionSubtitle = ratingFlowSectionSubtitle;
    this.ratingFlowSectionTitle = ratingFlowSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent argument still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_rating_flow_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowImprovementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_flow_profile_image_and_rating_stars;
      // The custom layout class is found the same way as platform views. findChildViewById's
      // generic return is cast at this assignment, so a mismatch between this type and the
      // layout's actual class shows up here as ClassCastException rather than as null.
      ProProfileImageAndRatingStarsLayout ratingFlowProfileImageAndRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowProfileImageAndRatingStars == null) {
        break missingId;
      }

      id = R.id.rating_flow_section_container;
      FrameLayout ratingFlowSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowSectionContainer == null) {
        break missingId;
      }

      id = R.id.rating_flow_section_subtitle;
      TextView ratingFlowSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_flow_section_title;
      TextView ratingFlowSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowSectionTitle == null) {
        break missingId;
      }

      return new FragmentRatingFlowImprovementBinding((LinearLayout) rootView,
          ratingFlowProfileImageAndRatingStars, ratingFlowSectionContainer,
          ratingFlowSectionSubtitle, ratingFlowSectionTitle);
    }
    // With the subtitle missing, for example, the title lookup never runs and the message names
    // only rating_flow_section_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
