/*
 * Turns the fragment_booking_cancel_options layout into typed references to its LinearLayout root,
 * a button, an options FrameLayout, and title and warning texts. The inflate overloads create the
 * tree and pass it to bind, which requires all four children and throws, naming the first one
 * absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingCancelOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookingCancelReasonButton;

  @NonNull
  public final FrameLayout bookingCancelReasonOptions;

  @NonNull
  public final TextView bookingCancelReasonTitle;

  @NonNull
  public final TextView bookingCancelReasonWarning;

  private FragmentBookingCancelOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookingCancelReasonButton,
      @NonNull FrameLayout bookingCancelReasonOptions,
      @NonNull TextView bookingCancelReasonTitle,
      @NonNull TextView bookingCancelReasonWarning) {
    this.rootView = rootView;
    this.bookingCancelReasonButton = bookingCancelReasonButton;
    this.bookingCancelReasonOptions = bookingCancelReasonOptions;
    this.bookingCancelReasonTitle = bookingCancelReasonTitle;
    this.bookingCancelReasonWarning = bookingCancelReasonWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCancelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and its declared layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCancelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_cancel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCancelOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks go button, options, title, then warning. Any break skips the constructor, so bind
    // never returns a binding with a null field.
    missingId: {
      id = R.id.booking_cancel_reason_button;
      Button bookingCancelReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancelReasonButton == null) {
        break missingId;
      }

      id = R.id.booking_cancel_reason_options;
      // Assigned as FrameLayout, so a view under this id but of another class throws
      // ClassCastException rather than taking the break.
      FrameLayout bookingCancelReasonOptions = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancelReasonOptions == null) {
        break missingId;
      }

      id = R.id.booking_cancel_reason_title;
      TextView bookingCancelReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancelReasonTitle == null) {
        break missingId;
      }

      id = R.id.booking_cancel_reason_warning;
      TextView bookingCancelReasonWarning = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancelReasonWarning == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails after all four
      // lookups succeed.
      return new FragmentBookingCancelOptionsBinding((LinearLayout) rootView,
          bookingCancelReasonButton, bookingCancelReasonOptions, bookingCancelReasonTitle,
          bookingCancelReasonWarning);
    }
    // For example, with only the warning text missing, three checks pass and id is left at
    // R.id.booking_cancel_reason_warning, whose full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
