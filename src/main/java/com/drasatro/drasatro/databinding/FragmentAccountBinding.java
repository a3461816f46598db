/*
 * Holds typed references to the nineteen views of the account screen layout plus its
 * RelativeLayout root, built once and then read by whatever screen inflates it. Callers go through
 * either inflate overload, which inflates the layout and passes the root to bind. bind may also be
 * called directly on a view that was inflated elsewhere. It looks up each view by ID in a fixed
 * order and stops at the first one absent, throwing with that ID's resource name, so a binding is
 * never returned with a null field. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the view it receives to
   * that class, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountActivePlansLayout;

  @NonNull
  public final LinearLayout accountActivePlansSavedCleaningsContainer;

  @NonNull
  public final TextView accountActivePlansSavedCleaningsMessage;

  @NonNull
  public final TextView accountActivePlansSavedCleaningsTitle;

  @NonNull
  public final TextView accountActivePlansText;

  @NonNull
  public final LinearLayout accountContactInfoLayout;

  @NonNull
  public final TextView accountDeleteTextButton;

  @NonNull
  public final LinearLayout accountHelpLayout;

  @NonNull
  public final LinearLayout accountHistoryHelpLayout;

  @NonNull
  public final LinearLayout accountMembershipLayout;

  @NonNull
  public final TextView accountMembershipSubtext;

  @NonNull
  public final LinearLayout accountPasswordLayout;

  @NonNull
  public final LinearLayout accountPaymentMethodLayout;

  @NonNull
  public final LinearLayout accountProTeamLayout;

  @NonNull
  public final TextView accountProTeamSubtext;

  @NonNull
  public final LinearLayout accountPromoCodeLayout;

  @NonNull
  public final TextView accountSignOutButton;

  @NonNull
  public final LinearLayout deleteAccountContainer;

  /**
   * PriceView is a project view from core.ui.view. bind's assignment from findChildViewById casts
   * to it, so a view of another class under this ID fails with ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final PriceView fragmentAccountCreditsView;

  /**
   * Private so that only bind, after every lookup has succeeded, can supply the arguments.
   * Parameters appear in the same order bind passes them; swapping two of the same type would
   * still compile but would hold the wrong views.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountActivePlansLayout,
      @NonNull LinearLayout accountActivePlansSavedCleaningsContainer,
      @NonNull TextView accountActivePlansSavedCleaningsMessage,
      @NonNull TextView accountActivePlansSavedCleaningsTitle,
      @NonNull TextView accountActivePlansText, @NonNull LinearLayout accountContactInfoLayout,
      @NonNull TextView accountDeleteTextButton, @NonNull LinearLayout accountHelpLayout,
      @NonNull LinearLayout accountHistoryHelpLayout,
      @NonNull LinearLayout accountMembershipLayout,
      @NonNull TextView accountMembershipSubtext, @NonNull LinearLayout accountPasswordLayout,
      @NonNull LinearLayout accountPaymentMethodLayout,
      @NonNull LinearLayout accountProTeamLayout, @NonNull TextView accountProTeamSubtext,
      @NonNull LinearLayout accountPromoCodeLayout, @NonNull TextView accountSignOutButton,
      @NonNull LinearLayout deleteAccountContainer,
      @NonNull PriceView fragmentAccountCreditsView) {
    this.rootView = rootView;
    this.accountActivePlansLayout = accountActivePlansLayout;
    this.accountActivePlansSavedCleaningsContainer = accountActivePlansSavedCleaningsContainer;
    this.accountActivePlansSavedCleaningsMessage = accountActivePlansSavedCleaningsMessage;
    this.accountActivePlansSavedCleaningsTitle = accountActivePlansSavedCleaningsTitle;
    this.accountActivePlansText = accountActivePlansText;
    this.accountContactInfoLayout = accountContactInfoLayout;
    this.accountDeleteTextButton = accountDeleteTextButton;
    this.accountHelpLayout = accountHelpLayout;
    this.accountHistoryHelpLayout = accountHistoryHelpLayout;
    this.accountMembershipLayout = accountMembershipLayout;
    this.accountMembershipSubtext = accountMembershipSubtext;
    this.accountPasswordLayout = accountPasswordLayout;
    this.accountPaymentMethodLayout = accountPaymentMethodLayout;
    this.accountProTeamLayout = accountProTeamLayout;
    this.accountProTeamSubtext = accountProTeamSubtext;
    this.accountPromoCodeLayout = accountPromoCodeLayout;
    this.accountSignOutButton = accountSignOutButton;
    this.deleteAccountContainer = deleteAccountContainer;
    this.fragmentAccountCreditsView = fragmentAccountCreditsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against. Use the three-argument overload when the root will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // then casts to RelativeLayout. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true the root is added here, which requires a non-null parent; with a
    // null parent the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break from any null check jumps out of this block to the code after it, with id still
    // holding the ID that failed. The return at the end is reached only when all nineteen lookups
    // succeed.
    missingId: {
      id = R.id.account_active_plans_layout;
      // findChildViewById looks for the ID among rootView's children and their descendants,
      // returning null when none has it. The result is cast to the declared type on assignment, so
      // a view of the wrong class throws ClassCastException here.
      LinearLayout accountActivePlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountActivePlansLayout == null) {
        break missingId;
      }

      id = R.id.account_active_plans_saved_cleanings_container;
      LinearLayout accountActivePlansSavedCleaningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountActivePlansSavedCleaningsContainer == null) {
        break missingId;
      }

      id = R.id.account_active_plans_saved_cleanings_message;
      TextView accountActivePlansSavedCleaningsMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountActivePlansSavedCleaningsMessage == null) {
        break missingId;
      }

      id = R.id.account_active_plans_saved_cleanings_title;
      TextView accountActivePlansSavedCleaningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountActivePlansSavedCleaningsTitle == null) {
        break missingId;
      }

      id = R.id.account_active_plans_text;
      TextView accountActivePlansText = ViewBindings.findChildViewById(rootView, id);
      if (accountActivePlansText == null) {
        break missingId;
      }

      id = R.id.account_contact_info_layout;
      LinearLayout accountContactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountContactInfoLayout == null) {
        break missingId;
      }

      // This ID is written in camelCase in R, unlike the snake_case IDs around it, so this
      // reference must be renamed in step with the layout's android:id.
      id = R.id.accountDeleteTextButton;
      TextView accountDeleteTextButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteTextButton == null) {
        break missingId;
      }

      id = R.id.account_help_layout;
      LinearLayout accountHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHelpLayout == null) {
        break missingId;
      }

      id = R.id.account_history_help_layout;
      LinearLayout accountHistoryHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHistoryHelpLayout == null) {
        break missingId;
      }

      id = R.id.account_membership_layout;
      LinearLayout accountMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMembershipLayout == null) {
        break missingId;
      }

      id = R.id.account_membership_subtext;
      TextView accountMembershipSubtext = ViewBindings.findChildViewById(rootView, id);
      if (accountMembershipSubtext == null) {
        break missingId;
      }

      id = R.id.account_password_layout;
      LinearLayout accountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordLayout == null) {
        break missingId;
      }

      id = R.id.account_payment_method_layout;
      LinearLayout accountPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.account_pro_team_layout;
      LinearLayout accountProTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountProTeamLayout == null) {
        break missingId;
      }

      id = R.id.account_pro_team_subtext;
      TextView accountProTeamSubtext = ViewBindings.findChildViewById(rootView, id);
      if (accountProTeamSubtext == null) {
        break missingId;
      }

      id = R.id.account_promo_code_layout;
      LinearLayout accountPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPromoCodeLayout == null) {
        break missingId;
      }

      id = R.id.account_sign_out_button;
      TextView accountSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSignOutButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountContainer;
      LinearLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, id ends as
      // R.id.fragment_account_credits_view and the exception message names it, even though all
      // eighteen earlier views were found.
      id = R.id.fragment_account_credits_view;
      PriceView fragmentAccountCreditsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountCreditsView == null) {
        break missingId;
      }

      // All nineteen locals are non-null here. The cast throws ClassCastException if the layout's
      // top element is not a RelativeLayout.
      return new FragmentAccountBinding((RelativeLayout) rootView, accountActivePlansLayout,
          accountActivePlansSavedCleaningsContainer, accountActivePlansSavedCleaningsMessage,
          accountActivePlansSavedCleaningsTitle, accountActivePlansText, accountContactInfoLayout,
          accountDeleteTextButton, accountHelpLayout, accountHistoryHelpLayout,
          accountMembershipLayout, accountMembershipSubtext, accountPasswordLayout,
          accountPaymentMethodLayout, accountProTeamLayout, accountProTeamSubtext,
          accountPromoCodeLayout, accountSignOutButton, deleteAccountContainer,
          fragmentAccountCreditsView);
    }
    // getResourceName gives the package:type/entry form, so a missing account_help_layout produces
    // a message ending in id/account_help_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
