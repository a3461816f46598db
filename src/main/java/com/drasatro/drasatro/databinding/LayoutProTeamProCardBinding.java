/*
 * Binds one selectable pro card whose LinearLayout root has, among its descendants, a
 * RelativeLayout card, a checkbox, a top divider and a HorizontalMiniProProfile. It can be
 * inflated on its own, and LayoutProTeamProCardWithEmptyStateBinding also calls bind on an
 * included copy of this layout, so the same lookup and cast rules apply there.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public final class LayoutProTeamProCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout proTeamProCard;

  @NonNull
  public final CheckBox proTeamProCardCheckbox;

  /**
   * Declared as a bare View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View proTeamProCardDividerTop;

  @NonNull
  public final HorizontalMiniProProfile proTeamProCardProfile;

  private LayoutProTeamProCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout proTeamProCard, @NonNull CheckBox proTeamProCardCheckbox,
      @NonNull View proTeamProCardDividerTop,
      @NonNull HorizontalMiniProProfile proTeamProCardProfile) {
    this.rootView = rootView;
    this.proTeamProCard = proTeamProCard;
    this.proTeamProCardCheckbox = proTeamProCardCheckbox;
    this.proTeamProCardDividerTop = proTeamProCardDividerTop;
    this.proTeamProCardProfile = proTeamProCardProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProTeamProCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProTeamProCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand only when asked. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_pro_team_pro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProTeamProCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first absent id ends the block. With the
      // checkbox and profile both missing, only pro_team_pro_card_checkbox is reported.
      id = R.id.pro_team_pro_card;
      RelativeLayout proTeamProCard = ViewBindings.findChildViewById(rootView, id);
      if (proTeamProCard == null) {
        break missingId;
      }

      id = R.id.pro_team_pro_card_checkbox;
      CheckBox proTeamProCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (proTeamProCardCheckbox == null) {
        break missingId;
      }

      id = R.id.pro_team_pro_card_divider_top;
      View proTeamProCardDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (proTeamProCardDividerTop == null) {
        break missingId;
      }

      id = R.id.pro_team_pro_card_profile;
      HorizontalMiniProProfile proTeamProCardProfile = ViewBindings.findChildViewById(rootView, id);
      if (proTeamProCardProfile == null) {
        break missingId;
      }

      // Requires a LinearLayout root. When this is reached through
      // LayoutProTeamProCardWithEmptyStateBinding, the view with id pro_team_pro_card_holder must
      // therefore be a LinearLayout, or ClassCastException is thrown.
      return new LayoutProTeamProCardBinding((LinearLayout) rootView, proTeamProCard,
          proTeamProCardCheckbox, proTeamProCardDividerTop, proTeamProCardProfile);
    }
    // Turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
