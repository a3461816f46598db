/*
 * Gives typed access to the fifteen views of the active booking card, with a CardView as root.
 * These include a Google Maps MapView, a map placeholder, a missing-location view and a compact
 * provider profile. Both inflate overloads inflate the layout and hand the root to bind, which
 * finds each view by ID in declaration order. bind either builds the binding, which cannot be
 * changed afterwards, or throws naming the first ID not found. The binding only holds references;
 * showing, hiding or filling these views is left to its caller.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;
import com.drasatro.drasatro.core.ui.view.MapPlaceholderView;
import com.drasatro.drasatro.core.ui.view.MissingLocationView;

public final class FragmentActiveBookingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CardView, so the layout's top element must be a CardView or
   * subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activeBookingCall;

  @NonNull
  public final FrameLayout activeBookingMapContainer;

  /**
   * Declared as plain View, so any view class carrying this ID passes the lookup; the same holds
   * for the profile container divider.
   */
  @NonNull
  public final View activeBookingMapDivider;

  @NonNull
  public final MapPlaceholderView activeBookingMapPlaceHolder;

  /**
   * MapView draws nothing until its owner forwards lifecycle calls such as onCreate, onResume and
   * onDestroy to it. This binding holds the reference and forwards none.
   */
  @NonNull
  public final MapView activeBookingMapView;

  @NonNull
  public final TextView activeBookingMilestoneStatus;

  @NonNull
  public final MissingLocationView activeBookingMissingLocationView;

  @NonNull
  public final TextView activeBookingProLocationTime;

  @NonNull
  public final RelativeLayout activeBookingProfileContainer;

  @NonNull
  public final View activeBookingProfileContainerDivider;

  @NonNull
  public final HorizontalMiniProProfile activeBookingProviderProfile;

  @NonNull
  public final FrameLayout activeBookingReportAnIssueContainer;

  @NonNull
  public final Button activeBookingReportIssue;

  @NonNull
  public final TextView activeBookingText;

  @NonNull
  public final ImageView activeBookingTransparentImage;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Arguments
   * must stay in the order bind passes them.
   */
  private FragmentActiveBookingBinding(@NonNull CardView rootView,
      @NonNull TextView activeBookingCall, @NonNull FrameLayout activeBookingMapContainer,
      @NonNull View activeBookingMapDivider,
      @NonNull MapPlaceholderView activeBookingMapPlaceHolder,
      @NonNull MapView activeBookingMapView, @NonNull TextView activeBookingMilestoneStatus,
      @NonNull MissingLocationView activeBookingMissingLocationView,
      @NonNull TextView activeBookingProLocationTime,
      @NonNull RelativeLayout activeBookingProfileContainer,
      @NonNull View activeBookingProfileContainerDivider,
      @NonNull HorizontalMiniProProfile activeBookingProviderProfile,
      @NonNull FrameLayout activeBookingReportAnIssueContainer,
      @NonNull Button activeBookingReportIssue, @NonNull TextView activeBookingText,
      @NonNull ImageView activeBookingTransparentImage) {
    this.rootView = rootView;
    this.activeBookingCall = activeBookingCall;
    this.activeBookingMapContainer = activeBookingMapContainer;
    this.activeBookingMapDivider = activeBookingMapDivider;
    this.activeBookingMapPlaceHolder = activeBookingMapPlaceHolder;
    this.activeBookingMapView = activeBookingMapView;
    this.activeBookingMilestoneStatus = activeBookingMilestoneStatus;
    this.activeBookingMissingLocationView = activeBookingMissingLocationView;
    this.activeBookingProLocationTime = activeBookingProLocationTime;
    this.activeBookingProfileContainer = activeBookingProfileContainer;
    this.activeBookingProfileContainerDivider = activeBookingProfileContainerDivider;
    this.activeBookingProviderProfile = activeBookingProviderProfile;
    this.activeBookingReportAnIssueContainer = activeBookingReportAnIssueContainer;
    this.activeBookingReportIssue = activeBookingReportIssue;
    this.activeBookingText = activeBookingText;
    this.activeBookingTransparentImage = activeBookingTransparentImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to resolve against; pass
    // a parent to the other overload when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself, not parent. A parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_active_booking, parent, false);
    // Attaching is done here instead. This needs a non-null parent whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the throw below with id left at the failing ID. For example,
    // if only active_booking_map_view is absent, the first four lookups succeed, id becomes
    // R.id.active_booking_map_view, and the message names that ID.
    missingId: {
      id = R.id.active_booking_call;
      // findChildViewById looks through rootView's descendants and returns null when no view has
      // the ID. Assignment casts the match to the declared type, so a mismatched view class throws
      // ClassCastException instead of the missing-ID error.
      TextView activeBookingCall = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingCall == null) {
        break missingId;
      }

      id = R.id.active_booking_map_container;
      FrameLayout activeBookingMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMapContainer == null) {
        break missingId;
      }

      id = R.id.active_booking_map_divider;
      View activeBookingMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMapDivider == null) {
        break missingId;
      }

      id = R.id.active_booking_map_place_holder;
      MapPlaceholderView activeBookingMapPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMapPlaceHolder == null) {
        break missingId;
      }

      id = R.id.active_booking_map_view;
      MapView activeBookingMapView = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMapView == null) {
        break missingId;
      }

      id = R.id.active_booking_milestone_status;
      TextView activeBookingMilestoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMilestoneStatus == null) {
        break missingId;
      }

      id = R.id.active_booking_missing_location_view;
      MissingLocationView activeBookingMissingLocationView = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingMissingLocationView == null) {
        break missingId;
      }

      id = R.id.active_booking_pro_location_time;
      TextView activeBookingProLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingProLocationTime == null) {
        break missingId;
      }

      id = R.id.active_booking_profile_container;
      RelativeLayout activeBookingProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingProfileContainer == null) {
        break missingId;
      }

      id = R.id.active_booking_profile_container_divider;
      View activeBookingProfileContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingProfileContainerDivider == null) {
        break missingId;
      }

      id = R.id.active_booking_provider_profile;
      // HorizontalMiniProProfile, like MapPlaceholderView and MissingLocationView, comes from
      // core.ui.view; its lookup and cast work the same as for platform widgets.
      HorizontalMiniProProfile activeBookingProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingProviderProfile == null) {
        break missingId;
      }

      id = R.id.active_booking_report_an_issue_container;
      FrameLayout activeBookingReportAnIssueContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingReportAnIssueContainer == null) {
        break missingId;
      }

      id = R.id.active_booking_report_issue;
      Button activeBookingReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingReportIssue == null) {
        break missingId;
      }

      id = R.id.active_booking_text;
      TextView activeBookingText = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingText == null) {
        break missingId;
      }

      id = R.id.active_booking_transparent_image;
      ImageView activeBookingTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (activeBookingTransparentImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The CardView cast throws ClassCastException
      // if the layout's top element is a different class.
      return new FragmentActiveBookingBinding((CardView) rootView, activeBookingCall,
          activeBookingMapContainer, activeBookingMapDivider, activeBookingMapPlaceHolder,
          activeBookingMapView, activeBookingMilestoneStatus, activeBookingMissingLocationView,
          activeBookingProLocationTime, activeBookingProfileContainer,
          activeBookingProfileContainerDivider, activeBookingProviderProfile,
          activeBookingReportAnIssueContainer, activeBookingReportIssue, activeBookingText,
          activeBookingTransparentImage);
    }
    // Builds the message from the resource name of the ID that failed, so the exception points at
    // the layout ID to check rather than a numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
