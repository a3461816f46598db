/*
 * Binds the hidden-card row, a LinearLayout root holding one show-all Button. Both inflate
 * overloads create the layout, optionally attach it, and pass it to bind. bind finds the button
 * under the root and fails with its resource name if the button is absent.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutProListRowHiddenCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button proListRowShowAllButton;

  private LayoutProListRowHiddenCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button proListRowShowAllButton) {
    this.rootView = rootView;
    this.proListRowShowAllButton = proListRowShowAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProListRowHiddenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProListRowHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the card itself rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pro_list_row_hidden_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProListRowHiddenCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pro_list_row_show_all_button;
      Button proListRowShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (proListRowShowAllButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new LayoutProListRowHiddenCardBinding((LinearLayout) rootView,
          proListRowShowAllButton);
    }
    // Reached only through the break, so id is the button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
