/*
 * Binds the plan edit frequency layout's three views to typed fields, so callers reach the price
 * total, the frequency options view and the update button without their own lookups. Both inflate
 * methods end in bind, and bind is the only place an instance is built. Any instance therefore
 * holds all three views, found under a LinearLayout root.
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
import com.drasatro.drasatro.account.ui.FrequencySelectionsView;
import com.drasatro.drasatro.core.ui.view.PriceView;

public final class FragmentPlanEditFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView editPlanFrequencyTotal;

  @NonNull
  public final FrequencySelectionsView planFrequencyOptionsLayout;

  @NonNull
  public final Button planFrequencyUpdateButton;

  /**
   * Private, so every value stored here is a view that bind actually found.
   */
  private FragmentPlanEditFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView editPlanFrequencyTotal,
      @NonNull FrequencySelectionsView planFrequencyOptionsLayout,
      @NonNull Button planFrequencyUpdateButton) {
    this.rootView = rootView;
    this.editPlanFrequencyTotal = editPlanFrequencyTotal;
    this.planFrequencyOptionsLayout = planFrequencyOptionsLayout;
    this.planFrequencyUpdateButton = planFrequencyUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanEditFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanEditFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout parameters; attaching happens on
    // the next line, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_edit_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanEditFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.edit_plan_frequency_total;
      PriceView editPlanFrequencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (editPlanFrequencyTotal == null) {
        break missingId;
      }

      id = R.id.plan_frequency_options_layout;
      FrequencySelectionsView planFrequencyOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planFrequencyOptionsLayout == null) {
        break missingId;
      }

      id = R.id.plan_frequency_update_button;
      Button planFrequencyUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (planFrequencyUpdateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentPlanEditFrequencyBinding((LinearLayout) rootView, editPlanFrequencyTotal,
          planFrequencyOptionsLayout, planFrequencyUpdateButton);
    }
    // id still holds the last id tried, so if plan_frequency_options_layout is absent the message
    // names that resource and the update button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
