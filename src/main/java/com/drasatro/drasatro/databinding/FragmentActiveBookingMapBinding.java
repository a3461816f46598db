/*
 * Turns the fragment_active_booking_map layout into typed references to its FrameLayout root and
 * five required children. Both inflate overloads build the tree and pass its root to bind. bind
 * finds each child in a fixed order and either returns a binding holding them all or throws,
 * naming the first one missing. Every field is final and set once, so a binding always describes
 * the tree it was built from.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.MapPlaceholderView;
import com.drasatro.drasatro.core.ui.view.MissingLocationView;

public final class FragmentActiveBookingMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root view here and as
   * fragmentActiveBookingMapMaproot, so the two fields are one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentActiveBookingMapMaproot;

  @NonNull
  public final MapView fragmentActiveBookingMapMapview;

  @NonNull
  public final MissingLocationView fragmentActiveBookingMapMissingLocationView;

  @NonNull
  public final MapPlaceholderView fragmentActiveBookingMapPlaceHolder;

  @NonNull
  public final TextView fragmentActiveBookingMapProLocationTime;

  @NonNull
  public final ImageView fragmentActiveBookingMapTransparentImage;

  private FragmentActiveBookingMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentActiveBookingMapMaproot,
      @NonNull MapView fragmentActiveBookingMapMapview,
      @NonNull MissingLocationView fragmentActiveBookingMapMissingLocationView,
      @NonNull MapPlaceholderView fragmentActiveBookingMapPlaceHolder,
      @NonNull TextView fragmentActiveBookingMapProLocationTime,
      @NonNull ImageView fragmentActiveBookingMapTransparentImage) {
    this.rootView = rootView;
    this.fragmentActiveBookingMapMaproot = fragmentActiveBookingMapMaproot;
    this.fragmentActiveBookingMapMapview = fragmentActiveBookingMapMapview;
    this.fragmentActiveBookingMapMissingLocationView = fragmentActiveBookingMapMissingLocationView;
    this.fragmentActiveBookingMapPlaceHolder = fragmentActiveBookingMapPlaceHolder;
    this.fragmentActiveBookingMapProLocationTime = fragmentActiveBookingMapProLocationTime;
    this.fragmentActiveBookingMapTransparentImage = fragmentActiveBookingMapTransparentImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBookingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, and the layout parameters declared on that
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards, so bind always receives the
    // inflated root itself. A true attachToParent needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_active_booking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBookingMapBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as the maproot field, so this cast throws ClassCastException if bind gets
      // anything but a FrameLayout.
      FrameLayout fragmentActiveBookingMapMaproot = (FrameLayout) rootView;

      id = R.id.fragment_active_booking_map_mapview;
      // The found view is cast to MapView on assignment, so a view with this id but another class
      // throws ClassCastException instead of reaching the break.
      MapView fragmentActiveBookingMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBookingMapMapview == null) {
        break missingId;
      }

      id = R.id.fragment_active_booking_map_missing_location_view;
      MissingLocationView fragmentActiveBookingMapMissingLocationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBookingMapMissingLocationView == null) {
        break missingId;
      }

      id = R.id.fragment_active_booking_map_place_holder;
      MapPlaceholderView fragmentActiveBookingMapPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBookingMapPlaceHolder == null) {
        break missingId;
      }

      id = R.id.fragment_active_booking_map_pro_location_time;
      TextView fragmentActiveBookingMapProLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBookingMapProLocationTime == null) {
        break missingId;
      }

      id = R.id.fragment_active_booking_map_transparent_image;
      ImageView fragmentActiveBookingMapTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBookingMapTransparentImage == null) {
        break missingId;
      }

      return new FragmentActiveBookingMapBinding((FrameLayout) rootView,
          fragmentActiveBookingMapMaproot, fragmentActiveBookingMapMapview,
          fragmentActiveBookingMapMissingLocationView, fragmentActiveBookingMapPlaceHolder,
          fragmentActiveBookingMapProLocationTime, fragmentActiveBookingMapTransparentImage);
    }
    // Converts the id left by the failed step into its full resource name of the form
    // package:id/entry, for example one ending in id/fragment_active_booking_map_place_holder.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported. If the placeholder and the image are both absent, the break
    // at the placeholder check means the message names the placeholder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
