/*
 * Binds the layout_banner_coupon layout: a LinearLayout root with a title and a subtitle. inflate
 * builds the tree and defers to bind. bind checks the two text views in order and throws a
 * NullPointerException naming the first absent ID.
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

public final class LayoutBannerCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind fills it from the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout couponBannerContainer;

  @NonNull
  public final TextView couponBannerSubtitle;

  @NonNull
  public final TextView couponBannerTitle;

  private LayoutBannerCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponBannerContainer, @NonNull TextView couponBannerSubtitle,
      @NonNull TextView couponBannerTitle) {
    this.rootView = rootView;
    this.couponBannerContainer = couponBannerContainer;
    this.couponBannerSubtitle = couponBannerSubtitle;
    this.couponBannerTitle = couponBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only shapes layout parameters; attaching
    // happens through addView when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, because the child search looks only below rootView and
      // would never return the root. A root that is not a LinearLayout throws ClassCastException
      // here, ahead of both text lookups.
      LinearLayout couponBannerContainer = (LinearLayout) rootView;

      id = R.id.coupon_banner_subtitle;
      TextView couponBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (couponBannerSubtitle == null) {
        break missingId;
      }

      // The subtitle is checked before the title, so with both absent the message names
      // coupon_banner_subtitle.
      id = R.id.coupon_banner_title;
      TextView couponBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponBannerTitle == null) {
        break missingId;
      }

      return new LayoutBannerCouponBinding((LinearLayout) rootView, couponBannerContainer,
          couponBannerSubtitle, couponBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
