/*
 * Gives typed access to a booking-options layout rooted in a RelativeLayout, with a horizontal
 * wheel spinner, a circle view, and title, info and warning texts. Both inflate overloads route
 * the inflated root into bind. bind resolves five children in order, casts the root for the
 * relLayout field, and returns an immutable holder or throws on the first missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel.WheelHorizontalView;

public final class ViewBookingOptionsSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final WheelHorizontalView optionsSpinner;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  /**
   * The constructor is private and reached only from bind once every reference is known to be
   * non-null.
   */
  private ViewBookingOptionsSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull View circleView, @NonNull TextView infoText,
      @NonNull WheelHorizontalView optionsSpinner, @NonNull RelativeLayout relLayout,
      @NonNull TextView titleText, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.infoText = infoText;
    this.optionsSpinner = optionsSpinner;
    this.relLayout = relLayout;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingOptionsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingOptionsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent. Attaching
    // follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_options_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingOptionsSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error path reports the first child that
      // returned null.
      id = R.id.circle_view;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.options_spinner;
      WheelHorizontalView optionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (optionsSpinner == null) {
        break missingId;
      }

      // The cast comes after three successful lookups. A root of the wrong type fails here with
      // ClassCastException only if circle, info and spinner were all found.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new ViewBookingOptionsSpinnerBinding((RelativeLayout) rootView, circleView, infoText,
          optionsSpinner, relLayout, titleText, warningText);
    }
    // Checks run circle, info, spinner, title, warning. For example, a layout lacking both
    // options_spinner and warning_text reports options_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
