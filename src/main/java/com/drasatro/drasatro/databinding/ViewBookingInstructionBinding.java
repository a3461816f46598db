/*
 * Gives typed access to a card holding a customer-preference checkbox and its text, rooted in a
 * CardView. Both inflate overloads go through bind. bind requires both children, then returns a
 * holder of final references.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewBookingInstructionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox customerPreferenceCheckbox;

  @NonNull
  public final TextView customerPreferenceText;

  /**
   * The constructor is private, so instances exist only after bind has found both children.
   */
  private ViewBookingInstructionBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox customerPreferenceCheckbox,
      @NonNull TextView customerPreferenceText) {
    this.rootView = rootView;
    this.customerPreferenceCheckbox = customerPreferenceCheckbox;
    this.customerPreferenceText = customerPreferenceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not the parent, is returned. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the failure path can name exactly the child that
      // was absent.
      id = R.id.customer_preference_checkbox;
      AppCompatCheckBox customerPreferenceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (customerPreferenceCheckbox == null) {
        break missingId;
      }

      id = R.id.customer_preference_text;
      TextView customerPreferenceText = ViewBindings.findChildViewById(rootView, id);
      if (customerPreferenceText == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups. A missing child is therefore reported before a
      // wrong root type would surface as ClassCastException.
      return new ViewBookingInstructionBinding((CardView) rootView, customerPreferenceCheckbox,
          customerPreferenceText);
    }
    // This is reached only through break, with id naming the first missing child. The checkbox is
    // checked before the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
