/*
 * Wraps the empty-bookings layout: inflates it, finds two containers, an image and two text views
 * by id, and keeps them in final fields with the root. Both inflate overloads end in bind, which
 * checks the five children in declaration order and throws a NullPointerException naming the first
 * one it cannot find. Unlike the list item bindings, none of the children here is the root itself.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class NoBookingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRecurrenceBooking;

  @NonNull
  public final LinearLayout containerRegularBooking;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  private NoBookingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRecurrenceBooking,
      @NonNull LinearLayout containerRegularBooking, @NonNull ImageView imageMain,
      @NonNull TextView textDate, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.containerRecurrenceBooking = containerRecurrenceBooking;
    this.containerRegularBooking = containerRegularBooking;
    this.imageMain = imageMain;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBookingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBookingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards keeps bind working on the inflated
    // root, not on the parent.
    View root = inflater.inflate(R.layout.no_bookings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBookingsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom; if the recurrence container and the image are both absent, only
      // container_recurrence_booking is reported.
      LinearLayout containerRecurrenceBooking = ViewBindings.findChildViewById(rootView, R.id.container_recurrence_booking);
      if (containerRecurrenceBooking == null) {
        id = R.id.container_recurrence_booking;
        break missingId;
      }

      LinearLayout containerRegularBooking = ViewBindings.findChildViewById(rootView, R.id.container_regular_booking);
      if (containerRegularBooking == null) {
        id = R.id.container_regular_booking;
        break missingId;
      }

      ImageView imageMain = ViewBindings.findChildViewById(rootView, R.id.image_main);
      if (imageMain == null) {
        id = R.id.image_main;
        break missingId;
      }

      TextView textDate = ViewBindings.findChildViewById(rootView, R.id.text_date);
      if (textDate == null) {
        id = R.id.text_date;
        break missingId;
      }

      TextView textTime = ViewBindings.findChildViewById(rootView, R.id.text_time);
      if (textTime == null) {
        id = R.id.text_time;
        break missingId;
      }

      // The root is cast here only after every child is found, so a non-LinearLayout root throws
      // ClassCastException only when all five lookups succeed.
      return new NoBookingsViewBinding((LinearLayout) rootView, containerRecurrenceBooking,
          containerRegularBooking, imageMain, textDate, textTime);
    }
    // Converts the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
