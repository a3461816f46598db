/*
 * Wraps the pro team carousel item layout: inflates it, finds its button and large profile card by
 * id, and keeps them in final fields with the root. Both inflate overloads end in bind, which
 * checks the children in order and throws a NullPointerException naming the first missing one. The
 * container field is the root itself, cast to LinearLayout, rather than a looked-up child.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.LargeVerticalMiniProProfile;

public final class ProTeamCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button carouselButton;

  /**
   * Same object as rootView; bind fills it with the cast root.
   */
  @NonNull
  public final LinearLayout proTeamCarouselItemContainer;

  @NonNull
  public final LargeVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard;

  private ProTeamCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button carouselButton, @NonNull LinearLayout proTeamCarouselItemContainer,
      @NonNull LargeVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard) {
    this.rootView = rootView;
    this.carouselButton = carouselButton;
    this.proTeamCarouselItemContainer = proTeamCarouselItemContainer;
    this.proTeamCarouselItemMiniProProfileCard = proTeamCarouselItemMiniProProfileCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProTeamCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProTeamCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_team_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProTeamCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      Button carouselButton = ViewBindings.findChildViewById(rootView, R.id.carousel_button);
      if (carouselButton == null) {
        id = R.id.carousel_button;
        break missingId;
      }

      // Casting the root happens after the button check, so a missing button is reported before
      // any ClassCastException from a root of the wrong type.
      LinearLayout proTeamCarouselItemContainer = (LinearLayout) rootView;

      LargeVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard = ViewBindings.findChildViewById(rootView, R.id.pro_team_carousel_item_mini_pro_profile_card);
      if (proTeamCarouselItemMiniProProfileCard == null) {
        id = R.id.pro_team_carousel_item_mini_pro_profile_card;
        break missingId;
      }

      return new ProTeamCarouselItemBinding((LinearLayout) rootView, carouselButton, proTeamCarouselItemContainer, proTeamCarouselItemMiniProProfileCard);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
