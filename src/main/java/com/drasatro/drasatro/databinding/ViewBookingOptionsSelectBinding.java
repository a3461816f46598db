/*
 * Gives typed access to a booking-options chooser rooted in a RelativeLayout, with title, info and
 * warning texts around a LinearLayout meant to hold the options. Both inflate overloads end in
 * bind. bind resolves four children, takes the root as a fifth field, and returns an immutable
 * holder or throws naming the first missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewBookingOptionsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * This refers to the root itself rather than a child, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  private ViewBookingOptionsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoText, @NonNull LinearLayout optionsLayout,
      @NonNull RelativeLayout relLayout, @NonNull TextView titleText,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.optionsLayout = optionsLayout;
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
  public static ViewBookingOptionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingOptionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives it directly. Attaching is done
    // afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_options_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingOptionsSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves it naming the absent child for
      // the error path.
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // The cast sits after the info and options lookups. A non-RelativeLayout root with both
      // present throws ClassCastException here, while an earlier missing child is reported first.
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

      return new ViewBookingOptionsSelectBinding((RelativeLayout) rootView, infoText, optionsLayout,
          relLayout, titleText, warningText);
    }
    // This is reached only through break. The order is info, options, title, warning, so a missing
    // info_text hides any later gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
