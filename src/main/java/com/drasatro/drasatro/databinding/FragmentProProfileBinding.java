/*
 * Binds the pro profile layout's ten named views to typed public fields, from the toolbar and
 * header down to the pro team status row and its parts. Callers inflate through one of the two
 * inflate methods or pass an existing root to bind. Each route ends in bind, which looks up every
 * id under the root and throws on the first one absent. An instance exists only when all ten views
 * were found under a LinearLayout root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.TitleSubtitleToolbar;
import com.drasatro.drasatro.library.ui.view.LoadingLayout;
import com.drasatro.drasatro.proprofiles.ui.ProProfileAvailabilityBannerView;
import com.drasatro.drasatro.proprofiles.ui.ProProfileDetailsTabLayout;
import com.drasatro.drasatro.proprofiles.ui.ProProfileHeaderView;

public final class FragmentProProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button proProfileActionButton;

  @NonNull
  public final ProProfileAvailabilityBannerView proProfileAvailabilityView;

  @NonNull
  public final ProProfileDetailsTabLayout proProfileDetailsTabContainer;

  @NonNull
  public final ProProfileHeaderView proProfileHeaderLayout;

  @NonNull
  public final LoadingLayout proProfileLoadingLayout;

  @NonNull
  public final TextView proProfileProTeamStatusChange;

  @NonNull
  public final ImageView proProfileProTeamStatusDot;

  /**
   * The status layout and its text, dot and change views are each looked up from rootView, not
   * from this layout, so bind does not check that they are nested inside it.
   */
  @NonNull
  public final LinearLayout proProfileProTeamStatusLayout;

  @NonNull
  public final TextView proProfileProTeamStatusText;

  /**
   * Found by the plain id toolbar; if the tree held several views with that id, the lookup would
   * return the first match in its search order.
   */
  @NonNull
  public final TitleSubtitleToolbar toolbar;

  /**
   * Private, so only bind creates instances, each with every field set to a found view.
   */
  private FragmentProProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button proProfileActionButton,
      @NonNull ProProfileAvailabilityBannerView proProfileAvailabilityView,
      @NonNull ProProfileDetailsTabLayout proProfileDetailsTabContainer,
      @NonNull ProProfileHeaderView proProfileHeaderLayout,
      @NonNull LoadingLayout proProfileLoadingLayout,
      @NonNull TextView proProfileProTeamStatusChange,
      @NonNull ImageView proProfileProTeamStatusDot,
      @NonNull LinearLayout proProfileProTeamStatusLayout,
      @NonNull TextView proProfileProTeamStatusText, @NonNull TitleSubtitleToolbar toolbar) {
    this.rootView = rootView;
    this.proProfileActionButton = proProfileActionButton;
    this.proProfileAvailabilityView = proProfileAvailabilityView;
    this.proProfileDetailsTabContainer = proProfileDetailsTabContainer;
    this.proProfileHeaderLayout = proProfileHeaderLayout;
    this.proProfileLoadingLayout = proProfileLoadingLayout;
    this.proProfileProTeamStatusChange = proProfileProTeamStatusChange;
    this.proProfileProTeamStatusDot = proProfileProTeamStatusDot;
    this.proProfileProTeamStatusLayout = proProfileProTeamStatusLayout;
    this.proProfileProTeamStatusText = proProfileProTeamStatusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pro_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, which decides which id is reported when
      // several are missing; with both the header and the toolbar absent, the header is reported.
      id = R.id.pro_profile_action_button;
      Button proProfileActionButton = ViewBindings.findChildViewById(rootView, id);
      if (proProfileActionButton == null) {
        break missingId;
      }

      id = R.id.pro_profile_availability_view;
      ProProfileAvailabilityBannerView proProfileAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (proProfileAvailabilityView == null) {
        break missingId;
      }

      id = R.id.pro_profile_details_tab_container;
      ProProfileDetailsTabLayout proProfileDetailsTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (proProfileDetailsTabContainer == null) {
        break missingId;
      }

      id = R.id.pro_profile_header_layout;
      ProProfileHeaderView proProfileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (proProfileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.pro_profile_loading_layout;
      LoadingLayout proProfileLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (proProfileLoadingLayout == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_status_change;
      TextView proProfileProTeamStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamStatusChange == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_status_dot;
      ImageView proProfileProTeamStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamStatusDot == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_status_layout;
      LinearLayout proProfileProTeamStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamStatusLayout == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_status_text;
      TextView proProfileProTeamStatusText = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamStatusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleSubtitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every view
      // was found.
      return new FragmentProProfileBinding((LinearLayout) rootView, proProfileActionButton,
          proProfileAvailabilityView, proProfileDetailsTabContainer, proProfileHeaderLayout,
          proProfileLoadingLayout, proProfileProTeamStatusChange, proProfileProTeamStatusDot,
          proProfileProTeamStatusLayout, proProfileProTeamStatusText, toolbar);
    }
    // id holds the failing lookup's id; for example, a missing status dot reports
    // pro_profile_pro_team_status_dot, and the status layout, status text and toolbar are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
