/*
 * Holds typed references to the nine views of the referral screen layout, whose root is a
 * LinearLayout. These views include a scroll view with its content, email and text buttons, a
 * review section and a pro team carousel with its section. Both inflate overloads end in bind,
 * which searches for each view by ID in field order. It returns a binding only when every view is
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProTeamCarouselView;

public final class FragmentRatingFlowReferralBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given root, so a root that is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ratingFlowCompleteButton;

  @NonNull
  public final LinearLayout ratingFlowReferralContent;

  /**
   * Typed as a LinearLayout, not a Button, so it is a container; it is still required by bind like
   * any other view.
   */
  @NonNull
  public final LinearLayout ratingFlowReferralEmailButton;

  @NonNull
  public final ScrollView ratingFlowReferralScrollView;

  @NonNull
  public final TextView ratingFlowReferralSubtitle;

  /**
   * Typed as a LinearLayout, like the email button field, and required by bind in the same way.
   */
  @NonNull
  public final LinearLayout ratingFlowReferralTextButton;

  @NonNull
  public final FrameLayout ratingFlowReviewSection;

  /**
   * A project-specific view class; the lookup only requires that a view with this ID exists.
   */
  @NonNull
  public final ProTeamCarouselView referralFlowProTeamCarousel;

  @NonNull
  public final LinearLayout referralFlowProTeamSection;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private FragmentRatingFlowReferralBinding(@NonNull LinearLayout rootView,
      @NonNull Button ratingFlowCompleteButton, @NonNull LinearLayout ratingFlowReferralContent,
      @NonNull LinearLayout ratingFlowReferralEmailButton,
      @NonNull ScrollView ratingFlowReferralScrollView,
      @NonNull TextView ratingFlowReferralSubtitle,
      @NonNull LinearLayout ratingFlowReferralTextButton,
      @NonNull FrameLayout ratingFlowReviewSection,
      @NonNull ProTeamCarouselView referralFlowProTeamCarousel,
      @NonNull LinearLayout referralFlowProTeamSection) {
    this.rootView = rootView;
    this.ratingFlowCompleteButton = ratingFlowCompleteButton;
    this.ratingFlowReferralContent = ratingFlowReferralContent;
    this.ratingFlowReferralEmailButton = ratingFlowReferralEmailButton;
    this.ratingFlowReferralScrollView = ratingFlowReferralScrollView;
    this.ratingFlowReferralSubtitle = ratingFlowReferralSubtitle;
    this.ratingFlowReferralTextButton = ratingFlowReferralTextButton;
    this.ratingFlowReviewSection = ratingFlowReviewSection;
    this.referralFlowProTeamCarousel = referralFlowProTeamCarousel;
    this.referralFlowProTeamSection = referralFlowProTeamSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only shapes the layout params, and the addView below does
    // any attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rating_flow_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. Only the
    // first missing view in this order is reported, even when later ones are also absent.
    missingId: {
      id = R.id.rating_flow_complete_button;
      Button ratingFlowCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowCompleteButton == null) {
        break missingId;
      }

      id = R.id.rating_flow_referral_content;
      LinearLayout ratingFlowReferralContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReferralContent == null) {
        break missingId;
      }

      id = R.id.rating_flow_referral_email_button;
      LinearLayout ratingFlowReferralEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReferralEmailButton == null) {
        break missingId;
      }

      // The scroll view is a child found by ID, not the root, so it is a separate object from
      // getRoot().
      id = R.id.rating_flow_referral_scroll_view;
      ScrollView ratingFlowReferralScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReferralScrollView == null) {
        break missingId;
      }

      id = R.id.rating_flow_referral_subtitle;
      TextView ratingFlowReferralSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReferralSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_flow_referral_text_button;
      LinearLayout ratingFlowReferralTextButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReferralTextButton == null) {
        break missingId;
      }

      id = R.id.rating_flow_review_section;
      FrameLayout ratingFlowReviewSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowReviewSection == null) {
        break missingId;
      }

      id = R.id.referral_flow_pro_team_carousel;
      ProTeamCarouselView referralFlowProTeamCarousel = ViewBindings.findChildViewById(rootView, id);
      if (referralFlowProTeamCarousel == null) {
        break missingId;
      }

      id = R.id.referral_flow_pro_team_section;
      LinearLayout referralFlowProTeamSection = ViewBindings.findChildViewById(rootView, id);
      if (referralFlowProTeamSection == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the arguments follow the constructor's parameter
      // order, which the compiler cannot check for the several LinearLayout parameters.
      return new FragmentRatingFlowReferralBinding((LinearLayout) rootView,
          ratingFlowCompleteButton, ratingFlowReferralContent, ratingFlowReferralEmailButton,
          ratingFlowReferralScrollView, ratingFlowReferralSubtitle, ratingFlowReferralTextButton,
          ratingFlowReviewSection, referralFlowProTeamCarousel, referralFlowProTeamSection);
    }
    // Reached only through a break. getResourceName gives a package:id/entry name, for example one
    // ending in id/referral_flow_pro_team_carousel, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
