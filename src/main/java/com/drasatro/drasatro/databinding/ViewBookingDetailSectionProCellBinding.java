/*
 * Gives typed access to the views of the pro-cell layout in the booking-detail section, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, and callers who already have an
 * inflated root can call bind directly. bind looks up each required child by id and builds an
 * immutable holder. If a child is missing, it throws instead of returning a partial binding.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public final class ViewBookingDetailSectionProCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root itself for this field rather
   * than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout elementBookingDetailSectionProInfoLayout;

  @NonNull
  public final HorizontalMiniProProfile elementBookingDetailSectionProInfoProProfile;

  @NonNull
  public final LinearLayout viewBookingDetailSectionProCellContainer;

  /**
   * The constructor is private, so bind is the only place an instance is made, and each field is
   * non-null once it succeeds.
   */
  private ViewBookingDetailSectionProCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout elementBookingDetailSectionProInfoLayout,
      @NonNull HorizontalMiniProProfile elementBookingDetailSectionProInfoProProfile,
      @NonNull LinearLayout viewBookingDetailSectionProCellContainer) {
    this.rootView = rootView;
    this.elementBookingDetailSectionProInfoLayout = elementBookingDetailSectionProInfoLayout;
    this.elementBookingDetailSectionProInfoProProfile = elementBookingDetailSectionProInfoProProfile;
    this.viewBookingDetailSectionProCellContainer = viewBookingDetailSectionProCellContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingDetailSectionProCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingDetailSectionProCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated layout root comes back instead of the
    // parent. Attaching is then done by hand, which means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_booking_detail_section_pro_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingDetailSectionProCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout elementBookingDetailSectionProInfoLayout = (ConstraintLayout) rootView;

      // Setting id before each lookup makes a failed lookup leave id naming the view that was not
      // found.
      id = R.id.element_booking_detail_section_pro_info_pro_profile;
      HorizontalMiniProProfile elementBookingDetailSectionProInfoProProfile = ViewBindings.findChildViewById(rootView, id);
      if (elementBookingDetailSectionProInfoProProfile == null) {
        break missingId;
      }

      id = R.id.view_booking_detail_section_pro_cell_container;
      LinearLayout viewBookingDetailSectionProCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingDetailSectionProCellContainer == null) {
        break missingId;
      }

      return new ViewBookingDetailSectionProCellBinding((ConstraintLayout) rootView,
          elementBookingDetailSectionProInfoLayout, elementBookingDetailSectionProInfoProProfile,
          viewBookingDetailSectionProCellContainer);
    }
    // This is reached only through break. If the profile view is missing, the container is never
    // searched and the message names the profile id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
