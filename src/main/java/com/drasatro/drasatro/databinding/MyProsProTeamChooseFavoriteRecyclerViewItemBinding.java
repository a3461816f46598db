/*
 * Wraps the favourite-choosing list item layout: inflates it, finds its image and frame children
 * by id, and keeps them in final fields alongside the root. Both inflate overloads end in bind, so
 * bind is the only place where required views are checked. A missing child stops construction with
 * a NullPointerException naming that view's resource name, and the root itself also serves as the
 * image container field.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class MyProsProTeamChooseFavoriteRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseFavoriteProImage;

  /**
   * Holds the same object as rootView, because bind stores the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout miniProProfileImageContainer;

  @NonNull
  public final FrameLayout miniProProfileProTeamFavoriteIndicatorImage;

  private MyProsProTeamChooseFavoriteRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseFavoriteProImage, @NonNull LinearLayout miniProProfileImageContainer,
      @NonNull FrameLayout miniProProfileProTeamFavoriteIndicatorImage) {
    this.rootView = rootView;
    this.chooseFavoriteProImage = chooseFavoriteProImage;
    this.miniProProfileImageContainer = miniProProfileImageContainer;
    this.miniProProfileProTeamFavoriteIndicatorImage = miniProProfileProTeamFavoriteIndicatorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProsProTeamChooseFavoriteRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProsProTeamChooseFavoriteRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below, so parent only
    // supplies layout params; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.my_pros_pro_team_choose_favorite_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProsProTeamChooseFavoriteRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView chooseFavoriteProImage = ViewBindings.findChildViewById(rootView, R.id.choose_favorite_pro_image);
      if (chooseFavoriteProImage == null) {
        id = R.id.choose_favorite_pro_image;
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id message.
      LinearLayout miniProProfileImageContainer = (LinearLayout) rootView;

      FrameLayout miniProProfileProTeamFavoriteIndicatorImage = ViewBindings.findChildViewById(rootView, R.id.mini_pro_profile_pro_team_favorite_indicator_image);
      if (miniProProfileProTeamFavoriteIndicatorImage == null) {
        id = R.id.mini_pro_profile_pro_team_favorite_indicator_image;
        break missingId;
      }

      return new MyProsProTeamChooseFavoriteRecyclerViewItemBinding((LinearLayout) rootView, chooseFavoriteProImage, miniProProfileImageContainer, miniProProfileProTeamFavoriteIndicatorImage);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
