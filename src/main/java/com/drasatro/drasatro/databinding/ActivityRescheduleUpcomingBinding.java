/*
 * Binds the activity_reschedule_upcoming layout to typed fields. inflate builds the view tree from
 * the resource and hands its root to bind, which casts the root and looks up the one RecyclerView
 * child by id. If that child is absent, bind throws instead of returning. The root RelativeLayout
 * is reachable both through getRoot and through activityRescheduleUpcoming, which hold the same
 * object.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ActivityRescheduleUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, because bind casts the root itself rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout activityRescheduleUpcoming;

  @NonNull
  public final RecyclerView rescheduleRecyclerView;

  private ActivityRescheduleUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRescheduleUpcoming,
      @NonNull RecyclerView rescheduleRecyclerView) {
    this.rootView = rootView;
    this.activityRescheduleUpcoming = activityRescheduleUpcoming;
    this.rescheduleRecyclerView = rescheduleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reschedule_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleUpcomingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // lookup runs.
      RelativeLayout activityRescheduleUpcoming = (RelativeLayout) rootView;

      id = R.id.reschedule_recycler_view;
      RecyclerView rescheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleRecyclerView == null) {
        break missingId;
      }

      return new ActivityRescheduleUpcomingBinding((RelativeLayout) rootView,
          activityRescheduleUpcoming, rescheduleRecyclerView);
    }
    // Reached only through the break, with id still holding the failed lookup; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
