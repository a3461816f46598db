/*
 * Binds the dialog_pro_premium layout to its LinearLayout root, an OK Button and a TextView.
 * inflate builds the tree from the resource and passes the root to bind. bind finds both children
 * by id, the button first, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogProPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPremiumOk;

  @NonNull
  public final TextView dialogPremiumText;

  private DialogProPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogPremiumOk, @NonNull TextView dialogPremiumText) {
    this.rootView = rootView;
    this.dialogPremiumOk = dialogPremiumOk;
    this.dialogPremiumText = dialogPremiumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pro_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; the block only ends normally
    // through the return.
    missingId: {
      // The button is checked first. If both views were absent, id stays at R.id.dialog_premium_ok
      // and the text lookup never runs.
      id = R.id.dialog_premium_ok;
      Button dialogPremiumOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPremiumOk == null) {
        break missingId;
      }

      id = R.id.dialog_premium_text;
      TextView dialogPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPremiumText == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogProPremiumBinding((LinearLayout) rootView, dialogPremiumOk,
          dialogPremiumText);
    }
    // id holds the failed lookup, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
