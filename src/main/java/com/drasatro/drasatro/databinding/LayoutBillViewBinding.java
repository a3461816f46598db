/*
 * Binds the layout_bill_view layout: a FrameLayout root holding a container, a header container
 * with its title, and a section container. inflate builds the tree and calls bind. bind resolves
 * the four child IDs in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. billViewRoot is the root itself, so it and getRoot give the
 * same view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutBillViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout billViewContainer;

  @NonNull
  public final RelativeLayout billViewHeaderContainer;

  @NonNull
  public final TextView billViewHeaderTitle;

  @NonNull
  public final FrameLayout billViewRoot;

  @NonNull
  public final LinearLayout billViewSectionContainer;

  private LayoutBillViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout billViewContainer, @NonNull RelativeLayout billViewHeaderContainer,
      @NonNull TextView billViewHeaderTitle, @NonNull FrameLayout billViewRoot,
      @NonNull LinearLayout billViewSectionContainer) {
    this.rootView = rootView;
    this.billViewContainer = billViewContainer;
    this.billViewHeaderContainer = billViewHeaderContainer;
    this.billViewHeaderTitle = billViewHeaderTitle;
    this.billViewRoot = billViewRoot;
    this.billViewSectionContainer = billViewSectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent lends only layout parameters; addView attaches the tree when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, header container, header title, then section container. The message
      // names whichever absent view comes first in that order; for example, with only the header
      // title and the section container absent, it names bill_view_header_title.
      id = R.id.bill_view_container;
      LinearLayout billViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (billViewContainer == null) {
        break missingId;
      }

      id = R.id.bill_view_header_container;
      RelativeLayout billViewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (billViewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.bill_view_header_title;
      TextView billViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (billViewHeaderTitle == null) {
        break missingId;
      }

      // The root is reached by cast rather than by lookup, since the child search skips rootView.
      // This step sits between lookups and throws ClassCastException if the root is not a
      // FrameLayout, before the section container is checked.
      FrameLayout billViewRoot = (FrameLayout) rootView;

      id = R.id.bill_view_section_container;
      LinearLayout billViewSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (billViewSectionContainer == null) {
        break missingId;
      }

      return new LayoutBillViewBinding((FrameLayout) rootView, billViewContainer,
          billViewHeaderContainer, billViewHeaderTitle, billViewRoot, billViewSectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
