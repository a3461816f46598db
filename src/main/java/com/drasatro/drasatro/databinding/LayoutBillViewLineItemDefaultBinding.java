/*
 * Binds the layout_bill_view_line_item_default layout: a LinearLayout root with an amount, an
 * amount sub-text, a label and a question-mark image. inflate builds the tree and hands the root
 * to bind. bind resolves the four child IDs one after another and throws a NullPointerException
 * naming the first one that is not found; only when all four exist does it build the binding.
 * billViewDefaultLineItemRoot is the root itself, so it and getRoot return the same LinearLayout.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutBillViewLineItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billViewDefaultLineItemAmount;

  @NonNull
  public final TextView billViewDefaultLineItemAmountSubText;

  @NonNull
  public final TextView billViewDefaultLineItemLabel;

  @NonNull
  public final ImageView billViewDefaultLineItemQuestionMark;

  /**
   * Refers to the same view as rootView, but as a public field, while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout billViewDefaultLineItemRoot;

  private LayoutBillViewLineItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billViewDefaultLineItemAmount,
      @NonNull TextView billViewDefaultLineItemAmountSubText,
      @NonNull TextView billViewDefaultLineItemLabel,
      @NonNull ImageView billViewDefaultLineItemQuestionMark,
      @NonNull LinearLayout billViewDefaultLineItemRoot) {
    this.rootView = rootView;
    this.billViewDefaultLineItemAmount = billViewDefaultLineItemAmount;
    this.billViewDefaultLineItemAmountSubText = billViewDefaultLineItemAmountSubText;
    this.billViewDefaultLineItemLabel = billViewDefaultLineItemLabel;
    this.billViewDefaultLineItemQuestionMark = billViewDefaultLineItemQuestionMark;
    this.billViewDefaultLineItemRoot = billViewDefaultLineItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillViewLineItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillViewLineItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent only provides layout parameters. It is added with
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_view_line_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillViewLineItemDefaultBinding bind(@NonNull View rootView) {
    // The lookup order (amount, amount sub-text, label, question mark) decides which ID is
    // reported. For example, with the label and the question mark both absent, id is
    // R.id.bill_view_default_line_item_label when the break runs.
    int id;
    missingId: {
      id = R.id.bill_view_default_line_item_amount;
      TextView billViewDefaultLineItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (billViewDefaultLineItemAmount == null) {
        break missingId;
      }

      id = R.id.bill_view_default_line_item_amount_sub_text;
      TextView billViewDefaultLineItemAmountSubText = ViewBindings.findChildViewById(rootView, id);
      if (billViewDefaultLineItemAmountSubText == null) {
        break missingId;
      }

      id = R.id.bill_view_default_line_item_label;
      TextView billViewDefaultLineItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (billViewDefaultLineItemLabel == null) {
        break missingId;
      }

      id = R.id.bill_view_default_line_item_question_mark;
      ImageView billViewDefaultLineItemQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (billViewDefaultLineItemQuestionMark == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search covers only views below rootView. A
      // root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      LinearLayout billViewDefaultLineItemRoot = (LinearLayout) rootView;

      return new LayoutBillViewLineItemDefaultBinding((LinearLayout) rootView,
          billViewDefaultLineItemAmount, billViewDefaultLineItemAmountSubText,
          billViewDefaultLineItemLabel, billViewDefaultLineItemQuestionMark,
          billViewDefaultLineItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
