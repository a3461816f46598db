/*
 * Binds the pro referral layout's views to typed fields: a pro team carousel, a share button, a
 * title, a subtitle and two text views tied to share links. The inflate methods build the view
 * tree and hand it to bind. bind builds an instance only when every id is found under a
 * LinearLayout root, so the public fields always refer to found views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProTeamCarouselView;

public final class FragmentProReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProTeamCarouselView proReferralCarousel;

  @NonNull
  public final Button proReferralShareButton;

  @NonNull
  public final TextView proReferralShareLink;

  @NonNull
  public final TextView proReferralSubtitle;

  @NonNull
  public final TextView proReferralTextShareLink;

  @NonNull
  public final TextView proReferralTitle;

  /**
   * Private, so bind is the only caller and every stored view was actually found.
   */
  private FragmentProReferralBinding(@NonNull LinearLayout rootView,
      @NonNull ProTeamCarouselView proReferralCarousel, @NonNull Button proReferralShareButton,
      @NonNull TextView proReferralShareLink, @NonNull TextView proReferralSubtitle,
      @NonNull TextView proReferralTextShareLink, @NonNull TextView proReferralTitle) {
    this.rootView = rootView;
    this.proReferralCarousel = proReferralCarousel;
    this.proReferralShareButton = proReferralShareButton;
    this.proReferralShareLink = proReferralShareLink;
    this.proReferralSubtitle = proReferralSubtitle;
    this.proReferralTextShareLink = proReferralTextShareLink;
    this.proReferralTitle = proReferralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout parameters, and a
    // true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_pro_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProReferralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      // The six lookups run in alphabetical order of id names, so when several views are missing
      // the earliest name in that order is the one reported.
      id = R.id.pro_referral_carousel;
      ProTeamCarouselView proReferralCarousel = ViewBindings.findChildViewById(rootView, id);
      if (proReferralCarousel == null) {
        break missingId;
      }

      id = R.id.pro_referral_share_button;
      Button proReferralShareButton = ViewBindings.findChildViewById(rootView, id);
      if (proReferralShareButton == null) {
        break missingId;
      }

      id = R.id.pro_referral_share_link;
      TextView proReferralShareLink = ViewBindings.findChildViewById(rootView, id);
      if (proReferralShareLink == null) {
        break missingId;
      }

      id = R.id.pro_referral_subtitle;
      TextView proReferralSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (proReferralSubtitle == null) {
        break missingId;
      }

      id = R.id.pro_referral_text_share_link;
      TextView proReferralTextShareLink = ViewBindings.findChildViewById(rootView, id);
      if (proReferralTextShareLink == null) {
        break missingId;
      }

      id = R.id.pro_referral_title;
      TextView proReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (proReferralTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // with every child present.
      return new FragmentProReferralBinding((LinearLayout) rootView, proReferralCarousel,
          proReferralShareButton, proReferralShareLink, proReferralSubtitle,
          proReferralTextShareLink, proReferralTitle);
    }
    // id is the one whose lookup failed; with pro_referral_subtitle absent, the message names it
    // and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
