/*
 * Binds the views of the fragment_booking_twilio_verify layout to typed fields, so callers can
 * reach the code entry, resend text and complete-booking button without their own lookups. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up eight views by id
 * in a fixed order and builds the object only when every one is found; otherwise it throws, naming
 * the first missing id. Every field is final and set once by the private constructor, so an
 * instance never holds a null view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingTwilioVerifyBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the passed view to this type, so a layout
   * whose root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bookingVerifyOtpContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button completeBookingButton;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextView verificationHeader;

  @NonNull
  public final TextView verificationPhoneNumber;

  @NonNull
  public final TextView verificationSubtitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private FragmentBookingTwilioVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookingVerifyOtpContainer, @NonNull LinearLayout buttonContainer,
      @NonNull Button completeBookingButton, @NonNull TextView resendButton,
      @NonNull EditText verificationCode, @NonNull TextView verificationHeader,
      @NonNull TextView verificationPhoneNumber, @NonNull TextView verificationSubtitle) {
    this.rootView = rootView;
    this.bookingVerifyOtpContainer = bookingVerifyOtpContainer;
    this.buttonContainer = buttonContainer;
    this.completeBookingButton = completeBookingButton;
    this.resendButton = resendButton;
    this.verificationCode = verificationCode;
    this.verificationHeader = verificationHeader;
    this.verificationPhoneNumber = verificationPhoneNumber;
    this.verificationSubtitle = verificationSubtitle;
  }

  /**
   * Returns the root typed as RelativeLayout, which is narrower than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingTwilioVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingTwilioVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent but leaves
    // attaching to the step below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_twilio_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingTwilioVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Views are checked in this order. If both resend_button and verification_code are missing, id
    // holds resend_button when the block is left, and that is the one reported.
    missingId: {
      id = R.id.booking_verify_otp_container;
      RelativeLayout bookingVerifyOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingVerifyOtpContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.complete_booking_button;
      Button completeBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (completeBookingButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_header;
      TextView verificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationHeader == null) {
        break missingId;
      }

      id = R.id.verification_phone_number;
      TextView verificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verification_subtitle;
      TextView verificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationSubtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type is.
      return new FragmentBookingTwilioVerifyBinding((RelativeLayout) rootView,
          bookingVerifyOtpContainer, buttonContainer, completeBookingButton, resendButton,
          verificationCode, verificationHeader, verificationPhoneNumber, verificationSubtitle);
    }
    // For a missing resend_button, getResourceName gives the package:type/entry form, so the
    // message ends in a name like :id/resend_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
