/*
 * Binds the plans layout, whose root is a RelativeLayout, to a holder exposing the single
 * LinearLayout found under it. Both inflate methods end in bind, the only place an instance is
 * built. As a result, plansLayout always refers to a view that was actually found.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout plansLayout;

  private FragmentPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout plansLayout) {
    this.rootView = rootView;
    this.plansLayout = plansLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the view is attached on the next
    // line, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    // Breaks out when the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.plans_layout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; with plans_layout present but a different root type,
      // this throws ClassCastException rather than the missing-view error.
      return new FragmentPlansBinding((RelativeLayout) rootView, plansLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
