/*
 * Turns the fragment_booking_address layout into typed references to its RelativeLayout root and
 * eleven required children. These are containers, a scroll view, full-name and phone inputs with a
 * prefix label, a next button with its container, and an SMS-consent text. The inflate overloads
 * create the tree and give its root to bind, which finds the children one by one in a fixed order.
 * Success returns a binding whose final fields all point into that tree; the first missing child
 * aborts the bind with a NullPointerException naming it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;

public final class FragmentBookingAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike bookingAddressMainContainer, which bind finds as a child by id,
   * this is the view passed to bind itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bookingAddressFragmentContainer;

  @NonNull
  public final FullNameInputTextView bookingAddressFullname;

  @NonNull
  public final FrameLayout bookingAddressInfoHeaderLayout;

  @NonNull
  public final RelativeLayout bookingAddressMainContainer;

  @NonNull
  public final PhoneInputTextView bookingAddressPhone;

  @NonNull
  public final LinearLayout bookingAddressPhoneLayout;

  @NonNull
  public final TextView bookingAddressPhonePrefix;

  @NonNull
  public final ScrollView bookingAddressScrollView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout nextButtonContainer;

  @NonNull
  public final TextView smsConsent;

  private FragmentBookingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bookingAddressFragmentContainer,
      @NonNull FullNameInputTextView bookingAddressFullname,
      @NonNull FrameLayout bookingAddressInfoHeaderLayout,
      @NonNull RelativeLayout bookingAddressMainContainer,
      @NonNull PhoneInputTextView bookingAddressPhone,
      @NonNull LinearLayout bookingAddressPhoneLayout,
      @NonNull TextView bookingAddressPhonePrefix, @NonNull ScrollView bookingAddressScrollView,
      @NonNull Button nextButton, @NonNull RelativeLayout nextButtonContainer,
      @NonNull TextView smsConsent) {
    this.rootView = rootView;
    this.bookingAddressFragmentContainer = bookingAddressFragmentContainer;
    this.bookingAddressFullname = bookingAddressFullname;
    this.bookingAddressInfoHeaderLayout = bookingAddressInfoHeaderLayout;
    this.bookingAddressMainContainer = bookingAddressMainContainer;
    this.bookingAddressPhone = bookingAddressPhone;
    this.bookingAddressPhoneLayout = bookingAddressPhoneLayout;
    this.bookingAddressPhonePrefix = bookingAddressPhonePrefix;
    this.bookingAddressScrollView = bookingAddressScrollView;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.smsConsent = smsConsent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the caller gets a detached root to add
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; adding the root afterwards keeps bind working on the
    // inflated root whichever way it is called. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_booking_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAddressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The eleven lookups run in alphabetical id order, from booking_address_fragment_container to
    // sms_consent. Any break skips the constructor, so no partial binding is returned.
    missingId: {
      id = R.id.booking_address_fragment_container;
      FrameLayout bookingAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.booking_address_fullname;
      FullNameInputTextView bookingAddressFullname = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressFullname == null) {
        break missingId;
      }

      id = R.id.booking_address_info_header_layout;
      FrameLayout bookingAddressInfoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressInfoHeaderLayout == null) {
        break missingId;
      }

      id = R.id.booking_address_main_container;
      RelativeLayout bookingAddressMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressMainContainer == null) {
        break missingId;
      }

      id = R.id.booking_address_phone;
      // Assigning to PhoneInputTextView casts the found view, so a plain view under this id throws
      // ClassCastException instead of taking the break.
      PhoneInputTextView bookingAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressPhone == null) {
        break missingId;
      }

      id = R.id.booking_address_phone_layout;
      LinearLayout bookingAddressPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressPhoneLayout == null) {
        break missingId;
      }

      id = R.id.booking_address_phone_prefix;
      TextView bookingAddressPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressPhonePrefix == null) {
        break missingId;
      }

      id = R.id.booking_address_scroll_view;
      ScrollView bookingAddressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookingAddressScrollView == null) {
        break missingId;
      }

      id = R.id.next_button;
      // next_button and next_button_container are separate ids, so a layout that has only the
      // container still breaks here.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_container;
      RelativeLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.sms_consent;
      TextView smsConsent = ViewBindings.findChildViewById(rootView, id);
      if (smsConsent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so any other
      // root type throws ClassCastException at this point.
      return new FragmentBookingAddressBinding((RelativeLayout) rootView,
          bookingAddressFragmentContainer, bookingAddressFullname, bookingAddressInfoHeaderLayout,
          bookingAddressMainContainer, bookingAddressPhone, bookingAddressPhoneLayout,
          bookingAddressPhonePrefix, bookingAddressScrollView, nextButton, nextButtonContainer,
          smsConsent);
    }
    // For example, if both the phone prefix and the SMS-consent text are absent, the break at the
    // prefix check leaves id at R.id.booking_address_phone_prefix, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result. Callers get either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
