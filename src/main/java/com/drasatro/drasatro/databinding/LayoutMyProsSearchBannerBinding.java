/*
 * Wraps the search banner layout, a LinearLayout root holding one Button, and gives typed access
 * to both. Both inflate overloads end in bind. bind finds the button under the root and builds the
 * instance, so it also works on a view that was inflated somewhere else.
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

public final class LayoutMyProsSearchBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myProsSearchBannerButton;

  private LayoutMyProsSearchBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button myProsSearchBannerButton) {
    this.rootView = rootView;
    this.myProsSearchBannerButton = myProsSearchBannerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyProsSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyProsSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent, which
    // bind needs; the parent still supplies layout params. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_my_pros_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyProsSearchBannerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.my_pros_search_banner_button;
      Button myProsSearchBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (myProsSearchBannerButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMyProsSearchBannerBinding((LinearLayout) rootView, myProsSearchBannerButton
      );
    }
    // Reached only through the break, with id still holding the lookup that failed;
    // getResourceName gives its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
