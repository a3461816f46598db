/*
 * Holds typed references to the views of the rate adjustment review layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, and bind can also be given a root that is
 * already inflated. bind looks up eight child views by ID in a fixed order. It builds the
 * immutable binding only when every one of them is found, and otherwise throws an exception naming
 * the first missing ID.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentRatingFlowRateAdjustmentReviewBinding implements ViewBinding {
  /**
   * getRoot returns this; bind passes the same root object here and as ratingFlowScrollView, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox rateAdjustAcceptCheckBox;

  @NonNull
  public final TextView rateAdjustAcceptSubText;

  @NonNull
  public final TextView rateAdjustAcceptText;

  @NonNull
  public final TextView rateAdjustMoreInformationButton;

  @NonNull
  public final TextView rateAdjustPriceIncrease;

  @NonNull
  public final CheckBox rateAdjustRejectCheckBox;

  @NonNull
  public final TextView rateAdjustRejectSubText;

  @NonNull
  public final TextView rateAdjustRejectText;

  /**
   * Not found by a search: bind fills it by casting the root, so it never differs from getRoot().
   */
  @NonNull
  public final ScrollView ratingFlowScrollView;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up view
   * it passes in.
   */
  private FragmentRatingFlowRateAdjustmentReviewBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox rateAdjustAcceptCheckBox, @NonNull TextView rateAdjustAcceptSubText,
      @NonNull TextView rateAdjustAcceptText, @NonNull TextView rateAdjustMoreInformationButton,
      @NonNull TextView rateAdjustPriceIncrease, @NonNull CheckBox rateAdjustRejectCheckBox,
      @NonNull TextView rateAdjustRejectSubText, @NonNull TextView rateAdjustRejectText,
      @NonNull ScrollView ratingFlowScrollView) {
    this.rootView = rootView;
    this.rateAdjustAcceptCheckBox = rateAdjustAcceptCheckBox;
    this.rateAdjustAcceptSubText = rateAdjustAcceptSubText;
    this.rateAdjustAcceptText = rateAdjustAcceptText;
    this.rateAdjustMoreInformationButton = rateAdjustMoreInformationButton;
    this.rateAdjustPriceIncrease = rateAdjustPriceIncrease;
    this.rateAdjustRejectCheckBox = rateAdjustRejectCheckBox;
    this.rateAdjustRejectSubText = rateAdjustRejectSubText;
    this.rateAdjustRejectText = rateAdjustRejectText;
    this.ratingFlowScrollView = ratingFlowScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustmentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustmentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attachToRoot is
    // false, and attaching happens on the next lines. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rating_flow_rate_adjustment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowRateAdjustmentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break out of this labeled block leaves
    // id holding the ID that failed for the code after the block. The lookups run in field order,
    // so when several views are missing only the first is reported.
    missingId: {
      id = R.id.rate_adjust_accept_check_box;
      CheckBox rateAdjustAcceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustAcceptCheckBox == null) {
        break missingId;
      }

      id = R.id.rate_adjust_accept_sub_text;
      TextView rateAdjustAcceptSubText = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustAcceptSubText == null) {
        break missingId;
      }

      id = R.id.rate_adjust_accept_text;
      TextView rateAdjustAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustAcceptText == null) {
        break missingId;
      }

      id = R.id.rate_adjust_more_information_button;
      TextView rateAdjustMoreInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustMoreInformationButton == null) {
        break missingId;
      }

      id = R.id.rate_adjust_price_increase;
      TextView rateAdjustPriceIncrease = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustPriceIncrease == null) {
        break missingId;
      }

      id = R.id.rate_adjust_reject_check_box;
      CheckBox rateAdjustRejectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustRejectCheckBox == null) {
        break missingId;
      }

      id = R.id.rate_adjust_reject_sub_text;
      TextView rateAdjustRejectSubText = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustRejectSubText == null) {
        break missingId;
      }

      id = R.id.rate_adjust_reject_text;
      TextView rateAdjustRejectText = ViewBindings.findChildViewById(rootView, id);
      if (rateAdjustRejectText == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast instead of searched for among the
      // children; a root that is not a ScrollView fails here with a ClassCastException.
      ScrollView ratingFlowScrollView = (ScrollView) rootView;

      return new FragmentRatingFlowRateAdjustmentReviewBinding((ScrollView) rootView,
          rateAdjustAcceptCheckBox, rateAdjustAcceptSubText, rateAdjustAcceptText,
          rateAdjustMoreInformationButton, rateAdjustPriceIncrease, rateAdjustRejectCheckBox,
          rateAdjustRejectSubText, rateAdjustRejectText, ratingFlowScrollView);
    }
    // Reached only through a break. getResourceName turns the failing ID into a package:id/entry
    // name, for example one ending in id/rate_adjust_accept_text, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
