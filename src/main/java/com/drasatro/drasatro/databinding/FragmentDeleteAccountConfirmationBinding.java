/*
 * Binds the fragment_delete_account_confirmation layout to typed fields: acknowledgement layouts,
 * text and checkbox, a confirm button, error text, title, subtitle and a toolbar. inflate produces
 * the root and hands it to bind. bind looks up nine views by id in a fixed order, stops at the
 * first one absent and throws with its resource name. The toolbar view is not stored as found;
 * bind wraps it in a ToolbarWithHorizontalProgressBinding, and that wrapper becomes toolbarLayout.
 * All fields are final and set once by the private constructor.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.drasatro.drasatro.R;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; bind casts the passed root to this type before
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acknowledgeTermsLayout;

  @NonNull
  public final LinearLayout deleteAccountAcknowledgeLayout;

  @NonNull
  public final TextView deleteAccountAcknowledgeText;

  /**
   * Typed as the Material Components checkbox, so the layout must declare that class or a subclass
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCheckBox deleteAccountCheckbox;

  @NonNull
  public final Button deleteAccountConfirmationButton;

  @NonNull
  public final TextView deleteAccountConfirmationErrorText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding built from the toolbar_layout view rather than the view itself, so callers
   * reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarWithHorizontalProgressBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private FragmentDeleteAccountConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acknowledgeTermsLayout,
      @NonNull LinearLayout deleteAccountAcknowledgeLayout,
      @NonNull TextView deleteAccountAcknowledgeText,
      @NonNull MaterialCheckBox deleteAccountCheckbox,
      @NonNull Button deleteAccountConfirmationButton,
      @NonNull TextView deleteAccountConfirmationErrorText, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ToolbarWithHorizontalProgressBinding toolbarLayout) {
    this.rootView = rootView;
    this.acknowledgeTermsLayout = acknowledgeTermsLayout;
    this.deleteAccountAcknowledgeLayout = deleteAccountAcknowledgeLayout;
    this.deleteAccountAcknowledgeText = deleteAccountAcknowledgeText;
    this.deleteAccountCheckbox = deleteAccountCheckbox;
    this.deleteAccountConfirmationButton = deleteAccountConfirmationButton;
    this.deleteAccountConfirmationErrorText = deleteAccountConfirmationErrorText;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the interface's View return type to the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run from acknowledge_terms_layout to toolbar_layout. With subtitle and title both
    // absent, id still holds subtitle when the block is left.
    missingId: {
      id = R.id.acknowledge_terms_layout;
      LinearLayout acknowledgeTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeTermsLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_acknowledge_layout;
      LinearLayout deleteAccountAcknowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountAcknowledgeLayout == null) {
        break missingId;
      }

      id = R.id.delete_account_acknowledge_text;
      TextView deleteAccountAcknowledgeText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountAcknowledgeText == null) {
        break missingId;
      }

      id = R.id.delete_account_checkbox;
      MaterialCheckBox deleteAccountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCheckbox == null) {
        break missingId;
      }

      id = R.id.delete_account_confirmation_button;
      Button deleteAccountConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationButton == null) {
        break missingId;
      }

      id = R.id.delete_account_confirmation_error_text;
      TextView deleteAccountConfirmationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationErrorText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View, since it is only handed on to the nested binding below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from this call is not caught here, so it reaches the caller directly instead
      // of producing the missing-view message below.
      ToolbarWithHorizontalProgressBinding binding_toolbarLayout = ToolbarWithHorizontalProgressBinding.bind(toolbarLayout);

      // The root cast runs only after all lookups, so a missing child is reported ahead of a wrong
      // root type.
      return new FragmentDeleteAccountConfirmationBinding((RelativeLayout) rootView,
          acknowledgeTermsLayout, deleteAccountAcknowledgeLayout, deleteAccountAcknowledgeText,
          deleteAccountCheckbox, deleteAccountConfirmationButton,
          deleteAccountConfirmationErrorText, subtitle, title, binding_toolbarLayout);
    }
    // A missing delete_account_checkbox yields a message ending in a name like
    // :id/delete_account_checkbox, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
