/*
 * Binds the service-rating dialog layout to typed fields. inflate builds the layout and passes its
 * root to bind, which looks up eighteen child views by id in a fixed order and builds the holder,
 * or throws naming the first id it could not find. One more field, the scroll view, is not looked
 * up at all but is the root itself, so the holder exposes that object twice. Instances come only
 * from bind, and each field is set once in the private constructor and never reassigned.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogRateServiceBinding implements ViewBinding {
  /**
   * The same object as rateDialogScrollview; both are the root cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView rateDialogProTeamMember;

  @NonNull
  public final LinearLayout rateDialogProTeamSection;

  @NonNull
  public final LinearLayout rateDialogRatingsLayout;

  /**
   * Not found by id: bind fills it with the root view, so this field and getRoot always refer to
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView rateDialogScrollview;

  @NonNull
  public final ImageView rateDialogServiceIcon;

  @NonNull
  public final Button rateDialogSkipButton;

  /**
   * The five star fields are separate rather than an array. Each is looked up under its own id,
   * and any single missing star fails the whole bind.
   */
  @NonNull
  public final ImageView rateDialogStar1;

  @NonNull
  public final ImageView rateDialogStar2;

  @NonNull
  public final ImageView rateDialogStar3;

  @NonNull
  public final ImageView rateDialogStar4;

  @NonNull
  public final ImageView rateDialogStar5;

  @NonNull
  public final Button rateDialogSubmitButton;

  @NonNull
  public final LinearLayout rateDialogSubmitButtonLayout;

  @NonNull
  public final ProgressBar rateDialogSubmitProgress;

  @NonNull
  public final FrameLayout rateDialogTipLayoutContainer;

  @NonNull
  public final LinearLayout rateDialogTipSection;

  @NonNull
  public final TextView rateDialogTitleText;

  @NonNull
  public final FrameLayout rateProTeamContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rateProTeamTipDivider;

  /**
   * Arguments follow field order; rootView and rateDialogScrollview arrive as the same instance.
   */
  private DialogRateServiceBinding(@NonNull ScrollView rootView,
      @NonNull TextView rateDialogProTeamMember, @NonNull LinearLayout rateDialogProTeamSection,
      @NonNull LinearLayout rateDialogRatingsLayout, @NonNull ScrollView rateDialogScrollview,
      @NonNull ImageView rateDialogServiceIcon, @NonNull Button rateDialogSkipButton,
      @NonNull ImageView rateDialogStar1, @NonNull ImageView rateDialogStar2,
      @NonNull ImageView rateDialogStar3, @NonNull ImageView rateDialogStar4,
      @NonNull ImageView rateDialogStar5, @NonNull Button rateDialogSubmitButton,
      @NonNull LinearLayout rateDialogSubmitButtonLayout,
      @NonNull ProgressBar rateDialogSubmitProgress,
      @NonNull FrameLayout rateDialogTipLayoutContainer, @NonNull LinearLayout rateDialogTipSection,
      @NonNull TextView rateDialogTitleText, @NonNull FrameLayout rateProTeamContainer,
      @NonNull View rateProTeamTipDivider) {
    this.rootView = rootView;
    this.rateDialogProTeamMember = rateDialogProTeamMember;
    this.rateDialogProTeamSection = rateDialogProTeamSection;
    this.rateDialogRatingsLayout = rateDialogRatingsLayout;
    this.rateDialogScrollview = rateDialogScrollview;
    this.rateDialogServiceIcon = rateDialogServiceIcon;
    this.rateDialogSkipButton = rateDialogSkipButton;
    this.rateDialogStar1 = rateDialogStar1;
    this.rateDialogStar2 = rateDialogStar2;
    this.rateDialogStar3 = rateDialogStar3;
    this.rateDialogStar4 = rateDialogStar4;
    this.rateDialogStar5 = rateDialogStar5;
    this.rateDialogSubmitButton = rateDialogSubmitButton;
    this.rateDialogSubmitButtonLayout = rateDialogSubmitButtonLayout;
    this.rateDialogSubmitProgress = rateDialogSubmitProgress;
    this.rateDialogTipLayoutContainer = rateDialogTipLayoutContainer;
    this.rateDialogTipSection = rateDialogTipSection;
    this.rateDialogTitleText = rateDialogTitleText;
    this.rateProTeamContainer = rateProTeamContainer;
    this.rateProTeamTipDivider = rateProTeamTipDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogRateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, which bind needs.
    // A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rate_service, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // The order of lookups decides which id the error reports when more than one view is missing.
    missingId: {
      id = R.id.rate_dialog_pro_team_member;
      TextView rateDialogProTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogProTeamMember == null) {
        break missingId;
      }

      id = R.id.rate_dialog_pro_team_section;
      LinearLayout rateDialogProTeamSection = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogProTeamSection == null) {
        break missingId;
      }

      id = R.id.rate_dialog_ratings_layout;
      LinearLayout rateDialogRatingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogRatingsLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so id keeps its last value. The cast runs
      // before the remaining fifteen lookups. If the root is not a ScrollView, ClassCastException
      // is thrown at this point, even when a later view is missing, and the missing-id message is
      // never built.
      ScrollView rateDialogScrollview = (ScrollView) rootView;

      id = R.id.rate_dialog_service_icon;
      ImageView rateDialogServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogServiceIcon == null) {
        break missingId;
      }

      id = R.id.rate_dialog_skip_button;
      Button rateDialogSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogSkipButton == null) {
        break missingId;
      }

      // Stars are checked 1 to 5 in turn. If only star 4 is missing, stars 1 to 3 pass, and the
      // error names rate_dialog_star_4.
      id = R.id.rate_dialog_star_1;
      ImageView rateDialogStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar1 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_2;
      ImageView rateDialogStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar2 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_3;
      ImageView rateDialogStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar3 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_4;
      ImageView rateDialogStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar4 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_star_5;
      ImageView rateDialogStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogStar5 == null) {
        break missingId;
      }

      id = R.id.rate_dialog_submit_button;
      Button rateDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_submit_button_layout;
      LinearLayout rateDialogSubmitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogSubmitButtonLayout == null) {
        break missingId;
      }

      id = R.id.rate_dialog_submit_progress;
      ProgressBar rateDialogSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogSubmitProgress == null) {
        break missingId;
      }

      id = R.id.rate_dialog_tip_layout_container;
      FrameLayout rateDialogTipLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTipLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rate_dialog_tip_section;
      LinearLayout rateDialogTipSection = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTipSection == null) {
        break missingId;
      }

      id = R.id.rate_dialog_title_text;
      TextView rateDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogTitleText == null) {
        break missingId;
      }

      id = R.id.rate_pro_team_container;
      FrameLayout rateProTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateProTeamContainer == null) {
        break missingId;
      }

      id = R.id.rate_pro_team_tip_divider;
      // Any view type satisfies this lookup, since the field is a plain View.
      View rateProTeamTipDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateProTeamTipDivider == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for rateDialogScrollview, so it cannot fail
      // once that one has passed.
      return new DialogRateServiceBinding((ScrollView) rootView, rateDialogProTeamMember,
          rateDialogProTeamSection, rateDialogRatingsLayout, rateDialogScrollview,
          rateDialogServiceIcon, rateDialogSkipButton, rateDialogStar1, rateDialogStar2,
          rateDialogStar3, rateDialogStar4, rateDialogStar5, rateDialogSubmitButton,
          rateDialogSubmitButtonLayout, rateDialogSubmitProgress, rateDialogTipLayoutContainer,
          rateDialogTipSection, rateDialogTitleText, rateProTeamContainer, rateProTeamTipDivider);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
