/*
 * Wraps the credit card entry layout so callers reach its number, expiry and CVC inputs, card
 * icon, lock icon, change and scan buttons through final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up all eight
 * required children and fails with the resource name of any that is absent. Otherwise it builds
 * the instance through the private constructor, so one binding stays tied to the view tree it was
 * made from.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CreditCardCVCInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardExpDateInputTextView;
import com.drasatro.drasatro.core.ui.widget.CreditCardIconImageView;
import com.drasatro.drasatro.core.ui.widget.CreditCardNumberInputTextView;

public final class ElementCreditCardInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardExtrasLayout;

  @NonNull
  public final CreditCardIconImageView cardIcon;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final CreditCardNumberInputTextView creditCardText;

  @NonNull
  public final CreditCardCVCInputTextView cvcText;

  @NonNull
  public final CreditCardExpDateInputTextView expText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView scanCardButton;

  private ElementCreditCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardExtrasLayout, @NonNull CreditCardIconImageView cardIcon,
      @NonNull Button changeButton, @NonNull CreditCardNumberInputTextView creditCardText,
      @NonNull CreditCardCVCInputTextView cvcText, @NonNull CreditCardExpDateInputTextView expText,
      @NonNull ImageView lockIcon, @NonNull TextView scanCardButton) {
    // Only bind calls this, and only after every lookup returned a view, so each public field is
    // non-null once set.
    this.rootView = rootView;
    this.cardExtrasLayout = cardExtrasLayout;
    this.cardIcon = cardIcon;
    this.changeButton = changeButton;
    this.creditCardText = creditCardText;
    this.cvcText = cvcText;
    this.expText = expText;
    this.lockIcon = lockIcon;
    this.scanCardButton = scanCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ElementCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which only
    // supplies layout params; attaching afterwards lets bind receive that root either way.
    View root = inflater.inflate(R.layout.element_credit_card_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCreditCardInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    // Each lookup sets id before its check, so a break leaves id on the first view not found,
    // checked in field order from card_extras_layout to scan_card_button.
    missingId: {
      id = R.id.card_extras_layout;
      LinearLayout cardExtrasLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExtrasLayout == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CreditCardIconImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.credit_card_text;
      CreditCardNumberInputTextView creditCardText =
          ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.cvc_text;
      CreditCardCVCInputTextView cvcText = ViewBindings.findChildViewById(rootView, id);
      if (cvcText == null) {
        break missingId;
      }

      id = R.id.exp_text;
      CreditCardExpDateInputTextView expText = ViewBindings.findChildViewById(rootView, id);
      if (expText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.scan_card_button;
      TextView scanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that isn't a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new ElementCreditCardInfoBinding((LinearLayout) rootView, cardExtrasLayout, cardIcon,
          changeButton, creditCardText, cvcText, expText, lockIcon, scanCardButton);
    }
    // getResourceName gives the full name: with the CVC field absent the message reads Missing
    // required view with ID: com.drasatro.drasatro:id/cvc_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
