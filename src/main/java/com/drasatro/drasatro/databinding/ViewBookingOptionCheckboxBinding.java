/*
 * Gives typed access to a selectable booking-option row rooted in a FrameLayout. The row has a
 * checkbox, a left indicator image, left and right title and text pairs, and a super text. Both
 * inflate overloads delegate to bind. bind resolves seven required children in declaration order
 * and returns an immutable holder. The first absent id stops the search and raises an error naming
 * it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewBookingOptionCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All seven child fields are final and set once by the private constructor, so they never change
   * for a given binding.
   */
  @NonNull
  public final CheckBox bookingSelectCheckboxCheckbox;

  @NonNull
  public final ImageView bookingSelectCheckboxLeftIndicator;

  @NonNull
  public final TextView bookingSelectCheckboxLeftText;

  @NonNull
  public final TextView bookingSelectCheckboxLeftTitle;

  @NonNull
  public final TextView bookingSelectCheckboxRightText;

  @NonNull
  public final TextView bookingSelectCheckboxRightTitle;

  @NonNull
  public final TextView bookingSelectCheckboxSuperText;

  /**
   * The constructor is private and is called only from bind after every lookup has produced a
   * non-null view.
   */
  private ViewBookingOptionCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox bookingSelectCheckboxCheckbox,
      @NonNull ImageView bookingSelectCheckboxLeftIndicator,
      @NonNull TextView bookingSelectCheckboxLeftText,
      @NonNull TextView bookingSelectCheckboxLeftTitle,
      @NonNull TextView bookingSelectCheckboxRightText,
      @NonNull TextView bookingSelectCheckboxRightTitle,
      @NonNull TextView bookingSelectCheckboxSuperText) {
    this.rootView = rootView;
    this.bookingSelectCheckboxCheckbox = bookingSelectCheckboxCheckbox;
    this.bookingSelectCheckboxLeftIndicator = bookingSelectCheckboxLeftIndicator;
    this.bookingSelectCheckboxLeftText = bookingSelectCheckboxLeftText;
    this.bookingSelectCheckboxLeftTitle = bookingSelectCheckboxLeftTitle;
    this.bookingSelectCheckboxRightText = bookingSelectCheckboxRightText;
    this.bookingSelectCheckboxRightTitle = bookingSelectCheckboxRightTitle;
    this.bookingSelectCheckboxSuperText = bookingSelectCheckboxSuperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingOptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the FrameLayout root for bind. The optional
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_booking_option_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingOptionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording each id before its lookup lets the error path after the block name the specific
      // missing child.
      id = R.id.booking_select_checkbox_checkbox;
      CheckBox bookingSelectCheckboxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxCheckbox == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_left_indicator;
      ImageView bookingSelectCheckboxLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxLeftIndicator == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_left_text;
      TextView bookingSelectCheckboxLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxLeftText == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_left_title;
      TextView bookingSelectCheckboxLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxLeftTitle == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_right_text;
      TextView bookingSelectCheckboxRightText = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxRightText == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_right_title;
      TextView bookingSelectCheckboxRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxRightTitle == null) {
        break missingId;
      }

      id = R.id.booking_select_checkbox_super_text;
      TextView bookingSelectCheckboxSuperText = ViewBindings.findChildViewById(rootView, id);
      if (bookingSelectCheckboxSuperText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups succeed. Any missing child is
      // therefore reported first, as a NullPointerException naming its id.
      return new ViewBookingOptionCheckboxBinding((FrameLayout) rootView,
          bookingSelectCheckboxCheckbox, bookingSelectCheckboxLeftIndicator,
          bookingSelectCheckboxLeftText, bookingSelectCheckboxLeftTitle,
          bookingSelectCheckboxRightText, bookingSelectCheckboxRightTitle,
          bookingSelectCheckboxSuperText);
    }
    // Lookups run checkbox, indicator, left text, left title, right text, right title, super text.
    // If both left_title and super_text are absent, the message names left_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
