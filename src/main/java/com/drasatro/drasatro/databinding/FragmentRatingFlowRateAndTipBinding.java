/*
 * Holds typed references to the seventeen views of the rate-and-tip layout, whose root is a
 * RelativeLayout. These views include prompts, a star view, a three-button match preference radio
 * group, tip sections and a next button. Both inflate overloads end in bind, which looks up each
 * view by ID in the order of the fields. It returns a binding only when all seventeen are present,
 * and otherwise throws a NullPointerException naming the first ID that was not found. The
 * binding's fields are final, so the same view objects are held for the binding's whole life.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public final class FragmentRatingFlowRateAndTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the root it was given, so bind needs a
   * RelativeLayout root or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ratingFlowAddTipToProPrompt;

  /**
   * Typed as plain View, so only View methods are available on it. The lookup for it succeeds with
   * a view of any class carrying this ID.
   */
  @NonNull
  public final View ratingFlowDivider;

  @NonNull
  public final RadioButton ratingFlowMatchPreferenceButtonFavorite;

  @NonNull
  public final RadioButton ratingFlowMatchPreferenceButtonNever;

  @NonNull
  public final RadioButton ratingFlowMatchPreferenceButtonTeam;

  @NonNull
  public final TextView ratingFlowMatchPreferenceHelperCopyTextView;

  @NonNull
  public final TextView ratingFlowMatchPreferencePrompt;

  @NonNull
  public final RadioGroup ratingFlowMatchPreferenceRadioGroup;

  @NonNull
  public final FrameLayout ratingFlowMatchPreferenceSection;

  @NonNull
  public final LinearLayout ratingFlowMatchPreferenceSetFavProSection;

  @NonNull
  public final Button ratingFlowNextButton;

  /**
   * A project-specific view class, looked up and null-checked the same way as the platform
   * widgets.
   */
  @NonNull
  public final HandyProfileCircle ratingFlowProImage;

  @NonNull
  public final TextView ratingFlowRatePrompt;

  /**
   * Unlike the rate adjustment layout, here the scroll view is a child found by ID, not the root,
   * so it and getRoot() are different objects.
   */
  @NonNull
  public final ScrollView ratingFlowScrollView;

  /**
   * Another project-specific view class; bind requires a view with this ID like any other field.
   */
  @NonNull
  public final RatingFlowFiveStarsView ratingFlowStars;

  @NonNull
  public final FrameLayout ratingFlowTipOptions;

  @NonNull
  public final LinearLayout ratingFlowTipSection;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null
   * views.
   */
  private FragmentRatingFlowRateAndTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ratingFlowAddTipToProPrompt, @NonNull View ratingFlowDivider,
      @NonNull RadioButton ratingFlowMatchPreferenceButtonFavorite,
      @NonNull RadioButton ratingFlowMatchPreferenceButtonNever,
      @NonNull RadioButton ratingFlowMatchPreferenceButtonTeam,
      @NonNull TextView ratingFlowMatchPreferenceHelperCopyTextView,
      @NonNull TextView ratingFlowMatchPreferencePrompt,
      @NonNull RadioGroup ratingFlowMatchPreferenceRadioGroup,
      @NonNull FrameLayout ratingFlowMatchPreferenceSection,
      @NonNull LinearLayout ratingFlowMatchPreferenceSetFavProSection,
      @NonNull Button ratingFlowNextButton, @NonNull HandyProfileCircle ratingFlowProImage,
      @NonNull TextView ratingFlowRatePrompt, @NonNull ScrollView ratingFlowScrollView,
      @NonNull RatingFlowFiveStarsView ratingFlowStars,
      @NonNull FrameLayout ratingFlowTipOptions, @NonNull LinearLayout ratingFlowTipSection) {
    this.rootView = rootView;
    this.ratingFlowAddTipToProPrompt = ratingFlowAddTipToProPrompt;
    this.ratingFlowDivider = ratingFlowDivider;
    this.ratingFlowMatchPreferenceButtonFavorite = ratingFlowMatchPreferenceButtonFavorite;
    this.ratingFlowMatchPreferenceButtonNever = ratingFlowMatchPreferenceButtonNever;
    this.ratingFlowMatchPreferenceButtonTeam = ratingFlowMatchPreferenceButtonTeam;
    this.ratingFlowMatchPreferenceHelperCopyTextView = ratingFlowMatchPreferenceHelperCopyTextView;
    this.ratingFlowMatchPreferencePrompt = ratingFlowMatchPreferencePrompt;
    this.ratingFlowMatchPreferenceRadioGroup = ratingFlowMatchPreferenceRadioGroup;
    this.ratingFlowMatchPreferenceSection = ratingFlowMatchPreferenceSection;
    this.ratingFlowMatchPreferenceSetFavProSection = ratingFlowMatchPreferenceSetFavProSection;
    this.ratingFlowNextButton = ratingFlowNextButton;
    this.ratingFlowProImage = ratingFlowProImage;
    this.ratingFlowRatePrompt = ratingFlowRatePrompt;
    this.ratingFlowScrollView = ratingFlowScrollView;
    this.ratingFlowStars = ratingFlowStars;
    this.ratingFlowTipOptions = ratingFlowTipOptions;
    this.ratingFlowTipSection = ratingFlowTipSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingFlowRateAndTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFlowRateAndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params, and
    // attaching is done by the explicit addView below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rating_flow_rate_and_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFlowRateAndTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when a break leaves this labeled block, id names the
    // view that was not found. With two missing views, say the divider and the next button, only
    // the divider is reported, because its lookup comes first.
    missingId: {
      id = R.id.rating_flow_add_tip_to_pro_prompt;
      TextView ratingFlowAddTipToProPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowAddTipToProPrompt == null) {
        break missingId;
      }

      // The divider is checked like every other view; a layout that omits it fails the whole bind.
      id = R.id.rating_flow_divider;
      View ratingFlowDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowDivider == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_button_favorite;
      RadioButton ratingFlowMatchPreferenceButtonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceButtonFavorite == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_button_never;
      RadioButton ratingFlowMatchPreferenceButtonNever = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceButtonNever == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_button_team;
      RadioButton ratingFlowMatchPreferenceButtonTeam = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceButtonTeam == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_helper_copy_text_view;
      TextView ratingFlowMatchPreferenceHelperCopyTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceHelperCopyTextView == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_prompt;
      TextView ratingFlowMatchPreferencePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferencePrompt == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_radio_group;
      RadioGroup ratingFlowMatchPreferenceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceRadioGroup == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_section;
      FrameLayout ratingFlowMatchPreferenceSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceSection == null) {
        break missingId;
      }

      id = R.id.rating_flow_match_preference_set_fav_pro_section;
      LinearLayout ratingFlowMatchPreferenceSetFavProSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowMatchPreferenceSetFavProSection == null) {
        break missingId;
      }

      id = R.id.rating_flow_next_button;
      Button ratingFlowNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowNextButton == null) {
        break missingId;
      }

      id = R.id.rating_flow_pro_image;
      HandyProfileCircle ratingFlowProImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowProImage == null) {
        break missingId;
      }

      id = R.id.rating_flow_rate_prompt;
      TextView ratingFlowRatePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowRatePrompt == null) {
        break missingId;
      }

      // The scroll view is searched for among the root's descendants, so it must be a child with
      // this ID and not the root itself.
      id = R.id.rating_flow_scroll_view;
      ScrollView ratingFlowScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowScrollView == null) {
        break missingId;
      }

      id = R.id.rating_flow_stars;
      RatingFlowFiveStarsView ratingFlowStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowStars == null) {
        break missingId;
      }

      id = R.id.rating_flow_tip_options;
      FrameLayout ratingFlowTipOptions = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowTipOptions == null) {
        break missingId;
      }

      id = R.id.rating_flow_tip_section;
      LinearLayout ratingFlowTipSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingFlowTipSection == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The order of the arguments must match
      // the private constructor's parameter list, since several of them share a type and a swap
      // would not be caught at compile time.
      return new FragmentRatingFlowRateAndTipBinding((RelativeLayout) rootView,
          ratingFlowAddTipToProPrompt, ratingFlowDivider, ratingFlowMatchPreferenceButtonFavorite,
          ratingFlowMatchPreferenceButtonNever, ratingFlowMatchPreferenceButtonTeam,
          ratingFlowMatchPreferenceHelperCopyTextView, ratingFlowMatchPreferencePrompt,
          ratingFlowMatchPreferenceRadioGroup, ratingFlowMatchPreferenceSection,
          ratingFlowMatchPreferenceSetFavProSection, ratingFlowNextButton, ratingFlowProImage,
          ratingFlowRatePrompt, ratingFlowScrollView, ratingFlowStars, ratingFlowTipOptions,
          ratingFlowTipSection);
    }
    // Runs only after a break. getResourceName gives a package:id/entry name, for example one
    // ending in id/rating_flow_stars, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
