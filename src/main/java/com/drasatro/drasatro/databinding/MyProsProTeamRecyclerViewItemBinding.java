/*
 * Wraps the pro team list item layout: inflates it, finds the profile card and two text views by
 * id, and keeps them in final fields with the root. Both inflate overloads route through bind,
 * which checks the three children in a fixed order and throws on the first one that is missing.
 * The container field is the root itself, cast to LinearLayout, so the root and container always
 * refer to the same view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.SmallVerticalMiniProProfile;

public final class MyProsProTeamRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind assigns the cast root here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout proTeamCarouselItemContainer;

  @NonNull
  public final SmallVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard;

  @NonNull
  public final TextView proTeamCategoryText;

  @NonNull
  public final TextView proTeamFavoriteProIndicatorText;

  private MyProsProTeamRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout proTeamCarouselItemContainer,
      @NonNull SmallVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard,
      @NonNull TextView proTeamCategoryText, @NonNull TextView proTeamFavoriteProIndicatorText) {
    this.rootView = rootView;
    this.proTeamCarouselItemContainer = proTeamCarouselItemContainer;
    this.proTeamCarouselItemMiniProProfileCard = proTeamCarouselItemMiniProProfileCard;
    this.proTeamCategoryText = proTeamCategoryText;
    this.proTeamFavoriteProIndicatorText = proTeamFavoriteProIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProsProTeamRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProsProTeamRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand afterwards, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.my_pros_pro_team_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProsProTeamRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root comes first, so a root of the wrong type fails with ClassCastException
      // even if children are also missing.
      LinearLayout proTeamCarouselItemContainer = (LinearLayout) rootView;

      // Lookups run in order, and the first null decides the message: if both text views are
      // missing but the card exists, the message names pro_team_category_text.
      SmallVerticalMiniProProfile proTeamCarouselItemMiniProProfileCard = ViewBindings.findChildViewById(rootView, R.id.pro_team_carousel_item_mini_pro_profile_card);
      if (proTeamCarouselItemMiniProProfileCard == null) {
        id = R.id.pro_team_carousel_item_mini_pro_profile_card;
        break missingId;
      }

      TextView proTeamCategoryText = ViewBindings.findChildViewById(rootView, R.id.pro_team_category_text);
      if (proTeamCategoryText == null) {
        id = R.id.pro_team_category_text;
        break missingId;
      }

      TextView proTeamFavoriteProIndicatorText = ViewBindings.findChildViewById(rootView, R.id.pro_team_favorite_pro_indicator_text);
      if (proTeamFavoriteProIndicatorText == null) {
        id = R.id.pro_team_favorite_pro_indicator_text;
        break missingId;
      }

      return new MyProsProTeamRecyclerViewItemBinding((LinearLayout) rootView, proTeamCarouselItemContainer, proTeamCarouselItemMiniProProfileCard, proTeamCategoryText, proTeamFavoriteProIndicatorText);
    }
    // The id recorded just before the break is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
