/*
 * Binds the rate-pro-team layout: a LinearLayout root holding yes and no ImageToggleButton
 * controls and a title TextView. bind looks up the three children by ID, stops at the first
 * missing one and throws with its resource name; both inflate overloads end in bind. The root view
 * is exposed twice, as getRoot and as rateProTeamContainer, so both refer to the same object.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.ImageToggleButton;

public final class FragmentRateProTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageToggleButton rateProTeamButtonNo;

  @NonNull
  public final ImageToggleButton rateProTeamButtonYes;

  @NonNull
  public final TextView rateProTeamButtonsTitle;

  @NonNull
  public final LinearLayout rateProTeamContainer;

  private FragmentRateProTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageToggleButton rateProTeamButtonNo,
      @NonNull ImageToggleButton rateProTeamButtonYes, @NonNull TextView rateProTeamButtonsTitle,
      @NonNull LinearLayout rateProTeamContainer) {
    this.rootView = rootView;
    this.rateProTeamButtonNo = rateProTeamButtonNo;
    this.rateProTeamButtonYes = rateProTeamButtonYes;
    this.rateProTeamButtonsTitle = rateProTeamButtonsTitle;
    this.rateProTeamContainer = rateProTeamContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateProTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateProTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its root; only then is it added to
    // the parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_pro_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateProTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides which ID is reported when several are missing: no, then yes, then the
      // title.
      id = R.id.rate_pro_team_button_no;
      ImageToggleButton rateProTeamButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (rateProTeamButtonNo == null) {
        break missingId;
      }

      id = R.id.rate_pro_team_button_yes;
      ImageToggleButton rateProTeamButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (rateProTeamButtonYes == null) {
        break missingId;
      }

      id = R.id.rate_pro_team_buttons_title;
      TextView rateProTeamButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateProTeamButtonsTitle == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for;
      // findChildViewById only looks at descendants and would not find the root's own ID.
      LinearLayout rateProTeamContainer = (LinearLayout) rootView;

      return new FragmentRateProTeamBinding((LinearLayout) rootView, rateProTeamButtonNo,
          rateProTeamButtonYes, rateProTeamButtonsTitle, rateProTeamContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
