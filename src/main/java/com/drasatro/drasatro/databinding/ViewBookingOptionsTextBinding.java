/*
 * Gives typed access to a single-field booking-options layout: an EditText inside a RelativeLayout
 * root. Both inflate overloads go through bind, which requires the EditText and returns an
 * immutable holder or throws naming the missing id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewBookingOptionsTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * This is the root itself, cast in bind, so it is the same object returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relLayout;

  private ViewBookingOptionsTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull RelativeLayout relLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.relLayout = relLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingOptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingOptionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root for bind. Attaching is explicit below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_booking_options_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingOptionsTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the failure path can name edit_text if it is absent.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast follows the EditText lookup. A missing EditText is reported first, and a root
      // that is not a RelativeLayout then fails with ClassCastException.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      return new ViewBookingOptionsTextBinding((RelativeLayout) rootView, editText, relLayout);
    }
    // With only one lookup, id always names edit_text when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
