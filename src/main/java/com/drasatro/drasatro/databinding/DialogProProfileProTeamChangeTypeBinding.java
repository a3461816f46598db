/*
 * Binds the views of the pro-team change dialog layout to typed fields, so callers reach them
 * without their own lookups. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind on a view they already inflated. bind looks up nine child views by
 * id, in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find. The constructor is private, so bind is the only way to get an instance, and each field
 * is set once and never reassigned.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Holds view references only: it keeps no other state and never changes the views it is given.
 */
public final class DialogProProfileProTeamChangeTypeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type; getRoot hands back
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proProfileProTeamChangeDialogBlockProText;

  @NonNull
  public final SwitchCompat proProfileProTeamChangeDialogBlockSwitch;

  @NonNull
  public final TextView proProfileProTeamChangeDialogBlockWarningText;

  @NonNull
  public final Button proProfileProTeamChangeDialogCtaButton;

  @NonNull
  public final RadioButton proProfileProTeamChangeDialogRadioFav;

  @NonNull
  public final RadioButton proProfileProTeamChangeDialogRadioOffTeam;

  @NonNull
  public final RadioButton proProfileProTeamChangeDialogRadioOnTeam;

  @NonNull
  public final RadioGroup proProfileProTeamChangeDialogStatusRadioGroup;

  @NonNull
  public final ImageView proProfileProTeamChangeDismissButton;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * ever null here.
   */
  private DialogProProfileProTeamChangeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView proProfileProTeamChangeDialogBlockProText,
      @NonNull SwitchCompat proProfileProTeamChangeDialogBlockSwitch,
      @NonNull TextView proProfileProTeamChangeDialogBlockWarningText,
      @NonNull Button proProfileProTeamChangeDialogCtaButton,
      @NonNull RadioButton proProfileProTeamChangeDialogRadioFav,
      @NonNull RadioButton proProfileProTeamChangeDialogRadioOffTeam,
      @NonNull RadioButton proProfileProTeamChangeDialogRadioOnTeam,
      @NonNull RadioGroup proProfileProTeamChangeDialogStatusRadioGroup,
      @NonNull ImageView proProfileProTeamChangeDismissButton) {
    this.rootView = rootView;
    this.proProfileProTeamChangeDialogBlockProText = proProfileProTeamChangeDialogBlockProText;
    this.proProfileProTeamChangeDialogBlockSwitch = proProfileProTeamChangeDialogBlockSwitch;
    this.proProfileProTeamChangeDialogBlockWarningText = proProfileProTeamChangeDialogBlockWarningText;
    this.proProfileProTeamChangeDialogCtaButton = proProfileProTeamChangeDialogCtaButton;
    this.proProfileProTeamChangeDialogRadioFav = proProfileProTeamChangeDialogRadioFav;
    this.proProfileProTeamChangeDialogRadioOffTeam = proProfileProTeamChangeDialogRadioOffTeam;
    this.proProfileProTeamChangeDialogRadioOnTeam = proProfileProTeamChangeDialogRadioOnTeam;
    this.proProfileProTeamChangeDialogStatusRadioGroup = proProfileProTeamChangeDialogStatusRadioGroup;
    this.proProfileProTeamChangeDismissButton = proProfileProTeamChangeDismissButton;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogProProfileProTeamChangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProProfileProTeamChangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // rather than the layout's own top view, and bind needs the latter; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_pro_profile_pro_team_change_type, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProProfileProTeamChangeTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing the error names the
    // earliest; with both the switch and the dismiss button absent, the message names the switch.
    missingId: {
      id = R.id.pro_profile_pro_team_change_dialog_block_pro_text;
      TextView proProfileProTeamChangeDialogBlockProText = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogBlockProText == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_block_switch;
      SwitchCompat proProfileProTeamChangeDialogBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogBlockSwitch == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_block_warning_text;
      TextView proProfileProTeamChangeDialogBlockWarningText = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogBlockWarningText == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_cta_button;
      Button proProfileProTeamChangeDialogCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogCtaButton == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_radio_fav;
      RadioButton proProfileProTeamChangeDialogRadioFav = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogRadioFav == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_radio_off_team;
      RadioButton proProfileProTeamChangeDialogRadioOffTeam = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogRadioOffTeam == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_radio_on_team;
      RadioButton proProfileProTeamChangeDialogRadioOnTeam = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogRadioOnTeam == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dialog_status_radio_group;
      RadioGroup proProfileProTeamChangeDialogStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDialogStatusRadioGroup == null) {
        break missingId;
      }

      id = R.id.pro_profile_pro_team_change_dismiss_button;
      ImageView proProfileProTeamChangeDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (proProfileProTeamChangeDismissButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout. It runs
      // only after all nine lookups pass, so a missing view is reported first.
      return new DialogProProfileProTeamChangeTypeBinding((LinearLayout) rootView,
          proProfileProTeamChangeDialogBlockProText, proProfileProTeamChangeDialogBlockSwitch,
          proProfileProTeamChangeDialogBlockWarningText, proProfileProTeamChangeDialogCtaButton,
          proProfileProTeamChangeDialogRadioFav, proProfileProTeamChangeDialogRadioOffTeam,
          proProfileProTeamChangeDialogRadioOnTeam, proProfileProTeamChangeDialogStatusRadioGroup,
          proProfileProTeamChangeDismissButton);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns that int into its full package:type/entry name. For example, if only the dismiss
    // button is absent, the other eight lookups pass and the message names
    // pro_profile_pro_team_change_dismiss_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
