/*
 * Binds the fragment_dialog_booking_time_input layout, a LinearLayout with cancel and save buttons
 * around a SingleSpinnerTimePicker, to final typed fields. Inflating and binding follow the same
 * path as the other bindings, except that bind looks up only three views by id. The fourth field
 * reuses the root itself, so getRoot and fragmentDialogSlideUpTransparentBackgroundLayout return
 * the same object.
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
import com.drasatro.drasatro.library.ui.view.SingleSpinnerTimePicker;

public final class FragmentDialogBookingTimeInputBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; the same object is also exposed through the public
   * background-layout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentDialogBookingTimeInputCancelButton;

  /**
   * SingleSpinnerTimePicker comes from the app's own library package; the layout must declare that
   * view type for the typed assignment in bind to hold.
   */
  @NonNull
  public final SingleSpinnerTimePicker fragmentDialogBookingTimeInputPicker;

  @NonNull
  public final Button fragmentDialogBookingTimeInputSaveButton;

  /**
   * Refers to the same object as rootView, so changes made through either reference are seen
   * through both.
   */
  @NonNull
  public final LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout;

  /**
   * Private, so construction goes through bind, which supplies the three checked children and the
   * root twice.
   */
  private FragmentDialogBookingTimeInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentDialogBookingTimeInputCancelButton,
      @NonNull SingleSpinnerTimePicker fragmentDialogBookingTimeInputPicker,
      @NonNull Button fragmentDialogBookingTimeInputSaveButton,
      @NonNull LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout) {
    this.rootView = rootView;
    this.fragmentDialogBookingTimeInputCancelButton = fragmentDialogBookingTimeInputCancelButton;
    this.fragmentDialogBookingTimeInputPicker = fragmentDialogBookingTimeInputPicker;
    this.fragmentDialogBookingTimeInputSaveButton = fragmentDialogBookingTimeInputSaveButton;
    this.fragmentDialogSlideUpTransparentBackgroundLayout = fragmentDialogSlideUpTransparentBackgroundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBookingTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBookingTimeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_booking_time_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBookingTimeInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Only the three child lookups can leave this block. The background layout needs no lookup or
    // null check because it is the root.
    missingId: {
      id = R.id.fragment_dialog_booking_time_input_cancel_button;
      Button fragmentDialogBookingTimeInputCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogBookingTimeInputCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_booking_time_input_picker;
      SingleSpinnerTimePicker fragmentDialogBookingTimeInputPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogBookingTimeInputPicker == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_booking_time_input_save_button;
      Button fragmentDialogBookingTimeInputSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogBookingTimeInputSaveButton == null) {
        break missingId;
      }

      // The root view itself is the slide-up background layout.
      LinearLayout fragmentDialogSlideUpTransparentBackgroundLayout = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as the background layout. A root that is not a
      // LinearLayout has already thrown ClassCastException at the cast just above.
      return new FragmentDialogBookingTimeInputBinding((LinearLayout) rootView,
          fragmentDialogBookingTimeInputCancelButton, fragmentDialogBookingTimeInputPicker,
          fragmentDialogBookingTimeInputSaveButton,
          fragmentDialogSlideUpTransparentBackgroundLayout);
    }
    // A missing save button gives a message ending in a name like
    // :id/fragment_dialog_booking_time_input_save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
