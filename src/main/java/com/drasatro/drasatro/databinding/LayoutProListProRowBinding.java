/*
 * Binds one row of the pro list: a RelativeLayout root with three TextViews for active state,
 * availability and extra info, plus a HorizontalMiniProProfile. Both inflate overloads end in
 * bind. bind resolves the four views in field order and constructs the binding only when all are
 * present. If any is missing, it throws a NullPointerException naming the first one missing.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public final class LayoutProListProRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView proListProRowActiveState;

  @NonNull
  public final TextView proListProRowAvailability;

  @NonNull
  public final TextView proListProRowExtraInfo;

  @NonNull
  public final HorizontalMiniProProfile proListProRowProprofile;

  private LayoutProListProRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView proListProRowActiveState, @NonNull TextView proListProRowAvailability,
      @NonNull TextView proListProRowExtraInfo,
      @NonNull HorizontalMiniProProfile proListProRowProprofile) {
    this.rootView = rootView;
    this.proListProRowActiveState = proListProRowActiveState;
    this.proListProRowAvailability = proListProRowAvailability;
    this.proListProRowExtraInfo = proListProRowExtraInfo;
    this.proListProRowProprofile = proListProRowProprofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProListProRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is returned detached and with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProListProRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the row itself rather than the parent, as bind
    // requires. The row is attached by hand afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pro_list_pro_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProListProRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup searches below rootView and breaks out on the first null. The views after it
      // are then never looked up, and id keeps the failing one.
      id = R.id.pro_list_pro_row_active_state;
      TextView proListProRowActiveState = ViewBindings.findChildViewById(rootView, id);
      if (proListProRowActiveState == null) {
        break missingId;
      }

      id = R.id.pro_list_pro_row_availability;
      TextView proListProRowAvailability = ViewBindings.findChildViewById(rootView, id);
      if (proListProRowAvailability == null) {
        break missingId;
      }

      id = R.id.pro_list_pro_row_extra_info;
      TextView proListProRowExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (proListProRowExtraInfo == null) {
        break missingId;
      }

      id = R.id.pro_list_pro_row_proprofile;
      // The view under this id must be a HorizontalMiniProProfile. Assigning a view of another
      // type to this variable throws ClassCastException.
      HorizontalMiniProProfile proListProRowProprofile = ViewBindings.findChildViewById(rootView, id);
      if (proListProRowProprofile == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutProListProRowBinding((RelativeLayout) rootView, proListProRowActiveState,
          proListProRowAvailability, proListProRowExtraInfo, proListProRowProprofile);
    }
    // Only reachable by break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
