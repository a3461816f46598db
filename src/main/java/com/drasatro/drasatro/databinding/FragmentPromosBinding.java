/*
 * Binds the promotions layout: a RelativeLayout root containing a scroll view, a coupon EditText,
 * a clear control held as a FrameLayout, and an apply button. Instances come only from bind,
 * called directly or through either inflate overload. bind checks the four children in a fixed
 * order and throws on the first one that is absent. The fields are final, so a binding refers to
 * the same views for its whole life.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentPromosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button promotionsApplyButton;

  @NonNull
  public final EditText promotionsCouponText;

  @NonNull
  public final FrameLayout promotionsCouponTextClear;

  @NonNull
  public final ScrollView promotionsScrollView;

  private FragmentPromosBinding(@NonNull RelativeLayout rootView,
      @NonNull Button promotionsApplyButton, @NonNull EditText promotionsCouponText,
      @NonNull FrameLayout promotionsCouponTextClear, @NonNull ScrollView promotionsScrollView) {
    this.rootView = rootView;
    this.promotionsApplyButton = promotionsApplyButton;
    this.promotionsCouponText = promotionsCouponText;
    this.promotionsCouponTextClear = promotionsCouponTextClear;
    this.promotionsScrollView = promotionsScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself; attachToParent
    // controls the manual add to the parent afterwards, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: apply button, coupon text, clear control, scroll view. If
    // both the text and the scroll view were missing, only promotions_coupon_text would appear in
    // the error, because the block breaks at the first gap.
    missingId: {
      id = R.id.promotions_apply_button;
      Button promotionsApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionsApplyButton == null) {
        break missingId;
      }

      id = R.id.promotions_coupon_text;
      EditText promotionsCouponText = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCouponText == null) {
        break missingId;
      }

      id = R.id.promotions_coupon_text_clear;
      FrameLayout promotionsCouponTextClear = ViewBindings.findChildViewById(rootView, id);
      if (promotionsCouponTextClear == null) {
        break missingId;
      }

      id = R.id.promotions_scroll_view;
      ScrollView promotionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsScrollView == null) {
        break missingId;
      }

      return new FragmentPromosBinding((RelativeLayout) rootView, promotionsApplyButton,
          promotionsCouponText, promotionsCouponTextClear, promotionsScrollView);
    }
    // getResourceName turns the int ID into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
