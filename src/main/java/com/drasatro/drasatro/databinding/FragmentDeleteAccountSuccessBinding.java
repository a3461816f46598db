/*
 * Binds the fragment_delete_account_success layout, a ConstraintLayout root with a toolbar, a
 * title, two message texts and a done button, to final typed fields. Both inflate overloads
 * inflate the layout and call bind. bind checks the five views by id, then either returns a
 * complete binding or throws, naming the first view that is missing.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentDeleteAccountSuccessBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, the type bind casts the passed root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteAccountDoneButton;

  @NonNull
  public final TextView deleteAccountSuccessMessage;

  @NonNull
  public final TextView deleteAccountSuccessMessagePart2;

  @NonNull
  public final TextView deleteAccountSuccessTitle;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The layout's view must be
   * of this type for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only by bind once all five views are found.
   */
  private FragmentDeleteAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteAccountDoneButton,
      @NonNull TextView deleteAccountSuccessMessage,
      @NonNull TextView deleteAccountSuccessMessagePart2,
      @NonNull TextView deleteAccountSuccessTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountDoneButton = deleteAccountDoneButton;
    this.deleteAccountSuccessMessage = deleteAccountSuccessMessage;
    this.deleteAccountSuccessMessagePart2 = deleteAccountSuccessMessagePart2;
    this.deleteAccountSuccessTitle = deleteAccountSuccessTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attachToParent is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // These ids are camelCase, unlike the snake_case ids in the other bindings. Checks run from
    // the done button to the toolbar, and the first absent view in that order is reported.
    missingId: {
      id = R.id.deleteAccountDoneButton;
      Button deleteAccountDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDoneButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountSuccessMessage;
      TextView deleteAccountSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessMessage == null) {
        break missingId;
      }

      id = R.id.deleteAccountSuccessMessagePart2;
      TextView deleteAccountSuccessMessagePart2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessMessagePart2 == null) {
        break missingId;
      }

      id = R.id.deleteAccountSuccessTitle;
      TextView deleteAccountSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentDeleteAccountSuccessBinding((ConstraintLayout) rootView,
          deleteAccountDoneButton, deleteAccountSuccessMessage, deleteAccountSuccessMessagePart2,
          deleteAccountSuccessTitle, toolbar);
    }
    // If deleteAccountSuccessMessagePart2 is missing while the earlier views exist, the message
    // ends in a name like :id/deleteAccountSuccessMessagePart2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
