/*
 * Binds the fragment_cancel_recurring_booking_selection layout, a LinearLayout root holding a next
 * button and an options layout, to final typed fields. Both inflate overloads inflate the layout
 * and defer to bind. bind looks up the two views by id and throws if either is absent, so a built
 * instance always has both.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentCancelRecurringBookingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout optionsLayout;

  private FragmentCancelRecurringBookingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRecurringBookingSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRecurringBookingSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is done by hand below, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_recurring_booking_selection, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRecurringBookingSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // next_button is checked before options_layout, so when both are missing the message names
    // next_button.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, after both
      // children were found.
      return new FragmentCancelRecurringBookingSelectionBinding((LinearLayout) rootView, nextButton,
          optionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
