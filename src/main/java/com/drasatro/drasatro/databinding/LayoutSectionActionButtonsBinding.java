/*
 * Binds a layout that merges an action-buttons LinearLayout directly into a caller-supplied
 * parent. The binding's root is that parent, and bind expects action_buttons_layout somewhere
 * beneath it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutSectionActionButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  private LayoutSectionActionButtonsBinding(@NonNull View rootView,
      @NonNull LinearLayout actionButtonsLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards callers that ignore @NonNull, since merged content cannot be inflated without a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately; binding parent then finds the first action_buttons_layout beneath it,
    // which is an earlier copy if this layout was already merged into the same parent.
    inflater.inflate(R.layout.layout_section_action_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSectionActionButtonsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_buttons_layout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      return new LayoutSectionActionButtonsBinding(rootView, actionButtonsLayout);
    }
    // Names the missing id, which here can only be action_buttons_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
